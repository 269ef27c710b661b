/*
 * Dagger factory for AboutContract.View that takes no providers: get() and the static
 * provideInstance both end in the proxy, which asks AboutModule.provideAboutView for the view and
 * rejects null.
 */
package com.norberex.shop.di.module;

import com.norberex.shop.mvp.contract.AboutContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AboutModule_ProvideAboutViewFactory implements Factory<AboutContract.View> {
  private final AboutModule module;

  public AboutModule_ProvideAboutViewFactory(AboutModule module) {
    this.module = module;
  }

  @Override
  public AboutContract.View get() {
    return provideInstance(module);
  }

  public static AboutContract.View provideInstance(AboutModule module) {
    return proxyProvideAboutView(module);
  }

  public static AboutModule_ProvideAboutViewFactory create(AboutModule module) {
    return new AboutModule_ProvideAboutViewFactory(module);
  }

  /** Proxies {@link AboutModule#provideAboutView()}. */
  public static AboutContract.View proxyProvideAboutView(AboutModule instance) {
    // A null view throws NullPointerException here instead of reaching the injected class.
    return Preconditions.checkNotNull(
        instance.provideAboutView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
