/*
 * Dagger module for the buyer-show detail screen, giving the view passed to its constructor and
 * binding BuyerShowDetailContract.Model to BuyerShowDetailModel within one activity scope.
 */
package com.norberex.shop.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norberex.shop.mvp.contract.BuyerShowDetailContract;
import com.norberex.shop.mvp.model.BuyerShowDetailModel;

import dagger.Provides;

@dagger.Module
public class BuyerShowDetailModule {
    private BuyerShowDetailContract.View view;

    public BuyerShowDetailModule(BuyerShowDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BuyerShowDetailContract.View provideBuyerShowDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    BuyerShowDetailContract.Model provideBuyerShowDetailModel(BuyerShowDetailModel model) {
        return model;
    }
}
