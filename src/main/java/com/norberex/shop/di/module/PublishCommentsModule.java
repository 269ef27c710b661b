/*
 * Dagger module for the publish-comments screen: it keeps the view given at construction and binds
 * that view and the injected PublishCommentsModel to their contract types in activity scope.
 */
package com.norberex.shop.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norberex.shop.mvp.contract.PublishCommentsContract;
import com.norberex.shop.mvp.model.PublishCommentsModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PublishCommentsModule {
    private PublishCommentsContract.View view;

    /**
     * 构建PublishCommentsModule时,将View的实现类传进来,这样就可以提供View的实现类给model,建议使用此方法提供view
     *
     * @param view
     */
    public PublishCommentsModule(PublishCommentsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PublishCommentsContract.View providePublishCommentsView() {
        return this.view;
    }

    /**
     * The concrete model arrives already built by Dagger; returning it only widens it to the Model
     * interface.
     */
    @ActivityScope
    @Provides
    PublishCommentsContract.Model providePublishCommentsModel(PublishCommentsModel model) {
        return model;
    }

}
