/*
 * Sets the Gson and Application fields of an existing CouponItemModel. injectMembers reads one
 * value from each provider and passes it to the static setters, which CouponItemModel_Factory also
 * calls directly after constructing the model.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponItemModel_MembersInjector implements MembersInjector<CouponItemModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CouponItemModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CouponItemModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CouponItemModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CouponItemModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Stores the argument unchanged, so a null Gson leaves mGson null.
   */
  public static void injectMGson(CouponItemModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CouponItemModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
