/*
 * Dagger factory that creates a new LuckDrawModel on every get(). It passes the repository manager
 * to the constructor, then sets mGson and mApplication through LuckDrawModel_MembersInjector.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LuckDrawModel_Factory implements Factory<LuckDrawModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LuckDrawModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LuckDrawModel get() {
    // Every call goes to provideInstance, so two calls return two distinct models.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LuckDrawModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Field injection needs a built instance, so the constructor call comes first. The model is
    // returned only after both fields are set.
    LuckDrawModel instance = new LuckDrawModel(repositoryManagerProvider.get());
    LuckDrawModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LuckDrawModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Holds the providers for later; creating the factory does not build a model.
  public static LuckDrawModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LuckDrawModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Bypasses field injection, leaving mGson and mApplication null on the returned model.
  public static LuckDrawModel newLuckDrawModel(IRepositoryManager repositoryManager) {
    return new LuckDrawModel(repositoryManager);
  }
}
