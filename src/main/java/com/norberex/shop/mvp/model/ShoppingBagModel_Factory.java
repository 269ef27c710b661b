/*
 * Creates ShoppingBagModel instances for the dependency graph. The repository manager goes in
 * through the constructor, and then the Gson and Application are written into the fields through
 * ShoppingBagModel_MembersInjector. get delegates to the static provideInstance, which reads each
 * of the three providers once and builds a new model on every call. create and newShoppingBagModel
 * are static entry points for building the factory or a bare model.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingBagModel_Factory implements Factory<ShoppingBagModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShoppingBagModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShoppingBagModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ShoppingBagModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Constructor injection must come first, because the field setters need an existing instance
    // to write into.
    ShoppingBagModel instance = new ShoppingBagModel(repositoryManagerProvider.get());
    ShoppingBagModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShoppingBagModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShoppingBagModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShoppingBagModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link ShoppingBagModel#ShoppingBagModel(IRepositoryManager)}. */
  public static ShoppingBagModel newShoppingBagModel(IRepositoryManager repositoryManager) {
    // The model returned here has its Gson and Application fields unset, and they stay null until
    // something injects them.
    return new ShoppingBagModel(repositoryManager);
  }
}
