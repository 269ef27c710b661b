/*
 * Supplies PayErrorContract.Model. get() forwards to provideInstance, which takes a PayErrorModel
 * from the provider and returns it unchanged through PayErrorModule.providePayErrorModel, after a
 * null check. The factory stores only the module and provider, so each get() repeats both calls.
 */
package com.norberex.shop.di.module;

import com.norberex.shop.mvp.contract.PayErrorContract;
import com.norberex.shop.mvp.model.PayErrorModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayErrorModule_ProvidePayErrorModelFactory
    implements Factory<PayErrorContract.Model> {
  private final PayErrorModule module;

  /**
   * Queried on every get(); the factory never holds the model itself.
   */
  private final Provider<PayErrorModel> modelProvider;

  public PayErrorModule_ProvidePayErrorModelFactory(
      PayErrorModule module, Provider<PayErrorModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PayErrorContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static PayErrorContract.Model provideInstance(
      PayErrorModule module, Provider<PayErrorModel> modelProvider) {
    return proxyProvidePayErrorModel(module, modelProvider.get());
  }

  public static PayErrorModule_ProvidePayErrorModelFactory create(
      PayErrorModule module, Provider<PayErrorModel> modelProvider) {
    return new PayErrorModule_ProvidePayErrorModelFactory(module, modelProvider);
  }

  public static PayErrorContract.Model proxyProvidePayErrorModel(
      PayErrorModule instance, PayErrorModel model) {
    // A provider that yields null ends here in a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.providePayErrorModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
