/*
 * Supplies OrderDetailsContract.View by calling the held module's provideOrderDetailsView on every
 * get() and refusing a null result.
 */
package com.norberex.shop.di.module;

import com.norberex.shop.mvp.contract.OrderDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDetailsModule_ProvideOrderDetailsViewFactory
    implements Factory<OrderDetailsContract.View> {
  private final OrderDetailsModule module;

  public OrderDetailsModule_ProvideOrderDetailsViewFactory(OrderDetailsModule module) {
    this.module = module;
  }

  @Override
  public OrderDetailsContract.View get() {
    return provideInstance(module);
  }

  public static OrderDetailsContract.View provideInstance(OrderDetailsModule module) {
    return proxyProvideOrderDetailsView(module);
  }

  /**
   * Builds a factory around the module without touching the view; the lookup waits until get().
   */
  public static OrderDetailsModule_ProvideOrderDetailsViewFactory create(
      OrderDetailsModule module) {
    return new OrderDetailsModule_ProvideOrderDetailsViewFactory(module);
  }

  public static OrderDetailsContract.View proxyProvideOrderDetailsView(
      OrderDetailsModule instance) {
    // A null view stops injection here with a NullPointerException, instead of failing later where
    // the view is used.
    return Preconditions.checkNotNull(
        instance.provideOrderDetailsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
