/*
 * Supplies LuckDrawContract.Model. get() passes the module and provider to provideInstance, which
 * takes a LuckDrawModel from the provider and returns it, the same object unchanged, through
 * LuckDrawModule.provideLuckDrawModel. No instance is kept here, so each get() yields whatever the
 * provider returns at that moment.
 */
package com.norberex.shop.di.module;

import com.norberex.shop.mvp.contract.LuckDrawContract;
import com.norberex.shop.mvp.model.LuckDrawModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LuckDrawModule_ProvideLuckDrawModelFactory
    implements Factory<LuckDrawContract.Model> {
  private final LuckDrawModule module;

  /**
   * Queried on each get(); whether calls reuse one model depends on how this provider is scoped.
   */
  private final Provider<LuckDrawModel> modelProvider;

  public LuckDrawModule_ProvideLuckDrawModelFactory(
      LuckDrawModule module, Provider<LuckDrawModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LuckDrawContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static LuckDrawContract.Model provideInstance(
      LuckDrawModule module, Provider<LuckDrawModel> modelProvider) {
    return proxyProvideLuckDrawModel(module, modelProvider.get());
  }

  public static LuckDrawModule_ProvideLuckDrawModelFactory create(
      LuckDrawModule module, Provider<LuckDrawModel> modelProvider) {
    return new LuckDrawModule_ProvideLuckDrawModelFactory(module, modelProvider);
  }

  public static LuckDrawContract.Model proxyProvideLuckDrawModel(
      LuckDrawModule instance, LuckDrawModel model) {
    // Enforces the non-null contract of the provision method.
    return Preconditions.checkNotNull(
        instance.provideLuckDrawModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
