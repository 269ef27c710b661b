/*
 * Fragment-scoped Dagger module for the buyer show: it provides the constructor's view and binds
 * BuyerShowContract.Model to BuyerShowModel, one instance each per scope.
 */
package com.norberex.shop.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.norberex.shop.mvp.contract.BuyerShowContract;
import com.norberex.shop.mvp.model.BuyerShowModel;

import dagger.Provides;

@dagger.Module
public class BuyerShowModule {
    private BuyerShowContract.View view;

    public BuyerShowModule(BuyerShowContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    BuyerShowContract.View provideBuyerShowView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    BuyerShowContract.Model provideBuyerShowModel(BuyerShowModel model) {
        return model;
    }
}
