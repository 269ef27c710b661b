/*
 * Produces CouponItemModel instances for Dagger. get() passes the three stored providers to
 * provideInstance, which constructs the model from the repository manager and then sets its Gson
 * and Application fields through CouponItemModel_MembersInjector. Each call returns a new model.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponItemModel_Factory implements Factory<CouponItemModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CouponItemModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CouponItemModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CouponItemModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction comes first because the injector setters write fields on this very instance.
    CouponItemModel instance = new CouponItemModel(repositoryManagerProvider.get());
    CouponItemModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CouponItemModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CouponItemModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CouponItemModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Creates the model without setting mGson or mApplication, so those need a separate injection
   * step.
   */
  public static CouponItemModel newCouponItemModel(IRepositoryManager repositoryManager) {
    return new CouponItemModel(repositoryManager);
  }
}
