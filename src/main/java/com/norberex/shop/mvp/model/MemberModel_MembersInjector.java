/*
 * Writes the Gson and Application fields of an existing MemberModel. injectMembers takes the
 * values from the stored providers, and the static inject methods take the values passed in.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberModel_MembersInjector implements MembersInjector<MemberModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MemberModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MemberModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MemberModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MemberModel instance) {
    // Each call takes a fresh value from both providers, Gson first and then Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MemberModel instance, Gson mGson) {
    // A direct field write works only because the field is package-private and this class is in
    // the same package. Making the field private would break it.
    instance.mGson = mGson;
  }

  public static void injectMApplication(MemberModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
