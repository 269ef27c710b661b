/*
 * Supplies the receiving-address Model to Dagger. On each get it draws a ReceivingAddressModel
 * from modelProvider, passes it to the module's provideReceivingAddressModel and null-checks what
 * comes back. create builds the factory, while provideInstance and the proxy method run the same
 * steps statically for callers that hold no factory.
 */
package com.norberex.shop.di.module;

import com.norberex.shop.mvp.contract.ReceivingAddressContract;
import com.norberex.shop.mvp.model.ReceivingAddressModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReceivingAddressModule_ProvideReceivingAddressModelFactory implements Factory<ReceivingAddressContract.Model> {
  private final ReceivingAddressModule module;

  private final Provider<ReceivingAddressModel> modelProvider;

  public ReceivingAddressModule_ProvideReceivingAddressModelFactory(
      ReceivingAddressModule module, Provider<ReceivingAddressModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ReceivingAddressContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static ReceivingAddressContract.Model provideInstance(ReceivingAddressModule module,
      Provider<ReceivingAddressModel> modelProvider) {
    // The provider is read here, before the module call, so the model exists by the time the
    // module returns it.
    return proxyProvideReceivingAddressModel(module, modelProvider.get());
  }

  public static ReceivingAddressModule_ProvideReceivingAddressModelFactory create(
      ReceivingAddressModule module, Provider<ReceivingAddressModel> modelProvider) {
    return new ReceivingAddressModule_ProvideReceivingAddressModelFactory(module, modelProvider);
  }

  public static ReceivingAddressContract.Model proxyProvideReceivingAddressModel(
      ReceivingAddressModule instance, ReceivingAddressModel model) {
    // A null result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideReceivingAddressModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
