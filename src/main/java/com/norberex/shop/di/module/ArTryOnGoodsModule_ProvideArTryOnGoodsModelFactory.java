/*
 * Dagger factory for ArTryOnGoodsContract.Model. get() goes through provideInstance, which asks
 * modelProvider for an ArTryOnGoodsModel and passes it via the proxy to the module's provide
 * method, rejecting a null result; create() is the static constructor.
 */
package com.norberex.shop.di.module;

import com.norberex.shop.mvp.contract.ArTryOnGoodsContract;
import com.norberex.shop.mvp.model.ArTryOnGoodsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArTryOnGoodsModule_ProvideArTryOnGoodsModelFactory
    implements Factory<ArTryOnGoodsContract.Model> {
  private final ArTryOnGoodsModule module;

  /**
   * Provides the concrete model handed to the module on each call.
   */
  private final Provider<ArTryOnGoodsModel> modelProvider;

  public ArTryOnGoodsModule_ProvideArTryOnGoodsModelFactory(
      ArTryOnGoodsModule module, Provider<ArTryOnGoodsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ArTryOnGoodsContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static ArTryOnGoodsContract.Model provideInstance(
      ArTryOnGoodsModule module, Provider<ArTryOnGoodsModel> modelProvider) {
    // The model is fetched at call time, not in the constructor, so building the factory requests
    // no model.
    return proxyProvideArTryOnGoodsModel(module, modelProvider.get());
  }

  public static ArTryOnGoodsModule_ProvideArTryOnGoodsModelFactory create(
      ArTryOnGoodsModule module, Provider<ArTryOnGoodsModel> modelProvider) {
    return new ArTryOnGoodsModule_ProvideArTryOnGoodsModelFactory(module, modelProvider);
  }

  /** Proxies {@link ArTryOnGoodsModule#provideArTryOnGoodsModel(ArTryOnGoodsModel)}. */
  public static ArTryOnGoodsContract.Model proxyProvideArTryOnGoodsModel(
      ArTryOnGoodsModule instance, ArTryOnGoodsModel model) {
    // Null from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideArTryOnGoodsModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
