/*
 * Creates BuyerShowEvalLstModel instances for the dependency graph. Every get call builds a new
 * model through provideInstance: it passes the repository manager to the constructor, then sets
 * Gson and Application through BuyerShowEvalLstModel_MembersInjector. The constructor must run
 * before the setters, which need an instance to write into.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuyerShowEvalLstModel_Factory implements Factory<BuyerShowEvalLstModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BuyerShowEvalLstModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BuyerShowEvalLstModel get() {
    // Nothing is cached here, so reuse of one model across calls depends on the scoping applied
    // around this factory.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static BuyerShowEvalLstModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The fields are set only after the constructor returns, so mGson and mApplication are null
    // while the constructor runs.
    BuyerShowEvalLstModel instance = new BuyerShowEvalLstModel(repositoryManagerProvider.get());
    BuyerShowEvalLstModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BuyerShowEvalLstModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none is queried until get is called.
   */
  public static BuyerShowEvalLstModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BuyerShowEvalLstModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link BuyerShowEvalLstModel#BuyerShowEvalLstModel(IRepositoryManager)}. */
  public static BuyerShowEvalLstModel newBuyerShowEvalLstModel(
      IRepositoryManager repositoryManager) {
    // Only runs the constructor, so Gson and Application stay null unless a members injector is
    // applied afterward.
    return new BuyerShowEvalLstModel(repositoryManager);
  }
}
