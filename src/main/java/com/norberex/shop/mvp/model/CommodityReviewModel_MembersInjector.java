/*
 * Injects Gson and Application into an already built CommodityReviewModel. injectMembers fetches
 * each provider's value per call and delegates to two static setters, and
 * CommodityReviewModel_Factory calls those same setters itself right after the constructor.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommodityReviewModel_MembersInjector implements MembersInjector<CommodityReviewModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CommodityReviewModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CommodityReviewModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CommodityReviewModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CommodityReviewModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CommodityReviewModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Plain field assignment with no checks, so the provider's value, null included, is stored as
   * is.
   */
  public static void injectMApplication(CommodityReviewModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
