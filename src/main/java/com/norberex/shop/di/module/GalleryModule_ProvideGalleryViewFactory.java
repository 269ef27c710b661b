/*
 * Exposes the GalleryContract.View from a GalleryModule, with each get() calling provideInstance
 * and then proxyProvideGalleryView against the stored module.
 */
package com.norberex.shop.di.module;

import com.norberex.shop.mvp.contract.GalleryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GalleryModule_ProvideGalleryViewFactory implements Factory<GalleryContract.View> {
  private final GalleryModule module;

  public GalleryModule_ProvideGalleryViewFactory(GalleryModule module) {
    this.module = module;
  }

  @Override
  public GalleryContract.View get() {
    return provideInstance(module);
  }

  public static GalleryContract.View provideInstance(GalleryModule module) {
    return proxyProvideGalleryView(module);
  }

  public static GalleryModule_ProvideGalleryViewFactory create(GalleryModule module) {
    return new GalleryModule_ProvideGalleryViewFactory(module);
  }

  public static GalleryContract.View proxyProvideGalleryView(GalleryModule instance) {
    // Fails with NullPointerException and this message whenever provideGalleryView yields null, so
    // callers of get() never receive a null view.
    return Preconditions.checkNotNull(instance.provideGalleryView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
