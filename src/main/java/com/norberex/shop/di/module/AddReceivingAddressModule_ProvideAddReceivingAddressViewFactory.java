/*
 * Dagger factory for AddReceivingAddressContract.View with no providers of its own: get(),
 * provideInstance and the proxy call each other in turn and end by asking the module for the view
 * it was built with.
 */
package com.norberex.shop.di.module;

import com.norberex.shop.mvp.contract.AddReceivingAddressContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddReceivingAddressModule_ProvideAddReceivingAddressViewFactory
    implements Factory<AddReceivingAddressContract.View> {
  /**
   * The module passed in holds the view; this factory only reads it.
   */
  private final AddReceivingAddressModule module;

  public AddReceivingAddressModule_ProvideAddReceivingAddressViewFactory(
      AddReceivingAddressModule module) {
    this.module = module;
  }

  @Override
  public AddReceivingAddressContract.View get() {
    return provideInstance(module);
  }

  public static AddReceivingAddressContract.View provideInstance(
      AddReceivingAddressModule module) {
    return proxyProvideAddReceivingAddressView(module);
  }

  public static AddReceivingAddressModule_ProvideAddReceivingAddressViewFactory create(
      AddReceivingAddressModule module) {
    return new AddReceivingAddressModule_ProvideAddReceivingAddressViewFactory(module);
  }

  /**
   * Proxies {@link AddReceivingAddressModule#provideAddReceivingAddressView()}.
   */
  public static AddReceivingAddressContract.View proxyProvideAddReceivingAddressView(
      AddReceivingAddressModule instance) {
    // If the module was built with a null view, this check throws NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        instance.provideAddReceivingAddressView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
