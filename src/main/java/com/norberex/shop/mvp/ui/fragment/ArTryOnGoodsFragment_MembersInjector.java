/*
 * Injects the presenter into an ArTryOnGoodsFragment by taking a value from the provider and
 * passing it to the base fragment's injector, which sets the mPresenter field that the fragment
 * reads.
 */
package com.norberex.shop.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.norberex.shop.mvp.presenter.ArTryOnGoodsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "unused"
})
public final class ArTryOnGoodsFragment_MembersInjector implements MembersInjector<ArTryOnGoodsFragment> {
  private final Provider<ArTryOnGoodsPresenter> mPresenterProvider;

  public ArTryOnGoodsFragment_MembersInjector(Provider<ArTryOnGoodsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ArTryOnGoodsFragment> create(
      Provider<ArTryOnGoodsPresenter> mPresenterProvider) {
    return new ArTryOnGoodsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ArTryOnGoodsFragment instance) {
    // The provider is asked on every injection, so whether fragments share a presenter depends on
    // how the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
