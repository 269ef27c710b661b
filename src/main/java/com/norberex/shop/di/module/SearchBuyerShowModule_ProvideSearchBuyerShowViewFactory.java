/*
 * Gives Dagger the buyer-show search view: each get passes the stored module through
 * provideInstance to the proxy, which calls provideSearchBuyerShowView and null-checks it; create
 * and the statics allow the same call without an instance.
 */
package com.norberex.shop.di.module;

import com.norberex.shop.mvp.contract.SearchBuyerShowContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchBuyerShowModule_ProvideSearchBuyerShowViewFactory implements Factory<SearchBuyerShowContract.View> {
  private final SearchBuyerShowModule module;

  public SearchBuyerShowModule_ProvideSearchBuyerShowViewFactory(SearchBuyerShowModule module) {
    this.module = module;
  }

  @Override
  public SearchBuyerShowContract.View get() {
    return provideInstance(module);
  }

  public static SearchBuyerShowContract.View provideInstance(SearchBuyerShowModule module) {
    return proxyProvideSearchBuyerShowView(module);
  }

  public static SearchBuyerShowModule_ProvideSearchBuyerShowViewFactory create(
      SearchBuyerShowModule module) {
    return new SearchBuyerShowModule_ProvideSearchBuyerShowViewFactory(module);
  }

  public static SearchBuyerShowContract.View proxyProvideSearchBuyerShowView(
      SearchBuyerShowModule instance) {
    // The module hands back its constructor's view unchanged, so a null one throws
    // NullPointerException here.
    return Preconditions.checkNotNull(instance.provideSearchBuyerShowView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
