/*
 * Supplies the FavoriteContract.View held by a FavoriteModule on request. Every get() goes through
 * provideInstance to proxyProvideFavoriteView, which calls the module's provider method and
 * rejects a null result.
 */
package com.norberex.shop.di.module;

import com.norberex.shop.mvp.contract.FavoriteContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavoriteModule_ProvideFavoriteViewFactory implements Factory<FavoriteContract.View> {
  private final FavoriteModule module;

  public FavoriteModule_ProvideFavoriteViewFactory(FavoriteModule module) {
    this.module = module;
  }

  @Override
  public FavoriteContract.View get() {
    return provideInstance(module);
  }

  public static FavoriteContract.View provideInstance(FavoriteModule module) {
    return proxyProvideFavoriteView(module);
  }

  public static FavoriteModule_ProvideFavoriteViewFactory create(FavoriteModule module) {
    return new FavoriteModule_ProvideFavoriteViewFactory(module);
  }

  public static FavoriteContract.View proxyProvideFavoriteView(FavoriteModule instance) {
    // Throws NullPointerException with the given message when provideFavoriteView returns null, so
    // a null view stops here instead of reaching the caller.
    return Preconditions.checkNotNull(instance.provideFavoriteView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
