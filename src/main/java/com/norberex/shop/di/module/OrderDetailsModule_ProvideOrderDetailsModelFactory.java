/*
 * Supplies OrderDetailsContract.Model. get() forwards the module and provider to provideInstance,
 * which resolves an OrderDetailsModel and passes it to the module's provideOrderDetailsModel.
 * Whatever that method returns is checked for null before it leaves the factory, and no value is
 * stored between calls.
 */
package com.norberex.shop.di.module;

import com.norberex.shop.mvp.contract.OrderDetailsContract;
import com.norberex.shop.mvp.model.OrderDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderDetailsModule_ProvideOrderDetailsModelFactory
    implements Factory<OrderDetailsContract.Model> {
  private final OrderDetailsModule module;

  /**
   * Resolved on each get(), so whether calls share one model depends on this provider rather than
   * on the factory.
   */
  private final Provider<OrderDetailsModel> modelProvider;

  public OrderDetailsModule_ProvideOrderDetailsModelFactory(
      OrderDetailsModule module, Provider<OrderDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderDetailsContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static OrderDetailsContract.Model provideInstance(
      OrderDetailsModule module, Provider<OrderDetailsModel> modelProvider) {
    return proxyProvideOrderDetailsModel(module, modelProvider.get());
  }

  public static OrderDetailsModule_ProvideOrderDetailsModelFactory create(
      OrderDetailsModule module, Provider<OrderDetailsModel> modelProvider) {
    return new OrderDetailsModule_ProvideOrderDetailsModelFactory(module, modelProvider);
  }

  public static OrderDetailsContract.Model proxyProvideOrderDetailsModel(
      OrderDetailsModule instance, OrderDetailsModel model) {
    // Throws a NullPointerException with this message if the module hands back null.
    return Preconditions.checkNotNull(
        instance.provideOrderDetailsModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
