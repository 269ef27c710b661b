/*
 * Binds the logistics-details view given at construction and the LogisticsDetailsModel
 * implementation to the LogisticsDetailsContract interfaces, both under activity scope.
 */
package com.norberex.shop.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norberex.shop.mvp.contract.LogisticsDetailsContract;
import com.norberex.shop.mvp.model.LogisticsDetailsModel;

import dagger.Provides;

@dagger.Module
public class LogisticsDetailsModule {
    private LogisticsDetailsContract.View view;

    /**
     * 构建LogisticsDetailsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public LogisticsDetailsModule(LogisticsDetailsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LogisticsDetailsContract.View provideLogisticsDetailsView() {
        // Returns the constructor argument unchanged, null included; nothing here checks it.
        return this.view;
    }


    @ActivityScope
    @Provides
    LogisticsDetailsContract.Model provideLogisticsDetailsModel(LogisticsDetailsModel model) {
        // Passes the injected model back unchanged under the contract type.
        return model;
    }
}
