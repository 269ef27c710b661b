/*
 * Supplies SettleAccountsContract.Model by asking a Provider for a SettleAccountsModel and handing
 * it to SettleAccountsModule.provideSettleAccountsModel. get() delegates to the static
 * provideInstance, which calls proxyProvideSettleAccountsModel. That method throws a
 * NullPointerException with a fixed message if the module returns null.
 */
package com.norberex.shop.di.module;

import com.norberex.shop.mvp.contract.SettleAccountsContract;
import com.norberex.shop.mvp.model.SettleAccountsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettleAccountsModule_ProvideSettleAccountsModelFactory implements Factory<SettleAccountsContract.Model> {
  private final SettleAccountsModule module;

  /**
   * This provider is resolved again on every get(). Whether callers share one model therefore
   * depends on the provider's own scoping, not on this factory.
   */
  private final Provider<SettleAccountsModel> modelProvider;

  public SettleAccountsModule_ProvideSettleAccountsModelFactory(
      SettleAccountsModule module, Provider<SettleAccountsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SettleAccountsContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static SettleAccountsContract.Model provideInstance(
      SettleAccountsModule module, Provider<SettleAccountsModel> modelProvider) {
    return proxyProvideSettleAccountsModel(module, modelProvider.get());
  }

  public static SettleAccountsModule_ProvideSettleAccountsModelFactory create(
      SettleAccountsModule module, Provider<SettleAccountsModel> modelProvider) {
    return new SettleAccountsModule_ProvideSettleAccountsModelFactory(module, modelProvider);
  }

  public static SettleAccountsContract.Model proxyProvideSettleAccountsModel(
      SettleAccountsModule instance, SettleAccountsModel model) {
    // The static form lets callers that already hold a model skip the Provider and still get the
    // null check.
    return Preconditions.checkNotNull(
        instance.provideSettleAccountsModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
