/*
 * Supplies the view stored in a GoodsDetailModule, with each get() routed through provideInstance
 * to proxyProvideGoodsDetailView.
 */
package com.norberex.shop.di.module;

import com.norberex.shop.mvp.contract.GoodsDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoodsDetailModule_ProvideGoodsDetailViewFactory implements Factory<GoodsDetailContract.View> {
  /**
   * Held for the factory's lifetime, so the same module answers each request.
   */
  private final GoodsDetailModule module;

  public GoodsDetailModule_ProvideGoodsDetailViewFactory(GoodsDetailModule module) {
    this.module = module;
  }

  @Override
  public GoodsDetailContract.View get() {
    return provideInstance(module);
  }

  public static GoodsDetailContract.View provideInstance(GoodsDetailModule module) {
    return proxyProvideGoodsDetailView(module);
  }

  public static GoodsDetailModule_ProvideGoodsDetailViewFactory create(GoodsDetailModule module) {
    return new GoodsDetailModule_ProvideGoodsDetailViewFactory(module);
  }

  public static GoodsDetailContract.View proxyProvideGoodsDetailView(GoodsDetailModule instance) {
    // The module returns its constructor argument, so a GoodsDetailModule built with a null view
    // makes this throw NullPointerException with the message below on every call.
    return Preconditions.checkNotNull(instance.provideGoodsDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
