/*
 * Fills in FavoriteActivity's presenter through Dagger: injectMembers asks mPresenterProvider for
 * a presenter on each call and hands it to the base activity's injectMPresenter, which sets the
 * mPresenter field the activity reads.
 */
package com.norberex.shop.mvp.ui.activity;

import com.norberex.shop.mvp.presenter.FavoritePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteActivity_MembersInjector implements MembersInjector<FavoriteActivity> {
  private final Provider<FavoritePresenter> mPresenterProvider;

  public FavoriteActivity_MembersInjector(Provider<FavoritePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor, for use by the component.
   */
  public static MembersInjector<FavoriteActivity> create(
      Provider<FavoritePresenter> mPresenterProvider) {
    return new FavoriteActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FavoriteActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
