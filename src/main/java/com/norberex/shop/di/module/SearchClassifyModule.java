/*
 * Dagger module for the classify search screen, binding the view from its constructor and the
 * injected SearchClassifyModel to the contract types in activity scope.
 */
package com.norberex.shop.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norberex.shop.mvp.contract.SearchClassifyContract;
import com.norberex.shop.mvp.model.SearchClassifyModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchClassifyModule {
    private SearchClassifyContract.View view;

    /**
     * 构建SearchClassifyModule时,将View的实现类传进来,这样就可以提供View的实现类给model,建议使用此方法提供view
     *
     * @param view
     */
    public SearchClassifyModule(SearchClassifyContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SearchClassifyContract.View provideSearchClassifyView() {
        return this.view;
    }

    /**
     * No work is done here; Dagger constructs the model and this only exposes it as the Model
     * interface.
     */
    @ActivityScope
    @Provides
    SearchClassifyContract.Model provideSearchClassifyModel(SearchClassifyModel model) {
        return model;
    }

}
