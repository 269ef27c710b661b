/*
 * Dagger module for the show fragment that hands out the View given to its constructor and an
 * injected ShowModel as ShowContract.Model.
 */
package com.norberex.shop.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.norberex.shop.mvp.contract.ShowContract;
import com.norberex.shop.mvp.model.ShowModel;

import dagger.Provides;

@dagger.Module
public class ShowModule {
    private ShowContract.View view;

    /**
     * 构建ShowModule时将View的实现类传进来,这样就可以提供View的实现类给BasePresenter的子类
     *
     * @param view
     */
    public ShowModule(ShowContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    ShowContract.View provideshowView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    ShowContract.Model provideshowModel(ShowModel model) {
        return model;
    }
}
