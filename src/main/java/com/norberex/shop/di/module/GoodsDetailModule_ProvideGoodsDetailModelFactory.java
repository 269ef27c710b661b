/*
 * Builds GoodsDetailContract.Model values. get() forwards the stored module and provider to
 * provideInstance, which fetches a GoodsDetailModel and hands it to proxyProvideGoodsDetailModel.
 * There the module's provideGoodsDetailModel returns that same object typed as the contract, and a
 * null result is rejected.
 */
package com.norberex.shop.di.module;

import com.norberex.shop.mvp.contract.GoodsDetailContract;
import com.norberex.shop.mvp.model.GoodsDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoodsDetailModule_ProvideGoodsDetailModelFactory implements Factory<GoodsDetailContract.Model> {
  private final GoodsDetailModule module;

  private final Provider<GoodsDetailModel> modelProvider;

  public GoodsDetailModule_ProvideGoodsDetailModelFactory(GoodsDetailModule module,
      Provider<GoodsDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GoodsDetailContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static GoodsDetailContract.Model provideInstance(GoodsDetailModule module,
      Provider<GoodsDetailModel> modelProvider) {
    // A fresh modelProvider.get() runs on each call, and this factory caches no model.
    return proxyProvideGoodsDetailModel(module, modelProvider.get());
  }

  public static GoodsDetailModule_ProvideGoodsDetailModelFactory create(GoodsDetailModule module,
      Provider<GoodsDetailModel> modelProvider) {
    // Only stores both arguments; nothing is fetched until get().
    return new GoodsDetailModule_ProvideGoodsDetailModelFactory(module, modelProvider);
  }

  public static GoodsDetailContract.Model proxyProvideGoodsDetailModel(GoodsDetailModule instance,
      GoodsDetailModel model) {
    return Preconditions.checkNotNull(instance.provideGoodsDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
