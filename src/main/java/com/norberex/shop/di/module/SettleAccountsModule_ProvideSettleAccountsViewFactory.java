/*
 * Supplies SettleAccountsContract.View from a SettleAccountsModule instance. get() goes through
 * provideInstance to proxyProvideSettleAccountsView, which calls the module's
 * provideSettleAccountsView. A null result raises a NullPointerException, so the failure shows up
 * at the point of lookup rather than later.
 */
package com.norberex.shop.di.module;

import com.norberex.shop.mvp.contract.SettleAccountsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettleAccountsModule_ProvideSettleAccountsViewFactory implements Factory<SettleAccountsContract.View> {
  /**
   * The module is read on each get(), and nothing is cached in this factory.
   */
  private final SettleAccountsModule module;

  public SettleAccountsModule_ProvideSettleAccountsViewFactory(SettleAccountsModule module) {
    this.module = module;
  }

  @Override
  public SettleAccountsContract.View get() {
    return provideInstance(module);
  }

  public static SettleAccountsContract.View provideInstance(SettleAccountsModule module) {
    return proxyProvideSettleAccountsView(module);
  }

  public static SettleAccountsModule_ProvideSettleAccountsViewFactory create(
      SettleAccountsModule module) {
    return new SettleAccountsModule_ProvideSettleAccountsViewFactory(module);
  }

  public static SettleAccountsContract.View proxyProvideSettleAccountsView(
      SettleAccountsModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSettleAccountsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
