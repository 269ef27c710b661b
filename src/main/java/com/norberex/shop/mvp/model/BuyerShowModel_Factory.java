/*
 * Dagger Factory for BuyerShowModel. get() builds a new model from the repository manager, then
 * hands it to BuyerShowModel_MembersInjector for the Gson and Application fields.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds three providers and resolves them lazily, once for each instance built.
 */
public final class BuyerShowModel_Factory implements Factory<BuyerShowModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BuyerShowModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BuyerShowModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model with the resolved repository manager and only then injects the two
   * fields, because the static injectors need a live instance to write into.
   */
  public static BuyerShowModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    BuyerShowModel instance = new BuyerShowModel(repositoryManagerProvider.get());
    BuyerShowModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BuyerShowModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the providers without resolving any of them.
   */
  public static BuyerShowModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BuyerShowModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model has null mGson and mApplication.
   */
  public static BuyerShowModel newBuyerShowModel(IRepositoryManager repositoryManager) {
    return new BuyerShowModel(repositoryManager);
  }
}
