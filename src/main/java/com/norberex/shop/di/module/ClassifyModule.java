/*
 * Dagger module for the classify screen: it returns the view given at construction and binds
 * ClassifyContract.Model to ClassifyModel, each once per activity scope.
 */
package com.norberex.shop.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norberex.shop.mvp.contract.ClassifyContract;
import com.norberex.shop.mvp.model.ClassifyModel;

import dagger.Provides;

@dagger.Module
public class ClassifyModule {
    private ClassifyContract.View view;

    public ClassifyModule(ClassifyContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ClassifyContract.View provideClassifyView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ClassifyContract.Model provideClassifyModel(ClassifyModel model) {
        return model;
    }
}
