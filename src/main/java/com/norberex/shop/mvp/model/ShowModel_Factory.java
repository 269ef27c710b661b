/*
 * Creates ShowModel instances. Each get call goes through provideInstance, which builds a new
 * ShowModel with the repository manager from its provider. It then writes a Gson and the
 * Application into the model's fields through ShowModel_MembersInjector. Each provider is read
 * once per call. create wraps the three providers in a factory, and newShowModel builds a model
 * without field injection.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowModel_Factory implements Factory<ShowModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShowModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShowModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ShowModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    // The fields can only be injected after the constructor has produced the instance.
    ShowModel instance = new ShowModel(repositoryManagerProvider.get());
    ShowModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShowModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShowModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ShowModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link ShowModel#ShowModel(IRepositoryManager)}. */
  public static ShowModel newShowModel(IRepositoryManager repositoryManager) {
    // Skips field injection, so the Gson and Application on this model stay unset unless they are
    // injected later.
    return new ShowModel(repositoryManager);
  }
}
