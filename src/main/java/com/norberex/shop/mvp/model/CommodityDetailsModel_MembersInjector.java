/*
 * Fills the Gson and Application fields of an existing CommodityDetailsModel. injectMembers pulls
 * one value from each provider per call and hands the values to the static setters.
 * CommodityDetailsModel_Factory invokes those setters directly, so both paths assign the fields
 * the same way.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommodityDetailsModel_MembersInjector implements MembersInjector<CommodityDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CommodityDetailsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CommodityDetailsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CommodityDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CommodityDetailsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CommodityDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Direct assignment works because mApplication has package-private access and this class sits in
   * the same package as the model.
   */
  public static void injectMApplication(CommodityDetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
