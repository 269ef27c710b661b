/*
 * Supplies the LogisticsDetailsContract.Model binding. get() hands the module and the model
 * provider to the static provideInstance, which resolves a LogisticsDetailsModel and routes it
 * through the module's provideLogisticsDetailsModel. Nothing is cached, so each get() asks the
 * provider and the module again.
 */
package com.norberex.shop.di.module;

import com.norberex.shop.mvp.contract.LogisticsDetailsContract;
import com.norberex.shop.mvp.model.LogisticsDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogisticsDetailsModule_ProvideLogisticsDetailsModelFactory implements Factory<LogisticsDetailsContract.Model> {
  private final LogisticsDetailsModule module;

  /**
   * Resolved lazily on every get() rather than once at construction.
   */
  private final Provider<LogisticsDetailsModel> modelProvider;

  public LogisticsDetailsModule_ProvideLogisticsDetailsModelFactory(
      LogisticsDetailsModule module, Provider<LogisticsDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LogisticsDetailsContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static LogisticsDetailsContract.Model provideInstance(
      LogisticsDetailsModule module, Provider<LogisticsDetailsModel> modelProvider) {
    return proxyProvideLogisticsDetailsModel(module, modelProvider.get());
  }

  public static LogisticsDetailsModule_ProvideLogisticsDetailsModelFactory create(
      LogisticsDetailsModule module, Provider<LogisticsDetailsModel> modelProvider) {
    return new LogisticsDetailsModule_ProvideLogisticsDetailsModelFactory(module, modelProvider);
  }

  public static LogisticsDetailsContract.Model proxyProvideLogisticsDetailsModel(
      LogisticsDetailsModule instance, LogisticsDetailsModel model) {
    // If the module returns null, the call fails here with a NullPointerException carrying this
    // message, so the null never reaches the presenter.
    return Preconditions.checkNotNull(
        instance.provideLogisticsDetailsModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
