/*
 * Produces GalleryContract.Model values for a GalleryModule by pulling a GalleryModel from the
 * held provider and passing it to the module's provideGalleryModel. get() and the static
 * provideInstance share one path. create and the constructor only store the module and provider,
 * and no model is fetched until get() runs.
 */
package com.norberex.shop.di.module;

import com.norberex.shop.mvp.contract.GalleryContract;
import com.norberex.shop.mvp.model.GalleryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GalleryModule_ProvideGalleryModelFactory implements Factory<GalleryContract.Model> {
  private final GalleryModule module;

  private final Provider<GalleryModel> modelProvider;

  public GalleryModule_ProvideGalleryModelFactory(GalleryModule module,
      Provider<GalleryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GalleryContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static GalleryContract.Model provideInstance(GalleryModule module,
      Provider<GalleryModel> modelProvider) {
    return proxyProvideGalleryModel(module, modelProvider.get());
  }

  public static GalleryModule_ProvideGalleryModelFactory create(GalleryModule module,
      Provider<GalleryModel> modelProvider) {
    return new GalleryModule_ProvideGalleryModelFactory(module, modelProvider);
  }

  public static GalleryContract.Model proxyProvideGalleryModel(GalleryModule instance,
      GalleryModel model) {
    // A null result from the module throws NullPointerException here instead of being returned.
    return Preconditions.checkNotNull(instance.provideGalleryModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
