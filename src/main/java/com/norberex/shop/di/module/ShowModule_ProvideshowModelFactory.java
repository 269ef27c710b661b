/*
 * Supplies ShowContract.Model by resolving a Provider of ShowModel and passing it to
 * ShowModule.provideshowModel. get() runs through provideInstance to proxyProvideshowModel. That
 * method rejects a null result with a NullPointerException.
 */
package com.norberex.shop.di.module;

import com.norberex.shop.mvp.contract.ShowContract;
import com.norberex.shop.mvp.model.ShowModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShowModule_ProvideshowModelFactory implements Factory<ShowContract.Model> {
  private final ShowModule module;

  /**
   * This provider is resolved anew on each get(). Sharing of the ShowModel depends on the
   * provider's scoping.
   */
  private final Provider<ShowModel> modelProvider;

  public ShowModule_ProvideshowModelFactory(
      ShowModule module, Provider<ShowModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ShowContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static ShowContract.Model provideInstance(
      ShowModule module, Provider<ShowModel> modelProvider) {
    return proxyProvideshowModel(module, modelProvider.get());
  }

  public static ShowModule_ProvideshowModelFactory create(
      ShowModule module, Provider<ShowModel> modelProvider) {
    return new ShowModule_ProvideshowModelFactory(module, modelProvider);
  }

  /**
   * Callers holding a ShowModel can call this directly and still get the null check.
   */
  public static ShowContract.Model proxyProvideshowModel(
      ShowModule instance, ShowModel model) {
    return Preconditions.checkNotNull(
        instance.provideshowModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
