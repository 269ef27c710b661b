/*
 * Dagger module that binds the shopping bag screen's View, passed in at construction, and its
 * Model, taken as an injected ShoppingBagModel, with both bindings under @ActivityScope.
 */
package com.norberex.shop.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norberex.shop.mvp.contract.ShoppingBagContract;
import com.norberex.shop.mvp.model.ShoppingBagModel;

import dagger.Provides;

@dagger.Module
public class ShoppingBagModule {
    private ShoppingBagContract.View view;

    /**
     * 构建ShoppingBagModule时将View的实现类传进来,这样就可以提供View的实现类给BasePresenter的子类
     *
     * @param view
     */
    public ShoppingBagModule(ShoppingBagContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ShoppingBagContract.View provideShoppingBagView() {
        return this.view;
    }

    /**
     * Returns the injected ShoppingBagModel unchanged, exposing it only through the contract
     * interface.
     */
    @ActivityScope
    @Provides
    ShoppingBagContract.Model provideShoppingBagModel(ShoppingBagModel model) {
        return model;
    }
}
