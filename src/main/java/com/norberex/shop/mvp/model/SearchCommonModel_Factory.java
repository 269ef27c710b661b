/*
 * Supplies SearchCommonModel objects to Dagger. get() constructs the model with the repository
 * manager from its provider, then writes mGson and mApplication using
 * SearchCommonModel_MembersInjector. Field injection can only happen after the constructor
 * returns, which fixes the order of these steps.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchCommonModel_Factory implements Factory<SearchCommonModel> {
  /**
   * Only the providers are kept. A value is pulled from each of them each time a model is built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchCommonModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SearchCommonModel get() {
    // Every call yields a separate model. This method holds no instance between calls.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SearchCommonModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Only the repository manager is a constructor argument. Gson and Application arrive through
    // the setters below.
    SearchCommonModel instance = new SearchCommonModel(repositoryManagerProvider.get());
    SearchCommonModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SearchCommonModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SearchCommonModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchCommonModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This builds the model without field injection, so both injected fields remain null here.
   */
  public static SearchCommonModel newSearchCommonModel(IRepositoryManager repositoryManager) {
    return new SearchCommonModel(repositoryManager);
  }
}
