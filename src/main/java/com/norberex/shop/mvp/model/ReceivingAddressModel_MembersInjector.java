/*
 * Writes the mGson and mApplication fields of a ReceivingAddressModel that has already been
 * constructed. Each injectMembers call takes one value from each stored provider.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceivingAddressModel_MembersInjector implements MembersInjector<ReceivingAddressModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReceivingAddressModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ReceivingAddressModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ReceivingAddressModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set before Application, and every call overwrites the fields' earlier values.
   */
  @Override
  public void injectMembers(ReceivingAddressModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * ReceivingAddressModel_Factory calls these static setters as well, so construction and later
   * injection write the fields identically.
   */
  public static void injectMGson(ReceivingAddressModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ReceivingAddressModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
