/*
 * Supplies CouponListContract.Model by taking a CouponListModel from its provider and handing it
 * to CouponListModule.provideCouponListModel. get() goes through the static provideInstance to
 * proxyProvideCouponListModel, which rejects a null return from the module.
 */
package com.norberex.shop.di.module;

import com.norberex.shop.mvp.contract.CouponListContract;
import com.norberex.shop.mvp.model.CouponListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CouponListModule_ProvideCouponListModelFactory implements Factory<CouponListContract.Model> {
  // Module used on each get(). It is stored without validation.
  private final CouponListModule module;

  // Queried for a CouponListModel on every get() call. Its own scoping decides whether instances
  // repeat.
  private final Provider<CouponListModel> modelProvider;

  public CouponListModule_ProvideCouponListModelFactory(CouponListModule module,
      Provider<CouponListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CouponListContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static CouponListContract.Model provideInstance(CouponListModule module,
      Provider<CouponListModel> modelProvider) {
    return proxyProvideCouponListModel(module, modelProvider.get());
  }

  public static CouponListModule_ProvideCouponListModelFactory create(CouponListModule module,
      Provider<CouponListModel> modelProvider) {
    return new CouponListModule_ProvideCouponListModelFactory(module, modelProvider);
  }

  public static CouponListContract.Model proxyProvideCouponListModel(CouponListModule instance,
      CouponListModel model) {
    // checkNotNull turns a null from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCouponListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
