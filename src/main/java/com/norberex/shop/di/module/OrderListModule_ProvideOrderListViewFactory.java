/*
 * Supplies OrderListContract.View by returning the view that OrderListModule was constructed with,
 * read through provideOrderListView on each get().
 */
package com.norberex.shop.di.module;

import com.norberex.shop.mvp.contract.OrderListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderListModule_ProvideOrderListViewFactory
    implements Factory<OrderListContract.View> {
  private final OrderListModule module;

  public OrderListModule_ProvideOrderListViewFactory(OrderListModule module) {
    this.module = module;
  }

  @Override
  public OrderListContract.View get() {
    return provideInstance(module);
  }

  public static OrderListContract.View provideInstance(OrderListModule module) {
    return proxyProvideOrderListView(module);
  }

  /**
   * Wraps the module only; no view is read until get().
   */
  public static OrderListModule_ProvideOrderListViewFactory create(OrderListModule module) {
    return new OrderListModule_ProvideOrderListViewFactory(module);
  }

  public static OrderListContract.View proxyProvideOrderListView(OrderListModule instance) {
    // Because the module returns its constructor argument as is, a module created with a null view
    // makes every get() throw a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideOrderListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
