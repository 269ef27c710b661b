/*
 * Dagger module that keeps one CouponItemContract.View given at construction and provides it, with
 * a CouponItemModel bound as the contract Model, under FragmentScope rather than activity scope.
 */
package com.norberex.shop.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.norberex.shop.mvp.contract.CouponItemContract;
import com.norberex.shop.mvp.model.CouponItemModel;

import dagger.Provides;

@dagger.Module
public class CouponItemModule {
    /**
     * Given back unchanged by provideCouponItemView. A null value makes the view factory throw.
     */
    private CouponItemContract.View view;

    /**
     * 构建CouponItemModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CouponItemModule(CouponItemContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    CouponItemContract.View provideCouponItemView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    CouponItemContract.Model provideCouponItemModel(CouponItemModel model) {
        // Returns the injected model as the contract type. FragmentScope caches one instance per
        // scoped component.
        return model;
    }
}
