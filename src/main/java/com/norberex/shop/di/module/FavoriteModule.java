/*
 * Dagger module that holds one FavoriteContract.View given at construction and provides it, with a
 * FavoriteModel exposed as the contract Model, inside an ActivityScope component.
 */
package com.norberex.shop.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norberex.shop.mvp.contract.FavoriteContract;
import com.norberex.shop.mvp.model.FavoriteModel;

import dagger.Provides;

@dagger.Module
public class FavoriteModule {
    /**
     * Returned as-is by provideFavoriteView. A null value makes the view factory's check throw.
     */
    private FavoriteContract.View view;

    /**
     * 构建FavoriteModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public FavoriteModule(FavoriteContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FavoriteContract.View provideFavoriteView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    FavoriteContract.Model provideFavoriteModel(FavoriteModel model) {
        // Passes the injected model through as the contract type. ActivityScope caches one result
        // per scoped component.
        return model;
    }
}
