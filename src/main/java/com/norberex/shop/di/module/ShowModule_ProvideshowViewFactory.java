/*
 * Supplies ShowContract.View from a ShowModule. get() passes through provideInstance to
 * proxyProvideshowView. That method throws a NullPointerException if provideshowView returns null.
 */
package com.norberex.shop.di.module;

import com.norberex.shop.mvp.contract.ShowContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShowModule_ProvideshowViewFactory implements Factory<ShowContract.View> {
  /**
   * The view is read from this module on every get().
   */
  private final ShowModule module;

  public ShowModule_ProvideshowViewFactory(ShowModule module) {
    this.module = module;
  }

  @Override
  public ShowContract.View get() {
    return provideInstance(module);
  }

  public static ShowContract.View provideInstance(ShowModule module) {
    return proxyProvideshowView(module);
  }

  public static ShowModule_ProvideshowViewFactory create(ShowModule module) {
    return new ShowModule_ProvideshowViewFactory(module);
  }

  public static ShowContract.View proxyProvideshowView(ShowModule instance) {
    return Preconditions.checkNotNull(
        instance.provideshowView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
