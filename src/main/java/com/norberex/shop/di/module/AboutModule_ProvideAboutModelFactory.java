/*
 * Dagger factory that yields AboutContract.Model: get() calls the static provideInstance, which
 * draws an AboutModel from the held Provider and hands it to AboutModule.provideAboutModel through
 * the null-checking proxy. create() builds an instance from the same module and provider.
 */
package com.norberex.shop.di.module;

import com.norberex.shop.mvp.contract.AboutContract;
import com.norberex.shop.mvp.model.AboutModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AboutModule_ProvideAboutModelFactory implements Factory<AboutContract.Model> {
  private final AboutModule module;

  private final Provider<AboutModel> modelProvider;

  public AboutModule_ProvideAboutModelFactory(
      AboutModule module, Provider<AboutModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AboutContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static AboutContract.Model provideInstance(
      AboutModule module, Provider<AboutModel> modelProvider) {
    // The factory keeps no instance itself, so each get() asks the provider and the module method
    // again.
    return proxyProvideAboutModel(module, modelProvider.get());
  }

  public static AboutModule_ProvideAboutModelFactory create(
      AboutModule module, Provider<AboutModel> modelProvider) {
    return new AboutModule_ProvideAboutModelFactory(module, modelProvider);
  }

  /** Proxies {@link AboutModule#provideAboutModel(AboutModel)}. */
  public static AboutContract.Model proxyProvideAboutModel(AboutModule instance, AboutModel model) {
    // A null from the module method throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideAboutModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
