/*
 * Supplies OrderListContract.Model. get() hands the module and model provider to provideInstance,
 * which resolves an OrderListModel and returns it through OrderListModule.provideOrderListModel,
 * so the contract value is the provided model itself. Nothing is cached in the factory, and each
 * get() repeats the provider call and the module call.
 */
package com.norberex.shop.di.module;

import com.norberex.shop.mvp.contract.OrderListContract;
import com.norberex.shop.mvp.model.OrderListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderListModule_ProvideOrderListModelFactory
    implements Factory<OrderListContract.Model> {
  private final OrderListModule module;

  private final Provider<OrderListModel> modelProvider;

  public OrderListModule_ProvideOrderListModelFactory(
      OrderListModule module, Provider<OrderListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderListContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static OrderListContract.Model provideInstance(
      OrderListModule module, Provider<OrderListModel> modelProvider) {
    return proxyProvideOrderListModel(module, modelProvider.get());
  }

  public static OrderListModule_ProvideOrderListModelFactory create(
      OrderListModule module, Provider<OrderListModel> modelProvider) {
    return new OrderListModule_ProvideOrderListModelFactory(module, modelProvider);
  }

  /**
   * A null model makes this throw a NullPointerException with the message below.
   * provideOrderListModel adds no null of its own, since it returns its argument.
   */
  public static OrderListContract.Model proxyProvideOrderListModel(
      OrderListModule instance, OrderListModel model) {
    return Preconditions.checkNotNull(
        instance.provideOrderListModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
