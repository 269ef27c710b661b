/*
 * Injects the presenter into CommodityDetailsActivity by getting an instance from the provider and
 * handing it to the base activity's injectMPresenter, which fills the activity's presenter field.
 */
package com.norberex.shop.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norberex.shop.mvp.presenter.CommodityDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommodityDetailsActivity_MembersInjector implements MembersInjector<CommodityDetailsActivity> {
  /**
   * Supplies the presenter; get is called once each time injectMembers runs.
   */
  private final Provider<CommodityDetailsPresenter> mPresenterProvider;

  public CommodityDetailsActivity_MembersInjector(Provider<CommodityDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommodityDetailsActivity> create(Provider<CommodityDetailsPresenter> mPresenterProvider) {
    return new CommodityDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommodityDetailsActivity instance) {
    // The injection goes through the base class helper rather than setting the field here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
