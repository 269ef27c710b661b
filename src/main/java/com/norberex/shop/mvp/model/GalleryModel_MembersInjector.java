package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns the Gson and Application fields of a GalleryModel that already exists. injectMembers
 * asks each provider for one value per call, and GalleryModel_Factory uses the same static setters
 * right after construction.
 */
public final class GalleryModel_MembersInjector implements MembersInjector<GalleryModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GalleryModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GalleryModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new GalleryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GalleryModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The field is assigned directly with no null check, so null is stored as it is.
   */
  public static void injectMGson(GalleryModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GalleryModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
