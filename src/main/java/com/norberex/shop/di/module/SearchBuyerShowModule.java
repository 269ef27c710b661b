/*
 * Dagger module for the buyer-show search screen, keeping the view from its constructor and
 * offering it and the injected SearchBuyerShowModel as the contract's View and Model in activity
 * scope.
 */
package com.norberex.shop.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norberex.shop.mvp.contract.SearchBuyerShowContract;
import com.norberex.shop.mvp.model.SearchBuyerShowModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchBuyerShowModule {
    private SearchBuyerShowContract.View view;

    /**
     * 构建SearchBuyerShowModule时,将View的实现类传进来,这样就可以提供View的实现类给model,建议使用此方法提供view
     *
     * @param view
     */
    public SearchBuyerShowModule(SearchBuyerShowContract.View view) {
        this.view = view;
    }

    /**
     * Activity scope makes a component reuse the first result of this method.
     */
    @ActivityScope
    @Provides
    SearchBuyerShowContract.View provideSearchBuyerShowView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SearchBuyerShowContract.Model provideSearchBuyerShowModel(SearchBuyerShowModel model) {
        return model;
    }

}
