/*
 * Dagger module that keeps one CouponListContract.View passed at construction and exposes it, with
 * a CouponListModel bound as the contract Model, to an ActivityScope component.
 */
package com.norberex.shop.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norberex.shop.mvp.contract.CouponListContract;
import com.norberex.shop.mvp.model.CouponListModel;

import dagger.Provides;

@dagger.Module
public class CouponListModule {
    /**
     * Returned unchanged by provideCouponListView. If it is null, the view factory's null check
     * throws.
     */
    private CouponListContract.View view;

    /**
     * 构建CouponListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CouponListModule(CouponListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CouponListContract.View provideCouponListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CouponListContract.Model provideCouponListModel(CouponListModel model) {
        // Hands the injected model back typed as the contract. ActivityScope keeps one instance
        // per scoped component.
        return model;
    }
}
