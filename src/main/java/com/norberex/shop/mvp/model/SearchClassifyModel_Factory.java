/*
 * Creates SearchClassifyModel instances for Dagger. Each get() builds the model through its
 * constructor with the repository manager, then sets mGson and mApplication through
 * SearchClassifyModel_MembersInjector. The order is fixed: the object must exist before its
 * injected fields can be written.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchClassifyModel_Factory implements Factory<SearchClassifyModel> {
  /**
   * The three providers are stored as given and read again on every get().
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchClassifyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SearchClassifyModel get() {
    // Each call returns a fresh model, and every provider is asked once per call. This method does
    // no scoping or caching.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SearchClassifyModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor receives only the repository manager. The two fields are filled afterwards
    // by the injector's static setters.
    SearchClassifyModel instance = new SearchClassifyModel(repositoryManagerProvider.get());
    SearchClassifyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SearchClassifyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SearchClassifyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchClassifyModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This builds the model with the constructor alone, leaving mGson and mApplication null until
   * they are injected separately.
   */
  public static SearchClassifyModel newSearchClassifyModel(IRepositoryManager repositoryManager) {
    return new SearchClassifyModel(repositoryManager);
  }
}
