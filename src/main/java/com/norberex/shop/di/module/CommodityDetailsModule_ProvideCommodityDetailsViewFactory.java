/*
 * Supplies CommodityDetailsContract.View by reading it from a CommodityDetailsModule. get() calls
 * the static provideInstance, which calls proxyProvideCommodityDetailsView, and that method
 * returns the module's view or throws when it is null.
 */
package com.norberex.shop.di.module;

import com.norberex.shop.mvp.contract.CommodityDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommodityDetailsModule_ProvideCommodityDetailsViewFactory implements Factory<CommodityDetailsContract.View> {
  private final CommodityDetailsModule module;

  public CommodityDetailsModule_ProvideCommodityDetailsViewFactory(CommodityDetailsModule module) {
    // Kept for every get() call. The constructor stores it unchecked, so a null module fails at
    // get().
    this.module = module;
  }

  @Override
  public CommodityDetailsContract.View get() {
    return provideInstance(module);
  }

  public static CommodityDetailsContract.View provideInstance(CommodityDetailsModule module) {
    return proxyProvideCommodityDetailsView(module);
  }

  public static CommodityDetailsModule_ProvideCommodityDetailsViewFactory create(
      CommodityDetailsModule module) {
    return new CommodityDetailsModule_ProvideCommodityDetailsViewFactory(module);
  }

  public static CommodityDetailsContract.View proxyProvideCommodityDetailsView(
      CommodityDetailsModule instance) {
    // NullPointerException with this message if the module's view is null, catching a missing view
    // when the graph is resolved.
    return Preconditions.checkNotNull(instance.provideCommodityDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
