/*
 * Dagger members injector for LuckDrawActivity: it takes a presenter from the provider and sets it
 * on the activity's presenter field.
 */
package com.norberex.shop.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norberex.shop.mvp.presenter.LuckDrawPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LuckDrawActivity_MembersInjector implements MembersInjector<LuckDrawActivity> {
  private final Provider<LuckDrawPresenter> mPresenterProvider;

  public LuckDrawActivity_MembersInjector(Provider<LuckDrawPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LuckDrawActivity> create(
      Provider<LuckDrawPresenter> mPresenterProvider) {
    return new LuckDrawActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LuckDrawActivity instance) {
    // Asks the provider for a presenter on each injection and hands it to the base-activity
    // injector, which assigns the field.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
