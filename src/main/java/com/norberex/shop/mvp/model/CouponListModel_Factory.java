/*
 * Builds CouponListModel objects for Dagger from three providers. The repository manager is passed
 * to the constructor, and Gson and Application are then written to fields through
 * CouponListModel_MembersInjector. get() delegates to the static provideInstance, so the graph and
 * direct callers build the model the same way. create() only stores the providers and fetches
 * nothing from them.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponListModel_Factory implements Factory<CouponListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CouponListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CouponListModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CouponListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor has to run first because the two injector calls below write fields of this
    // instance, and until they run mGson and mApplication are null.
    CouponListModel instance = new CouponListModel(repositoryManagerProvider.get());
    CouponListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CouponListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CouponListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CouponListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so mGson and mApplication stay null unless injectMembers is
   * applied afterwards.
   */
  public static CouponListModel newCouponListModel(IRepositoryManager repositoryManager) {
    return new CouponListModel(repositoryManager);
  }
}
