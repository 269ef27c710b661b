/*
 * Dagger factory for LogisticsDetailsModel. get() delegates to provideInstance, which builds a new
 * model from the repository manager and then injects Gson and Application through
 * LogisticsDetailsModel_MembersInjector. Nothing is cached, so each get() yields a separate
 * instance.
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
public final class LogisticsDetailsModel_Factory implements Factory<LogisticsDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LogisticsDetailsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LogisticsDetailsModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LogisticsDetailsModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The model must exist before field injection, so construction comes before both inject calls.
    // Each provider is queried once here.
    LogisticsDetailsModel instance = new LogisticsDetailsModel(repositoryManagerProvider.get());
    LogisticsDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LogisticsDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Only stores the providers; no provider is queried until get() is called.
  public static LogisticsDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LogisticsDetailsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Runs the constructor only, so the returned model has no Gson or Application until they are
  // injected separately.
  public static LogisticsDetailsModel newLogisticsDetailsModel(IRepositoryManager repositoryManager) {
    return new LogisticsDetailsModel(repositoryManager);
  }
}
