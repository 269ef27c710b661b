/*
 * Builds ArTryOnGoodsModel objects for the dependency graph. It keeps providers for the repository
 * manager, Gson and Application, and get delegates to the static provideInstance. That method
 * constructs the model with the repository manager and then sets its fields through
 * ArTryOnGoodsModel_MembersInjector. Field injection follows construction because it writes to the
 * new instance.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * AR试戴
 *
 */
public final class ArTryOnGoodsModel_Factory implements Factory<ArTryOnGoodsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ArTryOnGoodsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ArTryOnGoodsModel get() {
    // Each call returns a new model, and this class keeps no copy of it.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ArTryOnGoodsModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The repository manager goes into the constructor, because the try-on goods request uses it
    // to obtain NorberexService.
    ArTryOnGoodsModel instance = new ArTryOnGoodsModel(repositoryManagerProvider.get());
    ArTryOnGoodsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ArTryOnGoodsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ArTryOnGoodsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ArTryOnGoodsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ArTryOnGoodsModel newArTryOnGoodsModel(IRepositoryManager repositoryManager) {
    // This builds the model without its Gson and Application fields, which the caller must inject
    // if it needs them.
    return new ArTryOnGoodsModel(repositoryManager);
  }
}
