/*
 * Sets IndexMainModel's Gson and Application fields from two providers. injectMembers serves
 * callers that already hold an instance, and the static setters serve the factory, which passes in
 * values it has already fetched.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IndexMainModel_MembersInjector implements MembersInjector<IndexMainModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IndexMainModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<IndexMainModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new IndexMainModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  // Both providers are queried on every call and both fields are overwritten, even if already set.
  @Override
  public void injectMembers(IndexMainModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Direct assignment to a default-access field, so this class must stay in IndexMainModel's
  // package.
  public static void injectMGson(IndexMainModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(IndexMainModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
