/*
 * Activity-scoped Dagger component that injects ShoppingBagActivity, resolving each binding either
 * from ShoppingBagModule or from what the AppComponent dependency exposes.
 */
package com.norberex.shop.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norberex.shop.di.module.ShoppingBagModule;
import com.norberex.shop.mvp.ui.activity.ShoppingBagActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ShoppingBagModule.class)
public interface ShoppingBagComponent {
    void inject(ShoppingBagActivity activity);
}
