/*
 * Fills in the Gson and Application fields of a ShoppingBagModel from the providers supplied at
 * creation. injectMembers takes one value from each provider and passes it to the static setters.
 * ShoppingBagModel_Factory also calls those setters directly after constructing a model.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingBagModel_MembersInjector implements MembersInjector<ShoppingBagModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShoppingBagModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShoppingBagModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShoppingBagModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ShoppingBagModel instance) {
    // Gson is set before Application. The two setters are independent, so the order has no effect
    // on the result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ShoppingBagModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ShoppingBagModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
