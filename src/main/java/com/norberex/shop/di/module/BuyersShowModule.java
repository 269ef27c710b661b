/*
 * Dagger module for the buyers-show activity, providing the view it was built with and binding
 * BuyersShowContract.Model to BuyersShowModel, one instance each per activity scope.
 */
package com.norberex.shop.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norberex.shop.mvp.contract.BuyersShowContract;
import com.norberex.shop.mvp.model.BuyersShowModel;

import dagger.Provides;

@dagger.Module
public class BuyersShowModule {
    private BuyersShowContract.View view;

    public BuyersShowModule(BuyersShowContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BuyersShowContract.View provideBuyersShowView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    BuyersShowContract.Model provideBuyersShowModel(BuyersShowModel model) {
        return model;
    }
}
