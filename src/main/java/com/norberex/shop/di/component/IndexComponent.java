/*
 * Dagger component injecting IndexFragment at fragment scope, combining IndexModule bindings with
 * those AppComponent provides to dependent components.
 */
package com.norberex.shop.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.norberex.shop.di.module.IndexModule;
import com.norberex.shop.mvp.ui.fragment.IndexFragment;

import dagger.Component;

@FragmentScope
@Component(modules = IndexModule.class, dependencies = AppComponent.class)
public interface IndexComponent {
    void inject(IndexFragment fragment);
}
