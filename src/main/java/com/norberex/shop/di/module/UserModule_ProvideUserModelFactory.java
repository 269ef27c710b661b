/*
 * Supplies UserContract.Model by resolving a Provider of UserModel and passing the instance to
 * UserModule.provideUserModel. get() calls provideInstance, which calls proxyProvideUserModel. A
 * null result from the module raises a NullPointerException with a fixed message.
 */
package com.norberex.shop.di.module;

import com.norberex.shop.mvp.contract.UserContract;
import com.norberex.shop.mvp.model.UserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideUserModelFactory implements Factory<UserContract.Model> {
  private final UserModule module;

  /**
   * This provider is queried on each get(). Reuse of the UserModel depends on how the provider is
   * scoped.
   */
  private final Provider<UserModel> modelProvider;

  public UserModule_ProvideUserModelFactory(
      UserModule module, Provider<UserModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static UserContract.Model provideInstance(
      UserModule module, Provider<UserModel> modelProvider) {
    return proxyProvideUserModel(module, modelProvider.get());
  }

  public static UserModule_ProvideUserModelFactory create(
      UserModule module, Provider<UserModel> modelProvider) {
    return new UserModule_ProvideUserModelFactory(module, modelProvider);
  }

  public static UserContract.Model proxyProvideUserModel(
      UserModule instance, UserModel model) {
    return Preconditions.checkNotNull(
        instance.provideUserModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
