/*
 * Injects the fragment's presenter: injectMembers takes one IndexMainPresenter from the provider
 * on each call and hands it to the base fragment's presenter setter.
 */
package com.norberex.shop.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.norberex.shop.mvp.presenter.IndexMainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndexMainFragment_MembersInjector implements MembersInjector<IndexMainFragment> {
  private final Provider<IndexMainPresenter> mPresenterProvider;

  public IndexMainFragment_MembersInjector(Provider<IndexMainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IndexMainFragment> create(
      Provider<IndexMainPresenter> mPresenterProvider) {
    return new IndexMainFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IndexMainFragment instance) {
    // Calls get() once per injection; the provider decides whether the same instance comes back
    // each time.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
