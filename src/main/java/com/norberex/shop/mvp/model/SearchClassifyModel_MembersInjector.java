/*
 * Injects Gson and Application into an existing SearchClassifyModel. injectMembers reads each
 * provider once and delegates to the static setters, which SearchClassifyModel_Factory also calls
 * right after it constructs the model.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchClassifyModel_MembersInjector
    implements MembersInjector<SearchClassifyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchClassifyModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SearchClassifyModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SearchClassifyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SearchClassifyModel instance) {
    // The two fields are independent, so the order of these calls does not change the outcome.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SearchClassifyModel instance, Gson mGson) {
    // This assigns directly to the model's non-private field, which ties this class to the model's
    // package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      SearchClassifyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
