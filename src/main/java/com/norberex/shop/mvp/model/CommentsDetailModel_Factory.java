/*
 * Creates CommentsDetailModel instances for Dagger: get() hands the three stored providers to
 * provideInstance, which builds the model from the repository manager and then sets its Gson and
 * Application fields through CommentsDetailModel_MembersInjector. Nothing is cached here, so each
 * get() call yields a new model and reads every provider again.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentsDetailModel_Factory implements Factory<CommentsDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CommentsDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CommentsDetailModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CommentsDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor must run first, because the two field setters below need an existing
    // instance to write into.
    CommentsDetailModel instance = new CommentsDetailModel(repositoryManagerProvider.get());
    CommentsDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CommentsDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CommentsDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CommentsDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model from the repository manager alone and does not set mGson or mApplication, so a
   * caller must inject those separately.
   */
  public static CommentsDetailModel newCommentsDetailModel(IRepositoryManager repositoryManager) {
    return new CommentsDetailModel(repositoryManager);
  }
}
