/*
 * Supplies the common search view to Dagger: get routes the held module through provideInstance to
 * the proxy, which calls provideSearchBuyerShowView and null-checks the result; the static methods
 * permit the lookup without an instance.
 */
package com.norberex.shop.di.module;

import com.norberex.shop.mvp.contract.SearchCommonContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchCommonModule_ProvideSearchBuyerShowViewFactory implements Factory<SearchCommonContract.View> {
  private final SearchCommonModule module;

  public SearchCommonModule_ProvideSearchBuyerShowViewFactory(SearchCommonModule module) {
    this.module = module;
  }

  @Override
  public SearchCommonContract.View get() {
    return provideInstance(module);
  }

  public static SearchCommonContract.View provideInstance(SearchCommonModule module) {
    return proxyProvideSearchBuyerShowView(module);
  }

  public static SearchCommonModule_ProvideSearchBuyerShowViewFactory create(
      SearchCommonModule module) {
    return new SearchCommonModule_ProvideSearchBuyerShowViewFactory(module);
  }

  public static SearchCommonContract.View proxyProvideSearchBuyerShowView(
      SearchCommonModule instance) {
    // The module returns the view passed to its constructor, so a null one throws
    // NullPointerException here.
    return Preconditions.checkNotNull(instance.provideSearchBuyerShowView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
