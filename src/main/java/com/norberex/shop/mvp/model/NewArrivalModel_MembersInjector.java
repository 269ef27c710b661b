/*
 * Sets the Gson and Application fields of an existing NewArrivalModel. injectMembers draws the
 * values from the stored providers, and the static methods write values the caller supplies.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewArrivalModel_MembersInjector implements MembersInjector<NewArrivalModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewArrivalModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewArrivalModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewArrivalModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewArrivalModel instance) {
    // Both providers are queried on every call, Gson before Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewArrivalModel instance, Gson mGson) {
    // This assignment depends on the field being package-private and on this class sharing its
    // package. Making the field private would break it.
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewArrivalModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
