/*
 * Supplies ShoppingBagContract.Model by resolving a Provider of ShoppingBagModel and passing the
 * instance to ShoppingBagModule.provideShoppingBagModel. get() calls the static provideInstance,
 * which calls proxyProvideShoppingBagModel. That method wraps the module call in
 * Preconditions.checkNotNull, so a null model becomes a NullPointerException with a fixed message.
 */
package com.norberex.shop.di.module;

import com.norberex.shop.mvp.contract.ShoppingBagContract;
import com.norberex.shop.mvp.model.ShoppingBagModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShoppingBagModule_ProvideShoppingBagModelFactory implements Factory<ShoppingBagContract.Model> {
  private final ShoppingBagModule module;

  /**
   * This provider is queried once per get() call. Any sharing of the ShoppingBagModel comes from
   * the provider, not from this class.
   */
  private final Provider<ShoppingBagModel> modelProvider;

  public ShoppingBagModule_ProvideShoppingBagModelFactory(
      ShoppingBagModule module, Provider<ShoppingBagModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ShoppingBagContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static ShoppingBagContract.Model provideInstance(
      ShoppingBagModule module, Provider<ShoppingBagModel> modelProvider) {
    return proxyProvideShoppingBagModel(module, modelProvider.get());
  }

  public static ShoppingBagModule_ProvideShoppingBagModelFactory create(
      ShoppingBagModule module, Provider<ShoppingBagModel> modelProvider) {
    return new ShoppingBagModule_ProvideShoppingBagModelFactory(module, modelProvider);
  }

  public static ShoppingBagContract.Model proxyProvideShoppingBagModel(
      ShoppingBagModule instance, ShoppingBagModel model) {
    // The module's method returns its argument, so this check fails only if the provider itself
    // yielded null.
    return Preconditions.checkNotNull(
        instance.provideShoppingBagModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
