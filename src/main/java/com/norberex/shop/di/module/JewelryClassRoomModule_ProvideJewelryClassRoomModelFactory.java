/*
 * Builds JewelryClassRoomContract.Model values. get() forwards the stored module and provider to
 * provideInstance, which fetches one JewelryClassRoomModel and hands it to
 * proxyProvideJewelryClassRoomModel. That method calls the module's provideJewelryClassRoomModel,
 * which returns the same object under the contract type, and rejects null.
 */
package com.norberex.shop.di.module;

import com.norberex.shop.mvp.contract.JewelryClassRoomContract;
import com.norberex.shop.mvp.model.JewelryClassRoomModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JewelryClassRoomModule_ProvideJewelryClassRoomModelFactory implements Factory<JewelryClassRoomContract.Model> {
  private final JewelryClassRoomModule module;

  private final Provider<JewelryClassRoomModel> modelProvider;

  public JewelryClassRoomModule_ProvideJewelryClassRoomModelFactory(JewelryClassRoomModule module,
      Provider<JewelryClassRoomModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public JewelryClassRoomContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static JewelryClassRoomContract.Model provideInstance(JewelryClassRoomModule module,
      Provider<JewelryClassRoomModel> modelProvider) {
    // The provider is queried on each call, so whether two get() results are the same model
    // depends only on the provider given to create.
    return proxyProvideJewelryClassRoomModel(module, modelProvider.get());
  }

  public static JewelryClassRoomModule_ProvideJewelryClassRoomModelFactory create(
      JewelryClassRoomModule module, Provider<JewelryClassRoomModel> modelProvider) {
    // Only stores the arguments; nothing is fetched until get().
    return new JewelryClassRoomModule_ProvideJewelryClassRoomModelFactory(module, modelProvider);
  }

  public static JewelryClassRoomContract.Model proxyProvideJewelryClassRoomModel(
      JewelryClassRoomModule instance, JewelryClassRoomModel model) {
    return Preconditions.checkNotNull(instance.provideJewelryClassRoomModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
