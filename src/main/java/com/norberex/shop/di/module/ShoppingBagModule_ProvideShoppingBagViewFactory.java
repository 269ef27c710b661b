/*
 * Supplies ShoppingBagContract.View by reading it from a ShoppingBagModule. get() forwards to
 * provideInstance and then to proxyProvideShoppingBagView, which calls provideShoppingBagView. If
 * that call returns null, a NullPointerException is thrown at lookup time.
 */
package com.norberex.shop.di.module;

import com.norberex.shop.mvp.contract.ShoppingBagContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShoppingBagModule_ProvideShoppingBagViewFactory implements Factory<ShoppingBagContract.View> {
  /**
   * Source of the view on each get(); the result is not stored here.
   */
  private final ShoppingBagModule module;

  public ShoppingBagModule_ProvideShoppingBagViewFactory(ShoppingBagModule module) {
    this.module = module;
  }

  @Override
  public ShoppingBagContract.View get() {
    return provideInstance(module);
  }

  public static ShoppingBagContract.View provideInstance(ShoppingBagModule module) {
    return proxyProvideShoppingBagView(module);
  }

  public static ShoppingBagModule_ProvideShoppingBagViewFactory create(ShoppingBagModule module) {
    return new ShoppingBagModule_ProvideShoppingBagViewFactory(module);
  }

  public static ShoppingBagContract.View proxyProvideShoppingBagView(ShoppingBagModule instance) {
    return Preconditions.checkNotNull(
        instance.provideShoppingBagView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
