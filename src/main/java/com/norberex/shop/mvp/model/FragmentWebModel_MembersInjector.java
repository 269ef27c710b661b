/*
 * Fills the Gson and Application fields of an existing FragmentWebModel. injectMembers takes one
 * value per provider on each call and hands it to the static setters, which
 * FragmentWebModel_Factory also calls directly after construction.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentWebModel_MembersInjector implements MembersInjector<FragmentWebModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FragmentWebModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FragmentWebModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FragmentWebModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FragmentWebModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This is a direct assignment with no null check, so a null argument leaves the field null.
   */
  public static void injectMGson(FragmentWebModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FragmentWebModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
