/*
 * Supplies the receiving-address view to Dagger: get forwards the held module to provideInstance,
 * which calls provideReceivingAddressView through the proxy method; create and the statics let the
 * lookup run with or without a factory object.
 */
package com.norberex.shop.di.module;

import com.norberex.shop.mvp.contract.ReceivingAddressContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceivingAddressModule_ProvideReceivingAddressViewFactory implements Factory<ReceivingAddressContract.View> {
  private final ReceivingAddressModule module;

  public ReceivingAddressModule_ProvideReceivingAddressViewFactory(ReceivingAddressModule module) {
    this.module = module;
  }

  @Override
  public ReceivingAddressContract.View get() {
    return provideInstance(module);
  }

  public static ReceivingAddressContract.View provideInstance(ReceivingAddressModule module) {
    return proxyProvideReceivingAddressView(module);
  }

  public static ReceivingAddressModule_ProvideReceivingAddressViewFactory create(
      ReceivingAddressModule module) {
    return new ReceivingAddressModule_ProvideReceivingAddressViewFactory(module);
  }

  public static ReceivingAddressContract.View proxyProvideReceivingAddressView(
      ReceivingAddressModule instance) {
    // The module returns the view it was built with, so a null view there fails here with
    // NullPointerException.
    return Preconditions.checkNotNull(instance.provideReceivingAddressView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
