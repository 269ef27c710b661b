/*
 * Supplies CommodityDetailsContract.Model by passing a CommodityDetailsModel from its provider
 * into CommodityDetailsModule.provideCommodityDetailsModel. Both get() and the static
 * provideInstance end in proxyProvideCommodityDetailsModel, which rejects a null return. create
 * builds the factory from a module and a provider, and the proxy method lets code invoke the
 * module's provide method without a factory.
 */
package com.norberex.shop.di.module;

import com.norberex.shop.mvp.contract.CommodityDetailsContract;
import com.norberex.shop.mvp.model.CommodityDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommodityDetailsModule_ProvideCommodityDetailsModelFactory implements Factory<CommodityDetailsContract.Model> {
  // Performs the conversion on each get(). It is never checked for null here.
  private final CommodityDetailsModule module;

  // Asked for a CommodityDetailsModel on every get(). Its own scoping decides whether instances
  // repeat.
  private final Provider<CommodityDetailsModel> modelProvider;

  public CommodityDetailsModule_ProvideCommodityDetailsModelFactory(CommodityDetailsModule module,
      Provider<CommodityDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommodityDetailsContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static CommodityDetailsContract.Model provideInstance(CommodityDetailsModule module,
      Provider<CommodityDetailsModel> modelProvider) {
    // Resolves the model first, then lets the module wrap or return it.
    return proxyProvideCommodityDetailsModel(module, modelProvider.get());
  }

  public static CommodityDetailsModule_ProvideCommodityDetailsModelFactory create(
      CommodityDetailsModule module, Provider<CommodityDetailsModel> modelProvider) {
    return new CommodityDetailsModule_ProvideCommodityDetailsModelFactory(module, modelProvider);
  }

  public static CommodityDetailsContract.Model proxyProvideCommodityDetailsModel(
      CommodityDetailsModule instance, CommodityDetailsModel model) {
    // A null from the module raises NullPointerException with this message instead of reaching the
    // caller.
    return Preconditions.checkNotNull(instance.provideCommodityDetailsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
