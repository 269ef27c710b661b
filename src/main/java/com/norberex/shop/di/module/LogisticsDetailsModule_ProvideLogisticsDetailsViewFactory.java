/*
 * Supplies the LogisticsDetailsContract.View binding by calling the held module's
 * provideLogisticsDetailsView on every get(). The static provideInstance and proxy methods let the
 * same lookup run without a factory instance.
 */
package com.norberex.shop.di.module;

import com.norberex.shop.mvp.contract.LogisticsDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogisticsDetailsModule_ProvideLogisticsDetailsViewFactory
    implements Factory<LogisticsDetailsContract.View> {
  private final LogisticsDetailsModule module;

  public LogisticsDetailsModule_ProvideLogisticsDetailsViewFactory(
      LogisticsDetailsModule module) {
    this.module = module;
  }

  @Override
  public LogisticsDetailsContract.View get() {
    return provideInstance(module);
  }

  public static LogisticsDetailsContract.View provideInstance(LogisticsDetailsModule module) {
    return proxyProvideLogisticsDetailsView(module);
  }

  public static LogisticsDetailsModule_ProvideLogisticsDetailsViewFactory create(
      LogisticsDetailsModule module) {
    return new LogisticsDetailsModule_ProvideLogisticsDetailsViewFactory(module);
  }

  public static LogisticsDetailsContract.View proxyProvideLogisticsDetailsView(
      LogisticsDetailsModule instance) {
    // Fails fast with a NullPointerException carrying this message if the module returns no view,
    // so a missing view shows up at injection time rather than later in the presenter.
    return Preconditions.checkNotNull(
        instance.provideLogisticsDetailsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
