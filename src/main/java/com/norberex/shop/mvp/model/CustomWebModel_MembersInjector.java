/*
 * Assigns the Gson and Application fields of an existing CustomWebModel. injectMembers takes one
 * value from each provider on every call, and the static setters are also used by
 * CustomWebModel_Factory right after construction.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomWebModel_MembersInjector implements MembersInjector<CustomWebModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CustomWebModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CustomWebModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CustomWebModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CustomWebModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field assignment with no null check, so whatever value is passed, including null, is
   * stored as it is.
   */
  public static void injectMGson(CustomWebModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CustomWebModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
