/*
 * Dagger module that keeps one CommentsDetailContract.View given at construction and offers it,
 * together with a CommentsDetailModel exposed as the contract Model, to an ActivityScope
 * component.
 */
package com.norberex.shop.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norberex.shop.mvp.contract.CommentsDetailContract;
import com.norberex.shop.mvp.model.CommentsDetailModel;

import dagger.Provides;

@dagger.Module
public class CommentsDetailModule {
    /**
     * Returned unchanged by provideCommentsDetailView. If it is null, the matching view factory
     * throws.
     */
    private CommentsDetailContract.View view;

    /**
     * 构建CommentsDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CommentsDetailModule(CommentsDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CommentsDetailContract.View provideCommentsDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CommentsDetailContract.Model provideCommentsDetailModel(CommentsDetailModel model) {
        // Hands the injected model back as the contract interface. ActivityScope caches a single
        // result per scoped component.
        return model;
    }
}
