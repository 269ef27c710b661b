/*
 * Injects a ShowFragment through a Dagger component scoped with FragmentScope, pulling bindings
 * from ShowModule and from its AppComponent dependency.
 */
package com.norberex.shop.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.norberex.shop.di.module.ShowModule;
import com.norberex.shop.mvp.ui.fragment.ShowFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ShowModule.class)
public interface ShowComponent {
    void inject(ShowFragment fragment);
}
