/*
 * Dagger factory for AddReceivingAddressContract.Model. get() forwards to the static
 * provideInstance, which pulls an AddReceivingAddressModel from modelProvider and passes it to the
 * module's provide method through the proxy, which rejects null. It shares the module's package
 * because that provide method is package-private.
 */
package com.norberex.shop.di.module;

import com.norberex.shop.mvp.contract.AddReceivingAddressContract;
import com.norberex.shop.mvp.model.AddReceivingAddressModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddReceivingAddressModule_ProvideAddReceivingAddressModelFactory
    implements Factory<AddReceivingAddressContract.Model> {
  private final AddReceivingAddressModule module;

  /**
   * Source of the concrete model; it is queried once per get().
   */
  private final Provider<AddReceivingAddressModel> modelProvider;

  public AddReceivingAddressModule_ProvideAddReceivingAddressModelFactory(
      AddReceivingAddressModule module, Provider<AddReceivingAddressModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddReceivingAddressContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static AddReceivingAddressContract.Model provideInstance(
      AddReceivingAddressModule module, Provider<AddReceivingAddressModel> modelProvider) {
    // No caching happens here, so repeated calls yield whatever the provider and the module method
    // return each time.
    return proxyProvideAddReceivingAddressModel(module, modelProvider.get());
  }

  public static AddReceivingAddressModule_ProvideAddReceivingAddressModelFactory create(
      AddReceivingAddressModule module, Provider<AddReceivingAddressModel> modelProvider) {
    return new AddReceivingAddressModule_ProvideAddReceivingAddressModelFactory(
        module, modelProvider);
  }

  /**
   * Proxies {@link AddReceivingAddressModule#provideAddReceivingAddressModel(AddReceivingAddressModel)}.
   */
  public static AddReceivingAddressContract.Model proxyProvideAddReceivingAddressModel(
      AddReceivingAddressModule instance, AddReceivingAddressModel model) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideAddReceivingAddressModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
