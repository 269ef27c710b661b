/*
 * Sets the Gson and Application fields of an existing BuyerShowEvalLstModel. injectMembers takes
 * one value from each provider and hands it to the static setters. BuyerShowEvalLstModel_Factory
 * also calls those setters directly after it constructs a model.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyerShowEvalLstModel_MembersInjector
    implements MembersInjector<BuyerShowEvalLstModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BuyerShowEvalLstModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BuyerShowEvalLstModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BuyerShowEvalLstModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BuyerShowEvalLstModel instance) {
    // The providers are queried on every injection, so shared Gson or Application objects across
    // models depend on how the providers are scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BuyerShowEvalLstModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      BuyerShowEvalLstModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
