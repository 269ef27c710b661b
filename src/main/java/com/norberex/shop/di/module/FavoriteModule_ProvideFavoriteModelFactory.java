/*
 * Supplies FavoriteContract.Model by taking a FavoriteModel from its provider and passing it to
 * FavoriteModule.provideFavoriteModel. get() runs through the static provideInstance to
 * proxyProvideFavoriteModel, which throws when the module returns null.
 */
package com.norberex.shop.di.module;

import com.norberex.shop.mvp.contract.FavoriteContract;
import com.norberex.shop.mvp.model.FavoriteModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavoriteModule_ProvideFavoriteModelFactory implements Factory<FavoriteContract.Model> {
  // Module consulted on every get(). The constructor stores it without checks.
  private final FavoriteModule module;

  // Asked for a FavoriteModel once per get() call.
  private final Provider<FavoriteModel> modelProvider;

  public FavoriteModule_ProvideFavoriteModelFactory(FavoriteModule module,
      Provider<FavoriteModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FavoriteContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static FavoriteContract.Model provideInstance(FavoriteModule module,
      Provider<FavoriteModel> modelProvider) {
    return proxyProvideFavoriteModel(module, modelProvider.get());
  }

  public static FavoriteModule_ProvideFavoriteModelFactory create(FavoriteModule module,
      Provider<FavoriteModel> modelProvider) {
    return new FavoriteModule_ProvideFavoriteModelFactory(module, modelProvider);
  }

  public static FavoriteContract.Model proxyProvideFavoriteModel(FavoriteModule instance,
      FavoriteModel model) {
    // checkNotNull raises NullPointerException with this message if the module returns null, so
    // callers never receive a null model.
    return Preconditions.checkNotNull(instance.provideFavoriteModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
