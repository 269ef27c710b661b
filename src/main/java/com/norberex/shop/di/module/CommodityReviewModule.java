/*
 * Dagger module that holds one CommodityReviewContract.View supplied at construction and provides
 * it, with a CommodityReviewModel exposed as the contract Model, inside an ActivityScope
 * component.
 */
package com.norberex.shop.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norberex.shop.mvp.contract.CommodityReviewContract;
import com.norberex.shop.mvp.model.CommodityReviewModel;

import dagger.Provides;

@dagger.Module
public class CommodityReviewModule {
    /**
     * Returned unchanged by provideCommodityReviewView. If it is null, the view factory's check
     * throws.
     */
    private CommodityReviewContract.View view;

    /**
     * 构建CommodityReviewModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CommodityReviewModule(CommodityReviewContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CommodityReviewContract.View provideCommodityReviewView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CommodityReviewContract.Model provideCommodityReviewModel(CommodityReviewModel model) {
        // Passes the injected model through as the contract type. ActivityScope gives one cached
        // result per scoped component.
        return model;
    }
}
