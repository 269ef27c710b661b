/*
 * Turns the buyer-show search model into the contract Model for Dagger: get pulls a
 * SearchBuyerShowModel from modelProvider, feeds it to the module's provideSearchBuyerShowModel
 * and returns it once it passes a null check. create, provideInstance and the proxy method offer
 * the same chain as static calls, so it can run with or without a factory object.
 */
package com.norberex.shop.di.module;

import com.norberex.shop.mvp.contract.SearchBuyerShowContract;
import com.norberex.shop.mvp.model.SearchBuyerShowModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchBuyerShowModule_ProvideSearchBuyerShowModelFactory implements Factory<SearchBuyerShowContract.Model> {
  private final SearchBuyerShowModule module;

  /**
   * Consulted on every get; it is never read in the constructor.
   */
  private final Provider<SearchBuyerShowModel> modelProvider;

  public SearchBuyerShowModule_ProvideSearchBuyerShowModelFactory(SearchBuyerShowModule module,
      Provider<SearchBuyerShowModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchBuyerShowContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static SearchBuyerShowContract.Model provideInstance(SearchBuyerShowModule module,
      Provider<SearchBuyerShowModel> modelProvider) {
    return proxyProvideSearchBuyerShowModel(module, modelProvider.get());
  }

  public static SearchBuyerShowModule_ProvideSearchBuyerShowModelFactory create(
      SearchBuyerShowModule module, Provider<SearchBuyerShowModel> modelProvider) {
    return new SearchBuyerShowModule_ProvideSearchBuyerShowModelFactory(module, modelProvider);
  }

  public static SearchBuyerShowContract.Model proxyProvideSearchBuyerShowModel(
      SearchBuyerShowModule instance, SearchBuyerShowModel model) {
    // Null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSearchBuyerShowModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
