/*
 * Fills the mGson and mApplication fields of an OrderListModel that has already been constructed.
 * Each injectMembers call takes one fresh value from each stored provider.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderListModel_MembersInjector implements MembersInjector<OrderListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OrderListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OrderListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set before Application, and each call overwrites whatever the two fields held before.
   */
  @Override
  public void injectMembers(OrderListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * OrderListModel_Factory calls these static setters too, so new and re-injected models get their
   * fields written the same way.
   */
  public static void injectMGson(OrderListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OrderListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
