/*
 * Supplies SearchBuyerShowActivity with its presenter. Each injectMembers call takes one
 * SearchBuyerShowPresenter from the Provider given to the constructor or to create, and stores it
 * via BaseActivity_MembersInjector in the activity's inherited presenter field.
 */
package com.norberex.shop.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norberex.shop.mvp.presenter.SearchBuyerShowPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchBuyerShowActivity_MembersInjector implements MembersInjector<SearchBuyerShowActivity> {
  private final Provider<SearchBuyerShowPresenter> mPresenterProvider;

  public SearchBuyerShowActivity_MembersInjector(
      Provider<SearchBuyerShowPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchBuyerShowActivity> create(
      Provider<SearchBuyerShowPresenter> mPresenterProvider) {
    return new SearchBuyerShowActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchBuyerShowActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
