/*
 * Creates MemberModel instances for Dagger. get runs provideInstance, which builds the model
 * through its constructor with the repository manager and then sets the Gson and Application
 * fields through MemberModel_MembersInjector. The providers are stored unchanged and are only
 * queried when an instance is requested.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberModel_Factory implements Factory<MemberModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MemberModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MemberModel get() {
    // Each call queries all three providers again and constructs a new model. Any reuse of one
    // instance comes from the component around this factory, not from this class.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MemberModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs first because the fields can only be written on an instance that
    // already exists.
    MemberModel instance = new MemberModel(repositoryManagerProvider.get());
    MemberModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MemberModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MemberModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MemberModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, so mGson and mApplication stay null on the result.
   */
  public static MemberModel newMemberModel(IRepositoryManager repositoryManager) {
    return new MemberModel(repositoryManager);
  }
}
