/*
 * Fills a SettleAccountsActivity's presenter field from the given provider through BaseActivity's
 * own injector. Each injectMembers call asks the provider again, so the provider's scoping decides
 * whether activities share a presenter.
 */
package com.norberex.shop.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norberex.shop.mvp.presenter.SettleAccountsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettleAccountsActivity_MembersInjector implements MembersInjector<SettleAccountsActivity> {
  private final Provider<SettleAccountsPresenter> mPresenterProvider;

  public SettleAccountsActivity_MembersInjector(
      Provider<SettleAccountsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettleAccountsActivity> create(
      Provider<SettleAccountsPresenter> mPresenterProvider) {
    return new SettleAccountsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SettleAccountsActivity instance) {
    // The provider's get() runs at injection time, not when the injector is created.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
