/*
 * Dagger module for the address-adding screen that keeps its constructor's view and exposes it and
 * AddReceivingAddressModel as the contract's View and Model under ActivityScope.
 */
package com.norberex.shop.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norberex.shop.mvp.contract.AddReceivingAddressContract;
import com.norberex.shop.mvp.model.AddReceivingAddressModel;

import dagger.Provides;

@dagger.Module
public class AddReceivingAddressModule {
    private AddReceivingAddressContract.View view;

    /**
     * 构建AddReceivingAddressModule时,将View的实现类{@link AddReceivingAddressContract.View}传进来
     */
    public AddReceivingAddressModule(AddReceivingAddressContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AddReceivingAddressContract.View provideAddReceivingAddressView() {
        return this.view;
    }

    /**
     * Takes the concrete model Dagger builds and returns it unchanged, binding it to the
     * interface.
     */
    @ActivityScope
    @Provides
    AddReceivingAddressContract.Model provideAddReceivingAddressModel(AddReceivingAddressModel model) {
        return model;
    }
}
