/*
 * Supplies a CommodityReviewActivity with its presenter. Dagger builds this injector through
 * create with a presenter provider, and injectMembers passes a presenter from that provider to the
 * base activity's field injector.
 */
package com.norberex.shop.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norberex.shop.mvp.presenter.CommodityReviewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommodityReviewActivity_MembersInjector implements MembersInjector<CommodityReviewActivity> {
  private final Provider<CommodityReviewPresenter> mPresenterProvider;

  public CommodityReviewActivity_MembersInjector(
      Provider<CommodityReviewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommodityReviewActivity> create(
      Provider<CommodityReviewPresenter> mPresenterProvider) {
    return new CommodityReviewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommodityReviewActivity instance) {
    // The provider is asked again on every injection, so the scope of the presenter binding
    // decides whether activities share one instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
