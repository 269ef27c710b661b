/*
 * Dagger MembersInjector that sets BuyerShowItemModel's injected fields. It does this for an
 * existing instance through injectMembers, or one field at a time through the static helpers the
 * factory calls.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyerShowItemModel_MembersInjector
    implements MembersInjector<BuyerShowItemModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BuyerShowItemModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BuyerShowItemModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BuyerShowItemModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Resolves both providers on every call and overwrites whatever the fields held before.
   */
  @Override
  public void injectMembers(BuyerShowItemModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which works only because this class sits in the
   * model's package.
   */
  public static void injectMGson(BuyerShowItemModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BuyerShowItemModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
