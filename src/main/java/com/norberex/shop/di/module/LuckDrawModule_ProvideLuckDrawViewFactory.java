/*
 * Supplies LuckDrawContract.View by reading the view stored in LuckDrawModule through
 * provideLuckDrawView each time get() runs.
 */
package com.norberex.shop.di.module;

import com.norberex.shop.mvp.contract.LuckDrawContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LuckDrawModule_ProvideLuckDrawViewFactory
    implements Factory<LuckDrawContract.View> {
  private final LuckDrawModule module;

  public LuckDrawModule_ProvideLuckDrawViewFactory(LuckDrawModule module) {
    this.module = module;
  }

  @Override
  public LuckDrawContract.View get() {
    return provideInstance(module);
  }

  public static LuckDrawContract.View provideInstance(LuckDrawModule module) {
    return proxyProvideLuckDrawView(module);
  }

  public static LuckDrawModule_ProvideLuckDrawViewFactory create(LuckDrawModule module) {
    return new LuckDrawModule_ProvideLuckDrawViewFactory(module);
  }

  /**
   * If the module was built with a null view, provision stops here with a NullPointerException
   * carrying the message below, so the presenter never receives a null view.
   */
  public static LuckDrawContract.View proxyProvideLuckDrawView(LuckDrawModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLuckDrawView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
