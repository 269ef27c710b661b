/*
 * Fills the Gson and Application fields of a constructed LuckDrawModel. The values come either
 * from the stored providers or from the arguments of the static setters that LuckDrawModel_Factory
 * uses.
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
public final class LuckDrawModel_MembersInjector implements MembersInjector<LuckDrawModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LuckDrawModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LuckDrawModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LuckDrawModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LuckDrawModel instance) {
    // Both providers are asked anew on each injectMembers call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LuckDrawModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  // Assigns the package-private field directly, which relies on this class sharing LuckDrawModel's
  // package.
  public static void injectMApplication(LuckDrawModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
