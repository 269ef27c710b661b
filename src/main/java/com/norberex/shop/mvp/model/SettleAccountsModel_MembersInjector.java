/*
 * Fills in the two field dependencies of a SettleAccountsModel, a Gson and the Application, from
 * the providers it is given when it is created. injectMembers takes one value from each provider
 * and passes it to the static setters. A factory that has already built the instance through its
 * constructor can call those setters directly.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettleAccountsModel_MembersInjector implements MembersInjector<SettleAccountsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SettleAccountsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SettleAccountsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SettleAccountsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SettleAccountsModel instance) {
    // The providers are asked again on every injectMembers call. Whether two models end up sharing
    // one Gson therefore depends on how that provider is scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SettleAccountsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SettleAccountsModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
