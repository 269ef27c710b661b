/*
 * Supplies BuyerShowDetailActivity with its presenter by taking one from the injected provider and
 * storing it through the base activity's injector.
 */
package com.norberex.shop.mvp.ui.activity;

import com.norberex.shop.mvp.presenter.BuyerShowDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyerShowDetailActivity_MembersInjector implements MembersInjector<BuyerShowDetailActivity> {
  private final Provider<BuyerShowDetailPresenter> mPresenterProvider;

  public BuyerShowDetailActivity_MembersInjector(
      Provider<BuyerShowDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BuyerShowDetailActivity> create(
      Provider<BuyerShowDetailPresenter> mPresenterProvider) {
    return new BuyerShowDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BuyerShowDetailActivity instance) {
    // Each call takes a presenter from the provider and assigns it to the presenter field that
    // BaseActivity declares.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
