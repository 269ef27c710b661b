/*
 * Exposes the IndexContract.View from an IndexModule, with each get() going through
 * provideInstance to proxyProvideIndexView.
 */
package com.norberex.shop.di.module;

import com.norberex.shop.mvp.contract.IndexContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IndexModule_ProvideIndexViewFactory implements Factory<IndexContract.View> {
  /**
   * Kept for the factory's life, so the same module is asked on every get().
   */
  private final IndexModule module;

  public IndexModule_ProvideIndexViewFactory(IndexModule module) {
    this.module = module;
  }

  @Override
  public IndexContract.View get() {
    return provideInstance(module);
  }

  public static IndexContract.View provideInstance(IndexModule module) {
    return proxyProvideIndexView(module);
  }

  public static IndexModule_ProvideIndexViewFactory create(IndexModule module) {
    return new IndexModule_ProvideIndexViewFactory(module);
  }

  public static IndexContract.View proxyProvideIndexView(IndexModule instance) {
    // Throws NullPointerException with this message if provideIndexView returns null, so get()
    // never hands out a null view.
    return Preconditions.checkNotNull(instance.provideIndexView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
