/*
 * Dagger module that exposes the view passed to its constructor as OrderListContract.View and an
 * injected OrderListModel as OrderListContract.Model.
 */
package com.norberex.shop.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norberex.shop.mvp.contract.OrderListContract;
import com.norberex.shop.mvp.model.OrderListModel;

import dagger.Provides;

@dagger.Module
public class OrderListModule {
    private OrderListContract.View view;

    /**
     * 构建OrderListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public OrderListModule(OrderListContract.View view) {
        this.view = view;
    }

    /**
     * Activity scope: one activity-scoped component provides this view once and reuses it for
     * every injection.
     */
    @ActivityScope
    @Provides
    OrderListContract.View provideOrderListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    OrderListContract.Model provideOrderListModel(OrderListModel model) {
        return model;
    }
}
