/*
 * Binds CustomWebModel as the CustomWebContract.Model implementation through an abstract Binds
 * declaration, so no view or instance state is held.
 */
package com.norberex.shop.di.module;

import com.norberex.shop.mvp.contract.CustomWebContract;
import com.norberex.shop.mvp.model.CustomWebModel;

import dagger.Binds;

@dagger.Module
public abstract class CustomWebModule {

    @Binds
    abstract CustomWebContract.Model bindCustomWebModel(CustomWebModel model);

}
