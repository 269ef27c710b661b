/*
 * Supplies the common search Model to Dagger: get draws a SearchCommonModel from modelProvider,
 * passes it to the module's provideSearchBuyerShowModel and returns the result after a null check.
 * create and the static provideInstance and proxy methods offer the same path with or without a
 * factory object.
 */
package com.norberex.shop.di.module;

import com.norberex.shop.mvp.contract.SearchCommonContract;
import com.norberex.shop.mvp.model.SearchCommonModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchCommonModule_ProvideSearchBuyerShowModelFactory implements Factory<SearchCommonContract.Model> {
  private final SearchCommonModule module;

  /**
   * Asked for a model on every get, so whether it is shared depends on how this provider was
   * built.
   */
  private final Provider<SearchCommonModel> modelProvider;

  public SearchCommonModule_ProvideSearchBuyerShowModelFactory(SearchCommonModule module,
      Provider<SearchCommonModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchCommonContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static SearchCommonContract.Model provideInstance(SearchCommonModule module,
      Provider<SearchCommonModel> modelProvider) {
    return proxyProvideSearchBuyerShowModel(module, modelProvider.get());
  }

  public static SearchCommonModule_ProvideSearchBuyerShowModelFactory create(
      SearchCommonModule module, Provider<SearchCommonModel> modelProvider) {
    return new SearchCommonModule_ProvideSearchBuyerShowModelFactory(module, modelProvider);
  }

  public static SearchCommonContract.Model proxyProvideSearchBuyerShowModel(
      SearchCommonModule instance, SearchCommonModel model) {
    // A null return throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSearchBuyerShowModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
