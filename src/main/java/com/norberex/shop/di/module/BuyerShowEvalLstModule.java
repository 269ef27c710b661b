/*
 * Dagger module for the buyer-show evaluation list, supplying the view it was built with and
 * binding BuyerShowEvalLstContract.Model to BuyerShowEvalLstModel, one instance each per activity
 * scope.
 */
package com.norberex.shop.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norberex.shop.mvp.contract.BuyerShowEvalLstContract;
import com.norberex.shop.mvp.model.BuyerShowEvalLstModel;

import dagger.Provides;

@dagger.Module
public class BuyerShowEvalLstModule {
    private BuyerShowEvalLstContract.View view;

    public BuyerShowEvalLstModule(BuyerShowEvalLstContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BuyerShowEvalLstContract.View provideBuyerShowEvalLstView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    BuyerShowEvalLstContract.Model provideBuyerShowEvalLstModel(BuyerShowEvalLstModel model) {
        return model;
    }
}
