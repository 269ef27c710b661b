/*
 * Fills the Gson and Application fields of a SearchCommonModel that already exists. injectMembers
 * gets one value from each provider and passes it to the matching static setter.
 * SearchCommonModel_Factory uses the same setters right after construction.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchCommonModel_MembersInjector
    implements MembersInjector<SearchCommonModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchCommonModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SearchCommonModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SearchCommonModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SearchCommonModel instance) {
    // Each setter touches only its own field, so swapping these two calls would give the same
    // result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SearchCommonModel instance, Gson mGson) {
    // This is a direct field write, so the model's field must not become private.
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      SearchCommonModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
