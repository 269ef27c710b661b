/*
 * Dagger module for the coupon screen that holds the view given at construction and binds it, with
 * AppCouponModel as the Model, under activity scope.
 */
package com.norberex.shop.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norberex.shop.mvp.contract.AppCouponContract;
import com.norberex.shop.mvp.model.AppCouponModel;

import dagger.Provides;

@dagger.Module
public class AppCouponModule {
    private AppCouponContract.View view;

    /**
     * 构建AppCouponModule时,将View的实现类{@link AppCouponContract.View}传进来
     */
    public AppCouponModule(AppCouponContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AppCouponContract.View provideAppCouponView() {
        return this.view;
    }

    /**
     * Returns the model unchanged so the contract interface resolves to the concrete class.
     */
    @ActivityScope
    @Provides
    AppCouponContract.Model provideAppCouponModel(AppCouponModel model) {
        return model;
    }
}
