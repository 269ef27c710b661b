/*
 * Supplies CommodityDetailsModel instances to Dagger. get() forwards its stored providers to the
 * static provideInstance, which constructs the model with the repository manager and then fills
 * mGson and mApplication through CommodityDetailsModel_MembersInjector. Nothing is cached, so
 * every get() builds a new model and calls each provider once.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommodityDetailsModel_Factory implements Factory<CommodityDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CommodityDetailsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CommodityDetailsModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CommodityDetailsModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Constructing first is required: the injector setters assign fields on this instance and
    // would have nothing to write into otherwise.
    CommodityDetailsModel instance = new CommodityDetailsModel(repositoryManagerProvider.get());
    CommodityDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CommodityDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CommodityDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CommodityDetailsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Creates the model with only its constructor dependency; the two injected fields remain unset
   * until members injection runs.
   */
  public static CommodityDetailsModel newCommodityDetailsModel(
      IRepositoryManager repositoryManager) {
    return new CommodityDetailsModel(repositoryManager);
  }
}
