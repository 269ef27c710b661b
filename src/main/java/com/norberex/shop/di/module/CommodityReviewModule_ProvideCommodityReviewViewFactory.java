/*
 * Supplies CommodityReviewContract.View from a CommodityReviewModule that holds the view. get()
 * delegates to the static provideInstance, which calls proxyProvideCommodityReviewView, and that
 * method returns the view or throws on null.
 */
package com.norberex.shop.di.module;

import com.norberex.shop.mvp.contract.CommodityReviewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommodityReviewModule_ProvideCommodityReviewViewFactory implements Factory<CommodityReviewContract.View> {
  private final CommodityReviewModule module;

  public CommodityReviewModule_ProvideCommodityReviewViewFactory(CommodityReviewModule module) {
    // Stored unchecked. A null module surfaces only when get() is first called.
    this.module = module;
  }

  @Override
  public CommodityReviewContract.View get() {
    return provideInstance(module);
  }

  public static CommodityReviewContract.View provideInstance(CommodityReviewModule module) {
    return proxyProvideCommodityReviewView(module);
  }

  public static CommodityReviewModule_ProvideCommodityReviewViewFactory create(
      CommodityReviewModule module) {
    return new CommodityReviewModule_ProvideCommodityReviewViewFactory(module);
  }

  public static CommodityReviewContract.View proxyProvideCommodityReviewView(
      CommodityReviewModule instance) {
    // Throws NullPointerException with this message when the module's view is null, making a
    // missing view fail during injection.
    return Preconditions.checkNotNull(instance.provideCommodityReviewView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
