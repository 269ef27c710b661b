/*
 * Creates PublishCommentsModel objects for Dagger. get() reads the repository manager, Gson and
 * Application providers in that order. It builds the model with the repository manager, then
 * assigns the two fields through PublishCommentsModel_MembersInjector. Each get() call returns a
 * separate instance.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishCommentsModel_Factory implements Factory<PublishCommentsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PublishCommentsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PublishCommentsModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * PublishCommentsModel's constructor only calls super, so the fields being set after it returns
   * causes no problem.
   */
  public static PublishCommentsModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    PublishCommentsModel instance = new PublishCommentsModel(repositoryManagerProvider.get());
    PublishCommentsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PublishCommentsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only keeps the three providers; none is resolved until get() runs.
   */
  public static PublishCommentsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PublishCommentsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses constructor injection only, leaving mGson and mApplication null until something injects
   * them separately.
   */
  public static PublishCommentsModel newPublishCommentsModel(IRepositoryManager repositoryManager) {
    return new PublishCommentsModel(repositoryManager);
  }
}
