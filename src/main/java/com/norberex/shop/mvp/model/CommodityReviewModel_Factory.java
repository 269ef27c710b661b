/*
 * Provides CommodityReviewModel objects to Dagger by holding three providers and passing them to
 * provideInstance on each get(). That method calls the constructor with the repository manager and
 * then sets mGson and mApplication through CommodityReviewModel_MembersInjector, producing a
 * fresh, fully injected model per call.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommodityReviewModel_Factory implements Factory<CommodityReviewModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CommodityReviewModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CommodityReviewModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CommodityReviewModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Field injection needs the instance, so construction has to come before the two setter calls.
    CommodityReviewModel instance = new CommodityReviewModel(repositoryManagerProvider.get());
    CommodityReviewModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CommodityReviewModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CommodityReviewModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CommodityReviewModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model built only from the repository manager, with mGson and mApplication left
   * unset.
   */
  public static CommodityReviewModel newCommodityReviewModel(IRepositoryManager repositoryManager) {
    return new CommodityReviewModel(repositoryManager);
  }
}
