/*
 * Dagger module for the receiving-address screen: the constructor stores the view, and the two
 * activity-scoped provides methods bind that view and the injected ReceivingAddressModel to the
 * contract's View and Model.
 */
package com.norberex.shop.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norberex.shop.mvp.contract.ReceivingAddressContract;
import com.norberex.shop.mvp.model.ReceivingAddressModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ReceivingAddressModule {
    /**
     * Set only in the constructor; a null passed there is returned unchanged.
     */
    private ReceivingAddressContract.View view;

    /**
     * 构建ReceivingAddressModule时,将View的实现类传进来,这样就可以提供View的实现类给model,建议使用此方法提供view
     *
     * @param view
     */
    public ReceivingAddressModule(ReceivingAddressContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ReceivingAddressContract.View provideReceivingAddressView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ReceivingAddressContract.Model provideReceivingAddressModel(ReceivingAddressModel model) {
        return model;
    }

}
