/*
 * Supplies CommodityReviewContract.Model by taking a CommodityReviewModel from its provider and
 * giving it to CommodityReviewModule.provideCommodityReviewModel. get() goes through the static
 * provideInstance to proxyProvideCommodityReviewModel, which rejects a null result. The static
 * create and proxy methods allow construction, or a direct call to the module, without an existing
 * factory instance.
 */
package com.norberex.shop.di.module;

import com.norberex.shop.mvp.contract.CommodityReviewContract;
import com.norberex.shop.mvp.model.CommodityReviewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommodityReviewModule_ProvideCommodityReviewModelFactory implements Factory<CommodityReviewContract.Model> {
  // Module used on every get(). It is stored without a null check.
  private final CommodityReviewModule module;

  // Queried for a CommodityReviewModel once per get() call.
  private final Provider<CommodityReviewModel> modelProvider;

  public CommodityReviewModule_ProvideCommodityReviewModelFactory(CommodityReviewModule module,
      Provider<CommodityReviewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommodityReviewContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static CommodityReviewContract.Model provideInstance(CommodityReviewModule module,
      Provider<CommodityReviewModel> modelProvider) {
    // Fetching the model before the module call means the module always receives an already
    // resolved instance.
    return proxyProvideCommodityReviewModel(module, modelProvider.get());
  }

  public static CommodityReviewModule_ProvideCommodityReviewModelFactory create(
      CommodityReviewModule module, Provider<CommodityReviewModel> modelProvider) {
    return new CommodityReviewModule_ProvideCommodityReviewModelFactory(module, modelProvider);
  }

  public static CommodityReviewContract.Model proxyProvideCommodityReviewModel(
      CommodityReviewModule instance, CommodityReviewModel model) {
    // checkNotNull converts a null from the module into a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideCommodityReviewModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
