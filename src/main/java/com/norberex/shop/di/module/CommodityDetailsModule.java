/*
 * Dagger module that keeps one CommodityDetailsContract.View passed in at construction and exposes
 * it, along with a CommodityDetailsModel bound as the contract Model, to an ActivityScope
 * component.
 */
package com.norberex.shop.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norberex.shop.mvp.contract.CommodityDetailsContract;
import com.norberex.shop.mvp.model.CommodityDetailsModel;

import dagger.Provides;

@dagger.Module
public class CommodityDetailsModule {
    /**
     * Given back as-is by provideCommodityDetailsView. A null value causes the view factory's null
     * check to throw.
     */
    private CommodityDetailsContract.View view;

    /**
     * 构建CommodityDetailsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CommodityDetailsModule(CommodityDetailsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CommodityDetailsContract.View provideCommodityDetailsView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CommodityDetailsContract.Model provideCommodityDetailsModel(CommodityDetailsModel model) {
        // Returns the injected model typed as the contract interface. ActivityScope keeps one
        // instance per scoped component.
        return model;
    }
}
