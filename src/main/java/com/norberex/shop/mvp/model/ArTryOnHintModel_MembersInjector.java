/*
 * Sets the Gson and Application fields of an ArTryOnHintModel that already exists. injectMembers
 * takes one value from each provider and passes it to the static setters. A factory can also call
 * those setters directly on an instance it has just built, so the setters are the only code that
 * writes the fields.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArTryOnHintModel_MembersInjector implements MembersInjector<ArTryOnHintModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ArTryOnHintModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ArTryOnHintModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ArTryOnHintModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ArTryOnHintModel instance) {
    // Each call asks the providers again, so whether the same Gson and Application objects are
    // reused depends on how the providers are scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ArTryOnHintModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ArTryOnHintModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
