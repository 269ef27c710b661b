/*
 * Supplies the pay-error screen's view to Dagger: get passes the held module to provideInstance,
 * which calls the module's providePayErrorView through the proxy method.
 */
package com.norberex.shop.di.module;

import com.norberex.shop.mvp.contract.PayErrorContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayErrorModule_ProvidePayErrorViewFactory implements Factory<PayErrorContract.View> {
  private final PayErrorModule module;

  public PayErrorModule_ProvidePayErrorViewFactory(PayErrorModule module) {
    this.module = module;
  }

  @Override
  public PayErrorContract.View get() {
    return provideInstance(module);
  }

  public static PayErrorContract.View provideInstance(PayErrorModule module) {
    return proxyProvidePayErrorView(module);
  }

  public static PayErrorModule_ProvidePayErrorViewFactory create(PayErrorModule module) {
    return new PayErrorModule_ProvidePayErrorViewFactory(module);
  }

  public static PayErrorContract.View proxyProvidePayErrorView(PayErrorModule instance) {
    // A null from the module throws a NullPointerException carrying this message instead of
    // injecting null into the screen.
    return Preconditions.checkNotNull(instance.providePayErrorView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
