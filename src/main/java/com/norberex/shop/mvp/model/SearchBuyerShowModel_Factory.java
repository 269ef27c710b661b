/*
 * Builds SearchBuyerShowModel objects for Dagger. The factory holds three providers, and on each
 * request it constructs the model with a repository manager and then fills its Gson and
 * Application fields through SearchBuyerShowModel_MembersInjector. Constructor injection has to
 * come before field injection, because the fields can only be set on an object that already
 * exists.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchBuyerShowModel_Factory implements Factory<SearchBuyerShowModel> {
  /**
   * These providers are only read inside get(). The factory itself keeps no model instance.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchBuyerShowModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SearchBuyerShowModel get() {
    // Nothing is cached here. Every call asks each provider once and returns a new model.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SearchBuyerShowModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    SearchBuyerShowModel instance = new SearchBuyerShowModel(repositoryManagerProvider.get());
    SearchBuyerShowModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SearchBuyerShowModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SearchBuyerShowModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchBuyerShowModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This skips field injection, so mGson and mApplication stay null unless something sets them
   * later.
   */
  public static SearchBuyerShowModel newSearchBuyerShowModel(IRepositoryManager repositoryManager) {
    return new SearchBuyerShowModel(repositoryManager);
  }
}
