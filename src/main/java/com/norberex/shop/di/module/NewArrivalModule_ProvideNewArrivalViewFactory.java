/*
 * Supplies NewArrivalContract.View by reading the module's stored view through
 * provideNewArrivalView on every get(). A null view, which a module built with null would produce,
 * is rejected.
 */
package com.norberex.shop.di.module;

import com.norberex.shop.mvp.contract.NewArrivalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewArrivalModule_ProvideNewArrivalViewFactory
    implements Factory<NewArrivalContract.View> {
  private final NewArrivalModule module;

  public NewArrivalModule_ProvideNewArrivalViewFactory(NewArrivalModule module) {
    this.module = module;
  }

  @Override
  public NewArrivalContract.View get() {
    return provideInstance(module);
  }

  /**
   * Static so the lookup can run with just a module and no factory instance; get() is a thin
   * wrapper over it.
   */
  public static NewArrivalContract.View provideInstance(NewArrivalModule module) {
    return proxyProvideNewArrivalView(module);
  }

  public static NewArrivalModule_ProvideNewArrivalViewFactory create(NewArrivalModule module) {
    return new NewArrivalModule_ProvideNewArrivalViewFactory(module);
  }

  public static NewArrivalContract.View proxyProvideNewArrivalView(NewArrivalModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNewArrivalView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
