/*
 * Builds GalleryModel objects for Dagger. provideInstance constructs the model with the repository
 * manager, then sets mGson and mApplication through GalleryModel_MembersInjector. get() delegates
 * to it on each call and keeps no instance. create() only wraps the providers, and newGalleryModel
 * skips field injection.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryModel_Factory implements Factory<GalleryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GalleryModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GalleryModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static GalleryModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction must come first because the two following calls assign fields of this instance,
    // and both fields are null until they run.
    GalleryModel instance = new GalleryModel(repositoryManagerProvider.get());
    GalleryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GalleryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GalleryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GalleryModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs, so mGson and mApplication stay null unless injectMembers is applied
   * afterwards.
   */
  public static GalleryModel newGalleryModel(IRepositoryManager repositoryManager) {
    return new GalleryModel(repositoryManager);
  }
}
