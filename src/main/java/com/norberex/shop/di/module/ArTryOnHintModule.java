/*
 * Activity-scoped Dagger module for ArTryOnHint that stores the view from its constructor and
 * binds that view and ArTryOnHintModel as the contract's View and Model.
 */
package com.norberex.shop.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norberex.shop.mvp.contract.ArTryOnHintContract;
import com.norberex.shop.mvp.model.ArTryOnHintModel;

import dagger.Provides;

@dagger.Module
public class ArTryOnHintModule {
    private ArTryOnHintContract.View view;

    /**
     * 构建ArTryOnHintModule时,将View的实现类{@link ArTryOnHintContract.View}传进来
     */
    public ArTryOnHintModule(ArTryOnHintContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ArTryOnHintContract.View provideArTryOnHintView() {
        return this.view;
    }

    /**
     * Dagger constructs the concrete model; this method just narrows it to the interface.
     */
    @ActivityScope
    @Provides
    ArTryOnHintContract.Model provideArTryOnHintModel(ArTryOnHintModel model) {
        return model;
    }
}
