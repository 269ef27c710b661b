/*
 * Supplies SearchClassifyActivity with its presenter. Each injectMembers call takes one
 * SearchClassifyPresenter from the Provider given to the constructor or to create, and stores it
 * via BaseActivity_MembersInjector in the activity's inherited presenter field.
 */
package com.norberex.shop.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norberex.shop.mvp.presenter.SearchClassifyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchClassifyActivity_MembersInjector implements MembersInjector<SearchClassifyActivity> {
  private final Provider<SearchClassifyPresenter> mPresenterProvider;

  public SearchClassifyActivity_MembersInjector(
      Provider<SearchClassifyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchClassifyActivity> create(
      Provider<SearchClassifyPresenter> mPresenterProvider) {
    return new SearchClassifyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchClassifyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
