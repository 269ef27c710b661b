/*
 * Creates IndexMainModel objects from providers for the repository manager, Gson and Application.
 * get() funnels into provideInstance, which constructs the model with the repository manager and
 * then sets both fields through IndexMainModel_MembersInjector. create builds the factory itself,
 * and newIndexMainModel constructs a model without any field injection.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IndexMainModel_Factory implements Factory<IndexMainModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IndexMainModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  // Each call produces a fresh model built by provideInstance and pulls from every provider again.
  @Override
  public IndexMainModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static IndexMainModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Field injection has to follow the constructor because the setters need the built instance.
    IndexMainModel instance = new IndexMainModel(repositoryManagerProvider.get());
    IndexMainModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    IndexMainModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static IndexMainModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new IndexMainModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // The returned model has null mGson and mApplication until something injects them.
  public static IndexMainModel newIndexMainModel(IRepositoryManager repositoryManager) {
    return new IndexMainModel(repositoryManager);
  }
}
