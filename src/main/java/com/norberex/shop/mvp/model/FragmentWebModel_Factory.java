/*
 * Provides FragmentWebModel instances for Dagger. provideInstance passes the repository manager to
 * the constructor and then assigns mGson and mApplication through
 * FragmentWebModel_MembersInjector. get() delegates to it on every call and stores no instance,
 * and create() only wraps the three providers.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FragmentWebModel_Factory implements Factory<FragmentWebModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FragmentWebModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FragmentWebModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static FragmentWebModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The object has to be constructed first because the injector calls below write its fields.
    // Until they run, both fields are null.
    FragmentWebModel instance = new FragmentWebModel(repositoryManagerProvider.get());
    FragmentWebModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FragmentWebModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FragmentWebModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FragmentWebModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This builds the model without field injection, so mGson and mApplication stay null unless
   * injectMembers runs afterwards.
   */
  public static FragmentWebModel newFragmentWebModel(IRepositoryManager repositoryManager) {
    return new FragmentWebModel(repositoryManager);
  }
}
