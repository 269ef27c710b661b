/*
 * Fragment-scoped Dagger component that injects MemberFragment, combining MemberModule with the
 * objects exposed by the AppComponent dependency.
 */
package com.norberex.shop.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.norberex.shop.di.module.MemberModule;
import com.norberex.shop.mvp.ui.fragment.MemberFragment;

import dagger.Component;

@FragmentScope
@Component(modules = MemberModule.class, dependencies = AppComponent.class)
public interface MemberComponent {
    void inject(MemberFragment fragment);
}
