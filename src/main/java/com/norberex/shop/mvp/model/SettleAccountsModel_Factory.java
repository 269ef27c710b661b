/*
 * Creates SettleAccountsModel instances for Dagger. get() constructs the model with the repository
 * manager and then writes mGson and mApplication through SettleAccountsModel_MembersInjector. The
 * setters need the finished object, so construction always comes first.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettleAccountsModel_Factory implements Factory<SettleAccountsModel> {
  /**
   * The three providers are kept and read again on each get(). No model instance is stored.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SettleAccountsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SettleAccountsModel get() {
    // Every call builds and returns a new model, asking each provider once.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SettleAccountsModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Only the repository manager passes through the constructor. Gson and Application are set as
    // fields right after.
    SettleAccountsModel instance = new SettleAccountsModel(repositoryManagerProvider.get());
    SettleAccountsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SettleAccountsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SettleAccountsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SettleAccountsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SettleAccountsModel newSettleAccountsModel(IRepositoryManager repositoryManager) {
    // This skips field injection, leaving mGson and mApplication null unless they are set
    // elsewhere.
    return new SettleAccountsModel(repositoryManager);
  }
}
