/*
 * Sets BuyerShowModel's field-injected Gson and Application, either through injectMembers for a
 * whole instance or through the static per-field helpers that BuyerShowModel_Factory uses.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyerShowModel_MembersInjector implements MembersInjector<BuyerShowModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BuyerShowModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BuyerShowModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BuyerShowModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call asks both providers again and replaces the current field values.
   */
  @Override
  public void injectMembers(BuyerShowModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-private field directly, which is only possible from the same package as
   * the model.
   */
  public static void injectMGson(BuyerShowModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BuyerShowModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
