/*
 * Dagger factory for AppCouponContract.Model: get() calls provideInstance, which takes an
 * AppCouponModel from modelProvider and runs it through AppCouponModule.provideAppCouponModel via
 * the proxy. create() is a static way to build the factory from the same two arguments.
 */
package com.norberex.shop.di.module;

import com.norberex.shop.mvp.contract.AppCouponContract;
import com.norberex.shop.mvp.model.AppCouponModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppCouponModule_ProvideAppCouponModelFactory
    implements Factory<AppCouponContract.Model> {
  private final AppCouponModule module;

  /**
   * Supplies the concrete model the module method receives.
   */
  private final Provider<AppCouponModel> modelProvider;

  public AppCouponModule_ProvideAppCouponModelFactory(
      AppCouponModule module, Provider<AppCouponModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AppCouponContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static AppCouponContract.Model provideInstance(
      AppCouponModule module, Provider<AppCouponModel> modelProvider) {
    // Every call queries the provider afresh; this class stores no result.
    return proxyProvideAppCouponModel(module, modelProvider.get());
  }

  public static AppCouponModule_ProvideAppCouponModelFactory create(
      AppCouponModule module, Provider<AppCouponModel> modelProvider) {
    return new AppCouponModule_ProvideAppCouponModelFactory(module, modelProvider);
  }

  /** Proxies {@link AppCouponModule#provideAppCouponModel(AppCouponModel)}. */
  public static AppCouponContract.Model proxyProvideAppCouponModel(
      AppCouponModule instance, AppCouponModel model) {
    // A null return from the module is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideAppCouponModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
