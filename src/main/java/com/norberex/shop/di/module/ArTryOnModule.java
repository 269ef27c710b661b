/*
 * Dagger module for ArTryOnContract: the view given to its constructor and an injected
 * ArTryOnModel are exposed as the contract's View and Model, each cached under ActivityScope.
 */
package com.norberex.shop.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norberex.shop.mvp.contract.ArTryOnContract;
import com.norberex.shop.mvp.model.ArTryOnModel;

import dagger.Provides;

@dagger.Module
public class ArTryOnModule {
    private ArTryOnContract.View view;

    /**
     * 构建ArTryOnModule时,将View的实现类{@link ArTryOnContract.View}传进来
     */
    public ArTryOnModule(ArTryOnContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ArTryOnContract.View provideArTryOnView() {
        return this.view;
    }

    /**
     * Returns the model unchanged to bind it to the interface.
     */
    @ActivityScope
    @Provides
    ArTryOnContract.Model provideArTryOnModel(ArTryOnModel model) {
        return model;
    }
}
