/*
 * Sets the Gson and Application fields on an AddReceivingAddressModel that already exists.
 * injectMembers takes a value from each stored provider and writes both fields. The static setters
 * each write one field, and AddReceivingAddressModel_Factory calls them directly right after
 * construction.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddReceivingAddressModel_MembersInjector implements MembersInjector<AddReceivingAddressModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddReceivingAddressModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddReceivingAddressModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddReceivingAddressModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddReceivingAddressModel instance) {
    // Each call asks both providers again, so whatever they return at that moment is written.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AddReceivingAddressModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddReceivingAddressModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
