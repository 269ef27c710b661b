/*
 * Injects ArTryOnHintActivity's presenter by taking one from the provider and handing it to the
 * base activity's injector.
 */
package com.norberex.shop.mvp.ui.activity;

import com.norberex.shop.mvp.presenter.ArTryOnHintPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArTryOnHintActivity_MembersInjector implements MembersInjector<ArTryOnHintActivity> {
  private final Provider<ArTryOnHintPresenter> mPresenterProvider;

  public ArTryOnHintActivity_MembersInjector(Provider<ArTryOnHintPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ArTryOnHintActivity> create(
      Provider<ArTryOnHintPresenter> mPresenterProvider) {
    return new ArTryOnHintActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ArTryOnHintActivity instance) {
    // The presenter is fetched from the provider on each injectMembers call and set on the field
    // that BaseActivity declares.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
