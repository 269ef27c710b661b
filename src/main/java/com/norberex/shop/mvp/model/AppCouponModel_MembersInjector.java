/*
 * Writes Gson and Application into an AppCouponModel that already exists. injectMembers takes one
 * value per stored provider and sets both fields. The single-field static setters are what
 * AppCouponModel_Factory calls straight after constructing the model.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppCouponModel_MembersInjector implements MembersInjector<AppCouponModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AppCouponModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AppCouponModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AppCouponModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AppCouponModel instance) {
    // Both fields are overwritten on each call, using whatever the providers currently return.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AppCouponModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AppCouponModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
