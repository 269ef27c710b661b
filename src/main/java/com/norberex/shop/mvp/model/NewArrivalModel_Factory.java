/*
 * Creates NewArrivalModel instances for Dagger. get runs provideInstance, which calls the
 * constructor with the repository manager and then sets the Gson and Application fields through
 * NewArrivalModel_MembersInjector. The three providers are kept as given and are only queried when
 * an instance is requested.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewArrivalModel_Factory implements Factory<NewArrivalModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewArrivalModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewArrivalModel get() {
    // Each call queries every provider again and builds a new model. Any sharing of one instance
    // is left to the component that uses this factory.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static NewArrivalModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction comes before field injection because the fields can only be set on an existing
    // object.
    NewArrivalModel instance = new NewArrivalModel(repositoryManagerProvider.get());
    NewArrivalModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewArrivalModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewArrivalModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewArrivalModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model has null mGson and mApplication until something
   * injects them.
   */
  public static NewArrivalModel newNewArrivalModel(IRepositoryManager repositoryManager) {
    return new NewArrivalModel(repositoryManager);
  }
}
