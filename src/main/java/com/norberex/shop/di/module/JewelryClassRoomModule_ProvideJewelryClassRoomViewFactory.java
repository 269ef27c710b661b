/*
 * Supplies the view held by a JewelryClassRoomModule, with each get() routed through
 * provideInstance to proxyProvideJewelryClassRoomView.
 */
package com.norberex.shop.di.module;

import com.norberex.shop.mvp.contract.JewelryClassRoomContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JewelryClassRoomModule_ProvideJewelryClassRoomViewFactory implements Factory<JewelryClassRoomContract.View> {
  /**
   * The same module answers every get(), and the shown module only sets its view in the
   * constructor.
   */
  private final JewelryClassRoomModule module;

  public JewelryClassRoomModule_ProvideJewelryClassRoomViewFactory(JewelryClassRoomModule module) {
    this.module = module;
  }

  @Override
  public JewelryClassRoomContract.View get() {
    return provideInstance(module);
  }

  public static JewelryClassRoomContract.View provideInstance(JewelryClassRoomModule module) {
    return proxyProvideJewelryClassRoomView(module);
  }

  public static JewelryClassRoomModule_ProvideJewelryClassRoomViewFactory create(
      JewelryClassRoomModule module) {
    return new JewelryClassRoomModule_ProvideJewelryClassRoomViewFactory(module);
  }

  public static JewelryClassRoomContract.View proxyProvideJewelryClassRoomView(
      JewelryClassRoomModule instance) {
    // The module returns its constructor argument, so one built with a null view turns every
    // request into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideJewelryClassRoomView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
