/*
 * Fragment-scoped Dagger component for ArTryOnGoodsFragment; it merges ArTryOnGoodsModule bindings
 * with those AppComponent exposes and injects them into the fragment.
 */
package com.norberex.shop.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.norberex.shop.di.module.ArTryOnGoodsModule;
import com.norberex.shop.mvp.ui.fragment.ArTryOnGoodsFragment;

import dagger.Component;

@FragmentScope
@Component(modules = ArTryOnGoodsModule.class, dependencies = AppComponent.class)
public interface ArTryOnGoodsComponent {
    void inject(ArTryOnGoodsFragment fragment);
}
