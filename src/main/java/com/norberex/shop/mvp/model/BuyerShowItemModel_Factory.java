/*
 * Dagger Factory that builds BuyerShowItemModel by passing the repository manager to its
 * constructor, then fills its Gson and Application fields through
 * BuyerShowItemModel_MembersInjector.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuyerShowItemModel_Factory implements Factory<BuyerShowItemModel> {
  /**
   * The providers are stored, not resolved, so no dependency is fetched until get() runs.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BuyerShowItemModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BuyerShowItemModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The constructor call comes before both injector calls because those calls write fields on an
   * existing instance. Each provider's get() is called once for each model built.
   */
  public static BuyerShowItemModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    BuyerShowItemModel instance = new BuyerShowItemModel(repositoryManagerProvider.get());
    BuyerShowItemModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BuyerShowItemModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BuyerShowItemModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BuyerShowItemModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model with the constructor only, so mGson and mApplication stay null unless they
   * are injected afterwards.
   */
  public static BuyerShowItemModel newBuyerShowItemModel(IRepositoryManager repositoryManager) {
    return new BuyerShowItemModel(repositoryManager);
  }
}
