/*
 * Fills BuyersShowModel's Gson and Application fields, either all at once through injectMembers or
 * field by field through the static methods that BuyersShowModel_Factory calls.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyersShowModel_MembersInjector implements MembersInjector<BuyersShowModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BuyersShowModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BuyersShowModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BuyersShowModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Every call fetches fresh values from both providers and overwrites the fields.
   */
  @Override
  public void injectMembers(BuyersShowModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BuyersShowModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Direct assignment to a package-private field, possible only because this injector shares the
   * model's package.
   */
  public static void injectMApplication(BuyersShowModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
