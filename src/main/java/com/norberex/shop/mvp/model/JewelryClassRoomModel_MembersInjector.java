/*
 * Sets JewelryClassRoomModel's Gson and Application fields from two held providers. This happens
 * through injectMembers for an existing instance, or through the static setters the factory calls
 * with values it fetched itself.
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
public final class JewelryClassRoomModel_MembersInjector implements MembersInjector<JewelryClassRoomModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public JewelryClassRoomModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<JewelryClassRoomModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new JewelryClassRoomModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  // Each call asks both providers again and replaces the current field values.
  @Override
  public void injectMembers(JewelryClassRoomModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Assigns the field directly, so this class must remain in the same package as
  // JewelryClassRoomModel, whose fields have default access.
  public static void injectMGson(JewelryClassRoomModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(JewelryClassRoomModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
