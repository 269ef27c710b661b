/*
 * Dagger module for a fragment using ArTryOnGoodsContract, holding the view passed in and binding
 * it and ArTryOnGoodsModel to the contract's View and Model under FragmentScope rather than
 * ActivityScope.
 */
package com.norberex.shop.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.norberex.shop.mvp.contract.ArTryOnGoodsContract;
import com.norberex.shop.mvp.model.ArTryOnGoodsModel;

import dagger.Provides;

@dagger.Module
public class ArTryOnGoodsModule {
    private ArTryOnGoodsContract.View view;

    /**
     * 构建ArTryOnGoodsModule时,将View的实现类{@link ArTryOnGoodsContract.View}传进来
     */
    public ArTryOnGoodsModule(ArTryOnGoodsContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    ArTryOnGoodsContract.View provideArTryOnGoodsView() {
        return this.view;
    }

    /**
     * FragmentScope makes the component reuse one model for its lifetime.
     */
    @FragmentScope
    @Provides
    ArTryOnGoodsContract.Model provideArTryOnGoodsModel(ArTryOnGoodsModel model) {
        return model;
    }
}
