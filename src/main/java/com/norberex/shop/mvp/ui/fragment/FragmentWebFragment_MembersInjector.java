/*
 * Sets the presenter on a FragmentWebFragment: the provider is stored at construction, and each
 * injectMembers call asks it for a presenter and hands that to the base fragment's injector, which
 * assigns the presenter field.
 */
package com.norberex.shop.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.norberex.shop.mvp.presenter.FragmentWebPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentWebFragment_MembersInjector implements MembersInjector<FragmentWebFragment> {
  private final Provider<FragmentWebPresenter> mPresenterProvider;

  public FragmentWebFragment_MembersInjector(Provider<FragmentWebPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FragmentWebFragment> create(
      Provider<FragmentWebPresenter> mPresenterProvider) {
    return new FragmentWebFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FragmentWebFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
