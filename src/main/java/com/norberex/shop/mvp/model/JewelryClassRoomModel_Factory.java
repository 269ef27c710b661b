/*
 * Creates JewelryClassRoomModel objects from providers for the repository manager, Gson and
 * Application. get() goes through provideInstance, which passes the repository manager to the
 * constructor and then sets both injected fields with JewelryClassRoomModel_MembersInjector's
 * static setters. create wraps the providers in a factory. newJewelryClassRoomModel returns a
 * model built from the constructor argument only.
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
public final class JewelryClassRoomModel_Factory implements Factory<JewelryClassRoomModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public JewelryClassRoomModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  // Returns a newly built model each time, asking every provider for a value again.
  @Override
  public JewelryClassRoomModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static JewelryClassRoomModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The two field setters below act on this instance, so it must be constructed before they run.
    JewelryClassRoomModel instance = new JewelryClassRoomModel(repositoryManagerProvider.get());
    JewelryClassRoomModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    JewelryClassRoomModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static JewelryClassRoomModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new JewelryClassRoomModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // The model comes back with mGson and mApplication unset, since only the constructor runs.
  public static JewelryClassRoomModel newJewelryClassRoomModel(IRepositoryManager repositoryManager) {
    return new JewelryClassRoomModel(repositoryManager);
  }
}
