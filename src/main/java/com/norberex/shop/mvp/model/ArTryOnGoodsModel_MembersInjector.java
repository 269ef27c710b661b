/*
 * Writes Gson and Application into an ArTryOnGoodsModel that already exists. injectMembers takes
 * one value from each stored provider and sets both fields. ArTryOnGoodsModel_Factory calls the
 * static one-field setters directly right after construction.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArTryOnGoodsModel_MembersInjector implements MembersInjector<ArTryOnGoodsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ArTryOnGoodsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ArTryOnGoodsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ArTryOnGoodsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ArTryOnGoodsModel instance) {
    // The providers are read again on every call, so repeated injection picks up their current
    // values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ArTryOnGoodsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ArTryOnGoodsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
