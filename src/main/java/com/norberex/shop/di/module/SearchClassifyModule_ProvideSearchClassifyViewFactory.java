/*
 * Provides the classify search view to Dagger: get hands the held module to provideInstance, and
 * the proxy calls provideSearchClassifyView and null-checks it; the static methods allow the same
 * lookup without a factory instance.
 */
package com.norberex.shop.di.module;

import com.norberex.shop.mvp.contract.SearchClassifyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchClassifyModule_ProvideSearchClassifyViewFactory implements Factory<SearchClassifyContract.View> {
  private final SearchClassifyModule module;

  public SearchClassifyModule_ProvideSearchClassifyViewFactory(SearchClassifyModule module) {
    this.module = module;
  }

  @Override
  public SearchClassifyContract.View get() {
    return provideInstance(module);
  }

  public static SearchClassifyContract.View provideInstance(SearchClassifyModule module) {
    return proxyProvideSearchClassifyView(module);
  }

  public static SearchClassifyModule_ProvideSearchClassifyViewFactory create(
      SearchClassifyModule module) {
    return new SearchClassifyModule_ProvideSearchClassifyViewFactory(module);
  }

  public static SearchClassifyContract.View proxyProvideSearchClassifyView(
      SearchClassifyModule instance) {
    // A module constructed with a null view fails here with NullPointerException instead of
    // injecting null.
    return Preconditions.checkNotNull(instance.provideSearchClassifyView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
