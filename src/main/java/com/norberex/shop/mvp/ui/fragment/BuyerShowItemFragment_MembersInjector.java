/*
 * Fills the presenter field of a BuyerShowItemFragment: each injectMembers call takes one
 * presenter from the stored provider and hands it to the base fragment's injector, which sets it
 * on the instance.
 */
package com.norberex.shop.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.norberex.shop.mvp.presenter.BuyerShowItemPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyerShowItemFragment_MembersInjector implements MembersInjector<BuyerShowItemFragment> {
  private final Provider<BuyerShowItemPresenter> mPresenterProvider;

  public BuyerShowItemFragment_MembersInjector(Provider<BuyerShowItemPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<BuyerShowItemFragment> create(Provider<BuyerShowItemPresenter> mPresenterProvider) {
      return new BuyerShowItemFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BuyerShowItemFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
