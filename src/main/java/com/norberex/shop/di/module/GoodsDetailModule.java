/*
 * Binds the goods-detail view given at construction and the GoodsDetailModel implementation to the
 * GoodsDetailContract interfaces, each under activity scope.
 */
package com.norberex.shop.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norberex.shop.mvp.contract.GoodsDetailContract;
import com.norberex.shop.mvp.model.GoodsDetailModel;

import dagger.Provides;

@dagger.Module
public class GoodsDetailModule {
    private GoodsDetailContract.View view;

    /**
     * 构建GoodsDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public GoodsDetailModule(GoodsDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    GoodsDetailContract.View provideGoodsDetailView() {
        // Returns the constructor argument unchanged; if it was null, the view factory throws on
        // the first request.
        return this.view;
    }


    @ActivityScope
    @Provides
    GoodsDetailContract.Model provideGoodsDetailModel(GoodsDetailModel model) {
        return model;
    }
}
