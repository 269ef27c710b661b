/*
 * Dagger factory for ArTryOnHintContract.Model. Its instance method get() and the static
 * provideInstance share one path: draw an ArTryOnHintModel from modelProvider, then hand it to the
 * module's provide method through the proxy, which fails on null.
 */
package com.norberex.shop.di.module;

import com.norberex.shop.mvp.contract.ArTryOnHintContract;
import com.norberex.shop.mvp.model.ArTryOnHintModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArTryOnHintModule_ProvideArTryOnHintModelFactory
    implements Factory<ArTryOnHintContract.Model> {
  private final ArTryOnHintModule module;

  private final Provider<ArTryOnHintModel> modelProvider;

  public ArTryOnHintModule_ProvideArTryOnHintModelFactory(
      ArTryOnHintModule module, Provider<ArTryOnHintModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ArTryOnHintContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static ArTryOnHintContract.Model provideInstance(
      ArTryOnHintModule module, Provider<ArTryOnHintModel> modelProvider) {
    // The constructor only stores its arguments, so the model is first requested on this call and
    // again on every later one.
    return proxyProvideArTryOnHintModel(module, modelProvider.get());
  }

  public static ArTryOnHintModule_ProvideArTryOnHintModelFactory create(
      ArTryOnHintModule module, Provider<ArTryOnHintModel> modelProvider) {
    return new ArTryOnHintModule_ProvideArTryOnHintModelFactory(module, modelProvider);
  }

  /** Proxies {@link ArTryOnHintModule#provideArTryOnHintModel(ArTryOnHintModel)}. */
  public static ArTryOnHintContract.Model proxyProvideArTryOnHintModel(
      ArTryOnHintModule instance, ArTryOnHintModel model) {
    // Turns a null from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideArTryOnHintModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
