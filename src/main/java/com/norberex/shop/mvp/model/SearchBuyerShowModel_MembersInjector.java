/*
 * Sets the injected Gson and Application fields on a SearchBuyerShowModel that already exists.
 * injectMembers takes one value from each provider and passes them to the two static setters. The
 * model factory also calls those setters directly, right after construction.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchBuyerShowModel_MembersInjector
    implements MembersInjector<SearchBuyerShowModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchBuyerShowModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SearchBuyerShowModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SearchBuyerShowModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SearchBuyerShowModel instance) {
    // Neither setter reads the other field, so setting Gson before Application has no effect on
    // the result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This writes straight to a non-private field, so the class has to stay in the model's package.
   */
  public static void injectMGson(SearchBuyerShowModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      SearchBuyerShowModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
