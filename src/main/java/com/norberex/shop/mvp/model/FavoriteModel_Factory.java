/*
 * Creates FavoriteModel objects for Dagger from providers of the repository manager, Gson and
 * Application. provideInstance constructs the model with the repository manager and then sets the
 * two fields through FavoriteModel_MembersInjector. get() delegates to it on every call, so each
 * call yields a new object.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoriteModel_Factory implements Factory<FavoriteModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FavoriteModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FavoriteModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static FavoriteModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction comes before the injector calls because they write fields of this instance, and
    // both fields are null until then.
    FavoriteModel instance = new FavoriteModel(repositoryManagerProvider.get());
    FavoriteModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FavoriteModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FavoriteModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FavoriteModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs, so the returned model keeps null Gson and Application fields unless
   * injectMembers is applied.
   */
  public static FavoriteModel newFavoriteModel(IRepositoryManager repositoryManager) {
    return new FavoriteModel(repositoryManager);
  }
}
