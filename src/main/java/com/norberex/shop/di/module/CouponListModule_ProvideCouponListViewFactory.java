/*
 * Supplies CouponListContract.View from a CouponListModule that holds the view. get() calls the
 * static provideInstance, which calls proxyProvideCouponListView, and that method returns the view
 * or throws on null.
 */
package com.norberex.shop.di.module;

import com.norberex.shop.mvp.contract.CouponListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CouponListModule_ProvideCouponListViewFactory implements Factory<CouponListContract.View> {
  private final CouponListModule module;

  public CouponListModule_ProvideCouponListViewFactory(CouponListModule module) {
    // Kept for every get(). The constructor stores it unchecked, so a null module fails at get().
    this.module = module;
  }

  @Override
  public CouponListContract.View get() {
    return provideInstance(module);
  }

  public static CouponListContract.View provideInstance(CouponListModule module) {
    return proxyProvideCouponListView(module);
  }

  public static CouponListModule_ProvideCouponListViewFactory create(CouponListModule module) {
    return new CouponListModule_ProvideCouponListViewFactory(module);
  }

  public static CouponListContract.View proxyProvideCouponListView(CouponListModule instance) {
    // Throws NullPointerException with this message when the module's view is null, catching a
    // missing view at injection time.
    return Preconditions.checkNotNull(instance.provideCouponListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
