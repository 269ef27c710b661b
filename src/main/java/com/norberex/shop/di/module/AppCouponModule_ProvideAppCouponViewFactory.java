/*
 * Dagger factory for AppCouponContract.View that needs only the module: get() leads through
 * provideInstance to the proxy, which fetches the view held by AppCouponModule.
 */
package com.norberex.shop.di.module;

import com.norberex.shop.mvp.contract.AppCouponContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppCouponModule_ProvideAppCouponViewFactory
    implements Factory<AppCouponContract.View> {
  private final AppCouponModule module;

  public AppCouponModule_ProvideAppCouponViewFactory(AppCouponModule module) {
    this.module = module;
  }

  @Override
  public AppCouponContract.View get() {
    return provideInstance(module);
  }

  public static AppCouponContract.View provideInstance(AppCouponModule module) {
    // Nothing is cached; each call reads the module's view again.
    return proxyProvideAppCouponView(module);
  }

  public static AppCouponModule_ProvideAppCouponViewFactory create(AppCouponModule module) {
    return new AppCouponModule_ProvideAppCouponViewFactory(module);
  }

  /** Proxies {@link AppCouponModule#provideAppCouponView()}. */
  public static AppCouponContract.View proxyProvideAppCouponView(AppCouponModule instance) {
    // The module's view must not be null, otherwise this throws NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideAppCouponView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
