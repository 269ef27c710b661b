/*
 * Supplies CouponItemContract.Model by taking a CouponItemModel from its provider and passing it
 * to CouponItemModule.provideCouponItemModel. get() runs through the static provideInstance to
 * proxyProvideCouponItemModel, which throws when the module returns null.
 */
package com.norberex.shop.di.module;

import com.norberex.shop.mvp.contract.CouponItemContract;
import com.norberex.shop.mvp.model.CouponItemModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CouponItemModule_ProvideCouponItemModelFactory implements Factory<CouponItemContract.Model> {
  // Performs the conversion for each get(). The constructor never checks it.
  private final CouponItemModule module;

  // Asked for a CouponItemModel once per get() call. Reuse of instances depends on its own
  // scoping.
  private final Provider<CouponItemModel> modelProvider;

  public CouponItemModule_ProvideCouponItemModelFactory(CouponItemModule module,
      Provider<CouponItemModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CouponItemContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static CouponItemContract.Model provideInstance(CouponItemModule module,
      Provider<CouponItemModel> modelProvider) {
    return proxyProvideCouponItemModel(module, modelProvider.get());
  }

  public static CouponItemModule_ProvideCouponItemModelFactory create(CouponItemModule module,
      Provider<CouponItemModel> modelProvider) {
    return new CouponItemModule_ProvideCouponItemModelFactory(module, modelProvider);
  }

  public static CouponItemContract.Model proxyProvideCouponItemModel(CouponItemModule instance,
      CouponItemModel model) {
    // checkNotNull raises NullPointerException with this message on a null from the module, so no
    // null model is returned.
    return Preconditions.checkNotNull(instance.provideCouponItemModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
