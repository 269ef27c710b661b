/*
 * Builds ArTryOnHintModel objects for the dependency graph. It keeps providers for the repository
 * manager, Gson and Application, and get delegates to the static provideInstance. That method
 * constructs the model with the repository manager and then sets both fields through
 * ArTryOnHintModel_MembersInjector. Construction comes first because the fields belong to the new
 * instance.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * AR试戴 提醒
 *
 */
public final class ArTryOnHintModel_Factory implements Factory<ArTryOnHintModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ArTryOnHintModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ArTryOnHintModel get() {
    // Each call creates another ArTryOnHintModel, and nothing here caches the result.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ArTryOnHintModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The repository manager is passed to the base class through the constructor.
    ArTryOnHintModel instance = new ArTryOnHintModel(repositoryManagerProvider.get());
    ArTryOnHintModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // Once this second write is done, both injected fields are in place.
    ArTryOnHintModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ArTryOnHintModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ArTryOnHintModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ArTryOnHintModel newArTryOnHintModel(IRepositoryManager repositoryManager) {
    // Only the constructor runs here, so the Gson and Application fields stay unset unless they
    // are injected later.
    return new ArTryOnHintModel(repositoryManager);
  }
}
