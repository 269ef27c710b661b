/*
 * Supplies CouponItemContract.View by reading it from a CouponItemModule. get() delegates to the
 * static provideInstance and on to proxyProvideCouponItemView, which returns the module's view or
 * throws when it is null.
 */
package com.norberex.shop.di.module;

import com.norberex.shop.mvp.contract.CouponItemContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CouponItemModule_ProvideCouponItemViewFactory implements Factory<CouponItemContract.View> {
  private final CouponItemModule module;

  public CouponItemModule_ProvideCouponItemViewFactory(CouponItemModule module) {
    // Stored without a null check. A null module fails only once get() runs.
    this.module = module;
  }

  @Override
  public CouponItemContract.View get() {
    return provideInstance(module);
  }

  public static CouponItemContract.View provideInstance(CouponItemModule module) {
    return proxyProvideCouponItemView(module);
  }

  public static CouponItemModule_ProvideCouponItemViewFactory create(CouponItemModule module) {
    return new CouponItemModule_ProvideCouponItemViewFactory(module);
  }

  public static CouponItemContract.View proxyProvideCouponItemView(CouponItemModule instance) {
    // NullPointerException with this message if the module's view is null, so the gap shows up
    // while the graph is resolved.
    return Preconditions.checkNotNull(instance.provideCouponItemView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
