/*
 * Dagger members injector for the activity. It holds a provider of the presenter, and
 * injectMembers takes one presenter from it and hands it to the base activity's presenter
 * injection, which sets mPresenter.
 */
package com.norberex.shop.mvp.ui.activity;

import com.norberex.shop.mvp.presenter.ArTryOnPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArTryOnActivity_MembersInjector implements MembersInjector<ArTryOnActivity> {
  private final Provider<ArTryOnPresenter> mPresenterProvider;

  public ArTryOnActivity_MembersInjector(Provider<ArTryOnPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  // Static factory with the same effect as the constructor.
  public static MembersInjector<ArTryOnActivity> create(
      Provider<ArTryOnPresenter> mPresenterProvider) {
    return new ArTryOnActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(ArTryOnActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
