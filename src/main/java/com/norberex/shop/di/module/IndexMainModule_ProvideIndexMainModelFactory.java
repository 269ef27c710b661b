/*
 * Produces IndexMainContract.Model values for an IndexMainModule. get() and provideInstance fetch
 * one IndexMainModel from the held provider and pass it to proxyProvideIndexMainModel, which calls
 * the module's provideIndexMainModel. Since that method returns its argument, the result is the
 * same object the provider gave, and null is rejected.
 */
package com.norberex.shop.di.module;

import com.norberex.shop.mvp.contract.IndexMainContract;
import com.norberex.shop.mvp.model.IndexMainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IndexMainModule_ProvideIndexMainModelFactory implements Factory<IndexMainContract.Model> {
  private final IndexMainModule module;

  private final Provider<IndexMainModel> modelProvider;

  public IndexMainModule_ProvideIndexMainModelFactory(IndexMainModule module,
      Provider<IndexMainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IndexMainContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static IndexMainContract.Model provideInstance(IndexMainModule module,
      Provider<IndexMainModel> modelProvider) {
    // The provider is asked again on each call, so repeated get() calls reuse a model only if the
    // provider itself does.
    return proxyProvideIndexMainModel(module, modelProvider.get());
  }

  public static IndexMainModule_ProvideIndexMainModelFactory create(IndexMainModule module,
      Provider<IndexMainModel> modelProvider) {
    return new IndexMainModule_ProvideIndexMainModelFactory(module, modelProvider);
  }

  public static IndexMainContract.Model proxyProvideIndexMainModel(IndexMainModule instance,
      IndexMainModel model) {
    return Preconditions.checkNotNull(instance.provideIndexMainModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
