/*
 * Sets the Gson and Application fields of an existing ArTryOnModel. injectMembers takes one value
 * from each provider and passes it to the static setters. ArTryOnModel_Factory also calls those
 * setters directly, right after it constructs a model.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArTryOnModel_MembersInjector implements MembersInjector<ArTryOnModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ArTryOnModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ArTryOnModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ArTryOnModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ArTryOnModel instance) {
    // The providers are queried on each injection, so two injected models share objects only if
    // the providers return shared instances.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ArTryOnModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ArTryOnModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
