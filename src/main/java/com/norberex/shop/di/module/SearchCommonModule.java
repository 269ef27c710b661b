/*
 * Dagger module for the common search screen: the constructor stores the view, and the two
 * activity-scoped methods bind it and the injected SearchCommonModel to SearchCommonContract's
 * View and Model.
 */
package com.norberex.shop.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norberex.shop.mvp.contract.SearchCommonContract;
import com.norberex.shop.mvp.model.SearchCommonModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchCommonModule {
    private SearchCommonContract.View view;

    /**
     * 构建SearchCommonModule时,将View的实现类传进来,这样就可以提供View的实现类给model,建议使用此方法提供view
     *
     * @param view
     */
    public SearchCommonModule(SearchCommonContract.View view) {
        this.view = view;
    }

    /**
     * Returns the constructor's view unchanged, so a null passed there comes out here.
     */
    @ActivityScope
    @Provides
    SearchCommonContract.View provideSearchBuyerShowView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SearchCommonContract.Model provideSearchBuyerShowModel(SearchCommonModel model) {
        return model;
    }

}
