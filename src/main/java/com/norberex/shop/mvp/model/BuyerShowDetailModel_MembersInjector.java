/*
 * Sets the Gson and Application fields of an existing BuyerShowDetailModel. injectMembers takes
 * one value from each provider and hands it to the static setters. BuyerShowDetailModel_Factory
 * also calls those setters directly after building a model.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyerShowDetailModel_MembersInjector
    implements MembersInjector<BuyerShowDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BuyerShowDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BuyerShowDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BuyerShowDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BuyerShowDetailModel instance) {
    // The providers are queried on every injection, so whether models share a Gson or Application
    // depends on the providers' scoping.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BuyerShowDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      BuyerShowDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
