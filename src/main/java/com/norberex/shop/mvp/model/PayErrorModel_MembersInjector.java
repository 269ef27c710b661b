/*
 * Writes the mGson and mApplication fields of an already constructed PayErrorModel. Each
 * injectMembers call takes one value from each stored provider.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayErrorModel_MembersInjector implements MembersInjector<PayErrorModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PayErrorModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PayErrorModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PayErrorModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set before Application, and repeated calls overwrite the earlier values.
   */
  @Override
  public void injectMembers(PayErrorModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * PayErrorModel_Factory calls these static setters too, so both construction and later injection
   * write the fields the same way.
   */
  public static void injectMGson(PayErrorModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PayErrorModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
