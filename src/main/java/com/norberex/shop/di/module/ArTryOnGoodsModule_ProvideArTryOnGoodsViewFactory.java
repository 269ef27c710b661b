/*
 * Dagger factory for ArTryOnGoodsContract.View; with no providers, get() passes through
 * provideInstance to the proxy, which reads the view stored in ArTryOnGoodsModule and refuses
 * null.
 */
package com.norberex.shop.di.module;

import com.norberex.shop.mvp.contract.ArTryOnGoodsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArTryOnGoodsModule_ProvideArTryOnGoodsViewFactory
    implements Factory<ArTryOnGoodsContract.View> {
  /**
   * Holds the view the factory returns; the factory itself stores nothing else.
   */
  private final ArTryOnGoodsModule module;

  public ArTryOnGoodsModule_ProvideArTryOnGoodsViewFactory(ArTryOnGoodsModule module) {
    this.module = module;
  }

  @Override
  public ArTryOnGoodsContract.View get() {
    return provideInstance(module);
  }

  public static ArTryOnGoodsContract.View provideInstance(ArTryOnGoodsModule module) {
    return proxyProvideArTryOnGoodsView(module);
  }

  public static ArTryOnGoodsModule_ProvideArTryOnGoodsViewFactory create(ArTryOnGoodsModule module) {
    return new ArTryOnGoodsModule_ProvideArTryOnGoodsViewFactory(module);
  }

  /** Proxies {@link ArTryOnGoodsModule#provideArTryOnGoodsView()}. */
  public static ArTryOnGoodsContract.View proxyProvideArTryOnGoodsView(ArTryOnGoodsModule instance) {
    // A module built with a null view makes this throw NullPointerException at first request.
    return Preconditions.checkNotNull(
        instance.provideArTryOnGoodsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
