/*
 * Fills the Gson and Application fields of a CouponListModel that already exists. injectMembers
 * takes one value from each provider per call and passes it to the static setters, which the
 * factory also calls directly without an injector instance.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponListModel_MembersInjector implements MembersInjector<CouponListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CouponListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CouponListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CouponListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CouponListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly and makes no null check, so a null argument leaves the field null.
   */
  public static void injectMGson(CouponListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CouponListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
