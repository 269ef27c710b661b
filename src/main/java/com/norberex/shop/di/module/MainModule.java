/*
 * Dagger module for the main activity: it returns its constructor's view and binds
 * MainContract.Model to MainModel per activity scope.
 */
package com.norberex.shop.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norberex.shop.mvp.contract.MainContract;
import com.norberex.shop.mvp.model.MainModel;

import dagger.Provides;

@dagger.Module
public class MainModule {
    private MainContract.View view;

    public MainModule(MainContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MainContract.View provideMainView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MainContract.Model provideMainModel(MainModel model) {
        return model;
    }
}
