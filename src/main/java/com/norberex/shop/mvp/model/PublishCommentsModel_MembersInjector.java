/*
 * Writes the mGson and mApplication fields of a PublishCommentsModel that already exists. Each
 * injectMembers call draws one value from each stored provider.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishCommentsModel_MembersInjector implements MembersInjector<PublishCommentsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PublishCommentsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PublishCommentsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PublishCommentsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is assigned before Application, and repeated calls replace the values set before.
   */
  @Override
  public void injectMembers(PublishCommentsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * PublishCommentsModel_Factory calls these same static setters, so construction and later
   * injection follow one path for setting the fields.
   */
  public static void injectMGson(PublishCommentsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PublishCommentsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
