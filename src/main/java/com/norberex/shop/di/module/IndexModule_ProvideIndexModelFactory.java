/*
 * Supplies IndexContract.Model values for an IndexModule by fetching an IndexModel from the held
 * provider and passing it to the module's provideIndexModel. This happens whether the call comes
 * through get() or the static provideInstance. create and the constructor only store their
 * arguments.
 */
package com.norberex.shop.di.module;

import com.norberex.shop.mvp.contract.IndexContract;
import com.norberex.shop.mvp.model.IndexModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IndexModule_ProvideIndexModelFactory implements Factory<IndexContract.Model> {
  private final IndexModule module;

  private final Provider<IndexModel> modelProvider;

  public IndexModule_ProvideIndexModelFactory(IndexModule module,
      Provider<IndexModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IndexContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static IndexContract.Model provideInstance(IndexModule module,
      Provider<IndexModel> modelProvider) {
    // modelProvider.get() runs once per request, and this factory keeps no model of its own.
    return proxyProvideIndexModel(module, modelProvider.get());
  }

  public static IndexModule_ProvideIndexModelFactory create(IndexModule module,
      Provider<IndexModel> modelProvider) {
    return new IndexModule_ProvideIndexModelFactory(module, modelProvider);
  }

  public static IndexContract.Model proxyProvideIndexModel(IndexModule instance, IndexModel model) {
    // A null return from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideIndexModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
