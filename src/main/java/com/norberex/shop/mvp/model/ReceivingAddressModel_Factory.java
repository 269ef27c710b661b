/*
 * Creates ReceivingAddressModel objects for Dagger. get() reads the repository manager, Gson and
 * Application providers in that order. It builds the model with the repository manager, then sets
 * the two fields through ReceivingAddressModel_MembersInjector. Every get() call produces a new
 * instance.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceivingAddressModel_Factory implements Factory<ReceivingAddressModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReceivingAddressModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ReceivingAddressModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * ReceivingAddressModel's constructor only calls super, so it does not need the fields that are
   * assigned after it returns.
   */
  public static ReceivingAddressModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    ReceivingAddressModel instance = new ReceivingAddressModel(repositoryManagerProvider.get());
    ReceivingAddressModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ReceivingAddressModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Just stores the three providers; none is resolved until get() runs.
   */
  public static ReceivingAddressModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ReceivingAddressModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses constructor injection only, leaving mGson and mApplication null until something injects
   * them separately.
   */
  public static ReceivingAddressModel newReceivingAddressModel(IRepositoryManager repositoryManager) {
    return new ReceivingAddressModel(repositoryManager);
  }
}
