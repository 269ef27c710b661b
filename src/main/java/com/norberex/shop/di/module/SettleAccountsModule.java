/*
 * Dagger module for the settle-accounts screen, holding the view from its constructor and binding
 * it and the injected SettleAccountsModel to the contract's View and Model in activity scope.
 */
package com.norberex.shop.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norberex.shop.mvp.contract.SettleAccountsContract;
import com.norberex.shop.mvp.model.SettleAccountsModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SettleAccountsModule {
    private SettleAccountsContract.View view;

    /**
     * 构建SettleAccountsModule时,将View的实现类传进来,这样就可以提供View的实现类给model,建议使用此方法提供view
     *
     * @param view
     */
    public SettleAccountsModule(SettleAccountsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SettleAccountsContract.View provideSettleAccountsView() {
        return this.view;
    }

    /**
     * Dagger builds the model; this method only exposes it as the Model interface.
     */
    @ActivityScope
    @Provides
    SettleAccountsContract.Model provideSettleAccountsModel(SettleAccountsModel model) {
        return model;
    }

}
