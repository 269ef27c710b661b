/*
 * Dagger factory for ArTryOnHintContract.View that reads the view out of ArTryOnHintModule: get()
 * and provideInstance both route to the proxy, which null-checks the module's answer.
 */
package com.norberex.shop.di.module;

import com.norberex.shop.mvp.contract.ArTryOnHintContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArTryOnHintModule_ProvideArTryOnHintViewFactory
    implements Factory<ArTryOnHintContract.View> {
  private final ArTryOnHintModule module;

  public ArTryOnHintModule_ProvideArTryOnHintViewFactory(ArTryOnHintModule module) {
    this.module = module;
  }

  @Override
  public ArTryOnHintContract.View get() {
    return provideInstance(module);
  }

  public static ArTryOnHintContract.View provideInstance(ArTryOnHintModule module) {
    // No state besides the module is kept, so each call asks it again.
    return proxyProvideArTryOnHintView(module);
  }

  public static ArTryOnHintModule_ProvideArTryOnHintViewFactory create(ArTryOnHintModule module) {
    return new ArTryOnHintModule_ProvideArTryOnHintViewFactory(module);
  }

  /** Proxies {@link ArTryOnHintModule#provideArTryOnHintView()}. */
  public static ArTryOnHintContract.View proxyProvideArTryOnHintView(ArTryOnHintModule instance) {
    // Throws NullPointerException with the given message when the module holds a null view.
    return Preconditions.checkNotNull(
        instance.provideArTryOnHintView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
