/*
 * Fills in the Gson and Application fields of a ShowModel. injectMembers takes a value from each
 * stored provider and hands it to the static setters, and ShowModel_Factory calls those same
 * setters right after construction.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowModel_MembersInjector implements MembersInjector<ShowModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShowModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShowModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShowModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ShowModel instance) {
    // Each call reads both providers again instead of reusing the values from an earlier
    // injection.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ShowModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ShowModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
