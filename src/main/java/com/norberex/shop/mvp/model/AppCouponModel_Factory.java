/*
 * Builds AppCouponModel objects for the dependency graph. It keeps providers for the repository
 * manager, Gson and Application, and get delegates to the static provideInstance. That method runs
 * the constructor with the repository manager and then writes the two fields through
 * AppCouponModel_MembersInjector. The fields are set after construction because they live on the
 * instance.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppCouponModel_Factory implements Factory<AppCouponModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AppCouponModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AppCouponModel get() {
    // Every call produces a separate AppCouponModel, because this class does no caching.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AppCouponModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor receives the repository manager that the coupon requests later use to reach
    // NorberexService.
    AppCouponModel instance = new AppCouponModel(repositoryManagerProvider.get());
    AppCouponModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AppCouponModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AppCouponModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AppCouponModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AppCouponModel newAppCouponModel(IRepositoryManager repositoryManager) {
    // Only the constructor runs here, and the Gson and Application fields are left for a later
    // injection step.
    return new AppCouponModel(repositoryManager);
  }
}
