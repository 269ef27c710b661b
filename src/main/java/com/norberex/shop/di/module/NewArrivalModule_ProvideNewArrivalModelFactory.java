/*
 * Supplies NewArrivalContract.Model. get() delegates to the static provideInstance, which resolves
 * a NewArrivalModel from the provider and routes it through
 * NewArrivalModule.provideNewArrivalModel, returning that same object once it passes a null check.
 * The static create and proxy methods let the same steps run from code that holds only the module
 * and a provider or model.
 */
package com.norberex.shop.di.module;

import com.norberex.shop.mvp.contract.NewArrivalContract;
import com.norberex.shop.mvp.model.NewArrivalModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewArrivalModule_ProvideNewArrivalModelFactory
    implements Factory<NewArrivalContract.Model> {
  private final NewArrivalModule module;

  /**
   * Not resolved in the constructor; each get() asks it anew.
   */
  private final Provider<NewArrivalModel> modelProvider;

  public NewArrivalModule_ProvideNewArrivalModelFactory(
      NewArrivalModule module, Provider<NewArrivalModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewArrivalContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static NewArrivalContract.Model provideInstance(
      NewArrivalModule module, Provider<NewArrivalModel> modelProvider) {
    return proxyProvideNewArrivalModel(module, modelProvider.get());
  }

  public static NewArrivalModule_ProvideNewArrivalModelFactory create(
      NewArrivalModule module, Provider<NewArrivalModel> modelProvider) {
    return new NewArrivalModule_ProvideNewArrivalModelFactory(module, modelProvider);
  }

  public static NewArrivalContract.Model proxyProvideNewArrivalModel(
      NewArrivalModule instance, NewArrivalModel model) {
    return Preconditions.checkNotNull(
        instance.provideNewArrivalModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
