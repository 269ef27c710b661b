/*
 * Supplies CustomWebModel instances for Dagger. get() calls provideInstance, which passes the
 * repository manager to the constructor and then sets mGson and mApplication through
 * CustomWebModel_MembersInjector. A fresh object is built on every get(), and the factory itself
 * caches nothing. create() wraps the three providers, and newCustomWebModel builds without field
 * injection.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomWebModel_Factory implements Factory<CustomWebModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CustomWebModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CustomWebModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CustomWebModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The instance must exist before the two injector calls can assign its fields. Until they run,
    // both fields are null.
    CustomWebModel instance = new CustomWebModel(repositoryManagerProvider.get());
    CustomWebModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CustomWebModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CustomWebModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CustomWebModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Field injection is skipped here, so mGson and mApplication remain null unless injectMembers
   * runs afterwards.
   */
  public static CustomWebModel newCustomWebModel(IRepositoryManager repositoryManager) {
    return new CustomWebModel(repositoryManager);
  }
}
