/*
 * Dagger Factory for BuyersShowModel that builds it from the repository manager and then injects
 * Gson and Application through BuyersShowModel_MembersInjector.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuyersShowModel_Factory implements Factory<BuyersShowModel> {
  /**
   * The providers are kept unresolved until get() is called.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BuyersShowModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call returns a new model; the factory itself caches nothing.
   */
  @Override
  public BuyersShowModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The constructor runs before the two static injectors because they write fields on the finished
   * object. Every provider is resolved once here.
   */
  public static BuyersShowModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    BuyersShowModel instance = new BuyersShowModel(repositoryManagerProvider.get());
    BuyersShowModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BuyersShowModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Creates the factory from the providers without calling any of them.
   */
  public static BuyersShowModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BuyersShowModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path: the fields stay null unless BuyersShowModel_MembersInjector is applied
   * later.
   */
  public static BuyersShowModel newBuyersShowModel(IRepositoryManager repositoryManager) {
    return new BuyersShowModel(repositoryManager);
  }
}
