/*
 * Creates ArTryOnModel instances for the dependency graph. Every get call builds a new model
 * through provideInstance: it passes the repository manager to the constructor, then sets Gson and
 * Application through ArTryOnModel_MembersInjector. The constructor must run before the setters,
 * because they need an instance to write into.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArTryOnModel_Factory implements Factory<ArTryOnModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ArTryOnModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ArTryOnModel get() {
    // No caching happens here, so any reuse of one model across calls must come from the scoping
    // applied around this factory.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ArTryOnModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The fields are filled only after the constructor returns, so mGson and mApplication are
    // still null inside the constructor.
    ArTryOnModel instance = new ArTryOnModel(repositoryManagerProvider.get());
    ArTryOnModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ArTryOnModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the three providers; no provider is queried until get is called.
   */
  public static ArTryOnModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ArTryOnModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link ArTryOnModel#ArTryOnModel(IRepositoryManager)}. */
  public static ArTryOnModel newArTryOnModel(IRepositoryManager repositoryManager) {
    // Builds a model with only the constructor argument, so Gson and Application stay null unless
    // a members injector is applied afterward.
    return new ArTryOnModel(repositoryManager);
  }
}
