/*
 * Abstract Dagger module whose only binding maps SplashModel to SplashContract.Model.
 */
package com.norberex.shop.di.module;

import com.norberex.shop.mvp.contract.SplashContract;
import com.norberex.shop.mvp.model.SplashModel;

import dagger.Binds;

/**
 * ================================================
 * Description: SplashModule
 * 使用{@link Binds}将SplashModel绑定为SplashContract.Model
 * <p>
 * ================================================
 */
@dagger.Module
public abstract class SplashModule {
    @Binds
    abstract SplashContract.Model bindSplashModel(SplashModel model);
}
