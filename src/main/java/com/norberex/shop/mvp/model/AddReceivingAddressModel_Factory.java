/*
 * Builds AddReceivingAddressModel objects for the dependency graph. The factory keeps providers
 * for the repository manager, Gson and Application, and get delegates to the static
 * provideInstance. That method constructs the model with the repository manager and then sets both
 * fields through AddReceivingAddressModel_MembersInjector. The order matters because the fields
 * can only be written on an instance that already exists.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddReceivingAddressModel_Factory implements Factory<AddReceivingAddressModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddReceivingAddressModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddReceivingAddressModel get() {
    // Each call yields a new model, and this class keeps no reference to it.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AddReceivingAddressModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The repository manager must reach the constructor, since the model's request methods use it
    // through the base class.
    AddReceivingAddressModel instance = new AddReceivingAddressModel(repositoryManagerProvider.get());
    AddReceivingAddressModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // Once this returns, every injected field is set, and the model is ready for its network
    // calls.
    AddReceivingAddressModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddReceivingAddressModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddReceivingAddressModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AddReceivingAddressModel newAddReceivingAddressModel(
      IRepositoryManager repositoryManager) {
    // This skips field injection, so mGson and mApplication stay unset unless the caller injects
    // them afterwards.
    return new AddReceivingAddressModel(repositoryManager);
  }
}
