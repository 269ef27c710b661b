/*
 * Creates BuyerShowDetailModel instances for the dependency graph. Every get call builds a new
 * model through provideInstance: it passes the repository manager to the constructor, then sets
 * Gson and Application through BuyerShowDetailModel_MembersInjector. The constructor must run
 * first, because the setters need an instance to write into.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuyerShowDetailModel_Factory implements Factory<BuyerShowDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BuyerShowDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BuyerShowDetailModel get() {
    // No instance is cached here, so sharing one model across calls relies on the scoping applied
    // around this factory.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static BuyerShowDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Fields are filled only after the constructor returns, so mGson and mApplication are null
    // while the constructor runs.
    BuyerShowDetailModel instance = new BuyerShowDetailModel(repositoryManagerProvider.get());
    BuyerShowDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BuyerShowDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none is queried until get is called.
   */
  public static BuyerShowDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BuyerShowDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link BuyerShowDetailModel#BuyerShowDetailModel(IRepositoryManager)}. */
  public static BuyerShowDetailModel newBuyerShowDetailModel(
      IRepositoryManager repositoryManager) {
    // Only runs the constructor, so Gson and Application stay null unless a members injector is
    // applied afterward.
    return new BuyerShowDetailModel(repositoryManager);
  }
}
