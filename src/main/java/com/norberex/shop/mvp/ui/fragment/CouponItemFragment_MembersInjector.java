/*
 * Fills the presenter field of a CouponItemFragment by taking one presenter from the stored
 * provider on each injectMembers call and handing it to the base fragment's injector.
 */
package com.norberex.shop.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.norberex.shop.mvp.presenter.CouponItemPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponItemFragment_MembersInjector implements MembersInjector<CouponItemFragment> {
  private final Provider<CouponItemPresenter> mPresenterProvider;

  public CouponItemFragment_MembersInjector(Provider<CouponItemPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CouponItemFragment> create(Provider<CouponItemPresenter> mPresenterProvider) {
      return new CouponItemFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CouponItemFragment instance) {
    // The provider is asked at injection time, not at construction.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
