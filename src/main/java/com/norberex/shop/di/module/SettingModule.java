/*
 * Dagger module for the settings screen, handing out the view it was built with and binding
 * SettingContract.Model to SettingModel per activity scope.
 */
package com.norberex.shop.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norberex.shop.mvp.contract.SettingContract;
import com.norberex.shop.mvp.model.SettingModel;

import dagger.Provides;

@dagger.Module
public class SettingModule {
    private SettingContract.View view;

    public SettingModule(SettingContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SettingContract.View provideSettingView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SettingContract.Model provideSettingModel(SettingModel model) {
        return model;
    }
}
