/*
 * Creates PayErrorModel objects for Dagger. get() reads the repository manager, Gson and
 * Application providers in that order. It passes the repository manager to the constructor, then
 * sets the two fields through PayErrorModel_MembersInjector. Each get() call builds a new
 * instance.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayErrorModel_Factory implements Factory<PayErrorModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PayErrorModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PayErrorModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * PayErrorModel's constructor only calls super, so it does not need the fields that are set
   * after it returns.
   */
  public static PayErrorModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    PayErrorModel instance = new PayErrorModel(repositoryManagerProvider.get());
    PayErrorModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PayErrorModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the three providers; none is resolved until get() runs.
   */
  public static PayErrorModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PayErrorModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses constructor injection only, leaving mGson and mApplication null until something injects
   * them separately.
   */
  public static PayErrorModel newPayErrorModel(IRepositoryManager repositoryManager) {
    return new PayErrorModel(repositoryManager);
  }
}
