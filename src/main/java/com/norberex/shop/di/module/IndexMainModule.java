/*
 * Binds the index-main view given at construction and the IndexMainModel implementation to the
 * IndexMainContract interfaces under fragment scope.
 */
package com.norberex.shop.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.norberex.shop.mvp.contract.IndexMainContract;
import com.norberex.shop.mvp.model.IndexMainModel;

import dagger.Provides;

@dagger.Module
public class IndexMainModule {

    private IndexMainContract.View view;

    public IndexMainModule(IndexMainContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    IndexMainContract.View provideIndexMainView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    IndexMainContract.Model provideIndexMainModel(IndexMainModel model) {
        // Passes the injected model through unchanged, only changing its static type.
        return model;
    }
}
