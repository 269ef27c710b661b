/*
 * Supplies LogisticsDetailsActivity's presenter for Dagger. When asked to inject an activity, it
 * takes an instance from the held provider and passes it to BaseActivity's injector, which sets
 * the presenter field.
 */
package com.norberex.shop.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norberex.shop.mvp.presenter.LogisticsDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogisticsDetailsActivity_MembersInjector implements MembersInjector<LogisticsDetailsActivity> {
  private final Provider<LogisticsDetailsPresenter> mPresenterProvider;

  public LogisticsDetailsActivity_MembersInjector(
      Provider<LogisticsDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LogisticsDetailsActivity> create(
      Provider<LogisticsDetailsPresenter> mPresenterProvider) {
    return new LogisticsDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LogisticsDetailsActivity instance) {
    // The provider is queried on each injection, so whether activities share one presenter depends
    // on the provider behind it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
