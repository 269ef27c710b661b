/*
 * Supplies the activity's presenter. create wraps a Provider, and on each injectMembers call the
 * Provider is asked for an AddReceivingAddressPresenter, which
 * BaseActivity_MembersInjector.injectMPresenter stores on the activity.
 */
package com.norberex.shop.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norberex.shop.mvp.presenter.AddReceivingAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddReceivingAddressActivity_MembersInjector implements MembersInjector<AddReceivingAddressActivity> {
  private final Provider<AddReceivingAddressPresenter> mPresenterProvider;

  public AddReceivingAddressActivity_MembersInjector(
      Provider<AddReceivingAddressPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddReceivingAddressActivity> create(
      Provider<AddReceivingAddressPresenter> mPresenterProvider) {
    return new AddReceivingAddressActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddReceivingAddressActivity instance) {
    // A fresh get per call: whether repeated injections share one presenter depends on how the
    // Provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
