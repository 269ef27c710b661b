/*
 * Fragment-scoped Dagger module for the index page: it provides the view it was built with and
 * binds IndexContract.Model to IndexModel.
 */
package com.norberex.shop.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.norberex.shop.mvp.contract.IndexContract;
import com.norberex.shop.mvp.model.IndexModel;

import dagger.Provides;

@dagger.Module
public class IndexModule {
    private IndexContract.View view;

    public IndexModule(IndexContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    IndexContract.View provideIndexView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    IndexContract.Model provideIndexModel(IndexModel model) {
        return model;
    }
}
