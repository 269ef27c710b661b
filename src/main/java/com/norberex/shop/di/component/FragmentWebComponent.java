/*
 * Dagger component at fragment scope that injects FragmentWebFragment from FragmentWebModule and
 * the provision methods of the AppComponent it depends on.
 */
package com.norberex.shop.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.norberex.shop.di.module.FragmentWebModule;
import com.norberex.shop.mvp.ui.fragment.FragmentWebFragment;

import dagger.Component;

@FragmentScope
@Component(modules = FragmentWebModule.class, dependencies = AppComponent.class)
public interface FragmentWebComponent {
    void inject(FragmentWebFragment fragment);
}
