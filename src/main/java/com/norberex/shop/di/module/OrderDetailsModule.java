/*
 * Dagger module for the order-details screen, supplying the view passed to its constructor and
 * binding OrderDetailsContract.Model to OrderDetailsModel, each once per activity scope.
 */
package com.norberex.shop.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norberex.shop.mvp.contract.OrderDetailsContract;
import com.norberex.shop.mvp.model.OrderDetailsModel;

import dagger.Provides;

@dagger.Module
public class OrderDetailsModule {
    private OrderDetailsContract.View view;

    public OrderDetailsModule(OrderDetailsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OrderDetailsContract.View provideOrderDetailsView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    OrderDetailsContract.Model provideOrderDetailsModel(OrderDetailsModel model) {
        return model;
    }
}
