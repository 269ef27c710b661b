/*
 * Supplies ReceivingAddressActivity with its presenter. A Provider is handed to the constructor or
 * to the static create factory and kept. Each injectMembers call takes one presenter from it and
 * stores it, through BaseActivity_MembersInjector, in the activity's inherited presenter field.
 */
package com.norberex.shop.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norberex.shop.mvp.presenter.ReceivingAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceivingAddressActivity_MembersInjector implements MembersInjector<ReceivingAddressActivity> {
  private final Provider<ReceivingAddressPresenter> mPresenterProvider;

  public ReceivingAddressActivity_MembersInjector(
      Provider<ReceivingAddressPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReceivingAddressActivity> create(
      Provider<ReceivingAddressPresenter> mPresenterProvider) {
    return new ReceivingAddressActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReceivingAddressActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
