/*
 * Provides the classify search Model to Dagger. get takes a SearchClassifyModel from
 * modelProvider, passes it to the module's provideSearchClassifyModel and returns the null-checked
 * result; create, provideInstance and the proxy method let callers build the factory or run those
 * steps statically.
 */
package com.norberex.shop.di.module;

import com.norberex.shop.mvp.contract.SearchClassifyContract;
import com.norberex.shop.mvp.model.SearchClassifyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchClassifyModule_ProvideSearchClassifyModelFactory implements Factory<SearchClassifyContract.Model> {
  private final SearchClassifyModule module;

  /**
   * Read once per get, so reuse of the model is decided by this provider.
   */
  private final Provider<SearchClassifyModel> modelProvider;

  public SearchClassifyModule_ProvideSearchClassifyModelFactory(SearchClassifyModule module,
      Provider<SearchClassifyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchClassifyContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static SearchClassifyContract.Model provideInstance(SearchClassifyModule module,
      Provider<SearchClassifyModel> modelProvider) {
    return proxyProvideSearchClassifyModel(module, modelProvider.get());
  }

  public static SearchClassifyModule_ProvideSearchClassifyModelFactory create(
      SearchClassifyModule module, Provider<SearchClassifyModel> modelProvider) {
    return new SearchClassifyModule_ProvideSearchClassifyModelFactory(module, modelProvider);
  }

  public static SearchClassifyContract.Model proxyProvideSearchClassifyModel(
      SearchClassifyModule instance, SearchClassifyModel model) {
    // Throws NullPointerException with this message when the module yields null.
    return Preconditions.checkNotNull(instance.provideSearchClassifyModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
