/*
 * Injects the presenter into a BuyerShowFragment by taking a value from the provider and passing
 * it to the base fragment's injector, which sets the mPresenter field that BaseFragment declares.
 */
package com.norberex.shop.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.norberex.shop.mvp.presenter.BuyerShowPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "unused"})
public final class BuyerShowFragment_MembersInjector implements MembersInjector<BuyerShowFragment> {
  private final Provider<BuyerShowPresenter> mPresenterProvider;

  public BuyerShowFragment_MembersInjector(Provider<BuyerShowPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BuyerShowFragment> create(
      Provider<BuyerShowPresenter> mPresenterProvider) {
    return new BuyerShowFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BuyerShowFragment instance) {
    // The provider is asked on each injection, so its scope decides whether a presenter is reused.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
