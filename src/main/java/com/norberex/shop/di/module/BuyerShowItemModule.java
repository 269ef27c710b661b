/*
 * Fragment-scoped Dagger module for a buyer-show item, supplying the view given to its constructor
 * and binding BuyerShowItemContract.Model to BuyerShowItemModel once per fragment scope.
 */
package com.norberex.shop.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.norberex.shop.mvp.contract.BuyerShowItemContract;
import com.norberex.shop.mvp.model.BuyerShowItemModel;

import dagger.Provides;

@dagger.Module
public class BuyerShowItemModule {
    private BuyerShowItemContract.View view;

    public BuyerShowItemModule(BuyerShowItemContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    BuyerShowItemContract.View provideBuyerShowItemView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    BuyerShowItemContract.Model provideBuyerShowItemModel(BuyerShowItemModel model) {
        return model;
    }
}
