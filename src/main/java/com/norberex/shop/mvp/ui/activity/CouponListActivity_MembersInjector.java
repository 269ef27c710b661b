/*
 * Injects the coupon list activity's presenter. create wraps a presenter provider, and
 * injectMembers passes one presenter from it to the base activity injector, which sets the field
 * that the activity's mPresenter checks read.
 */
package com.norberex.shop.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norberex.shop.mvp.presenter.CouponListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CouponListActivity_MembersInjector implements MembersInjector<CouponListActivity> {
  private final Provider<CouponListPresenter> mPresenterProvider;

  public CouponListActivity_MembersInjector(Provider<CouponListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CouponListActivity> create(
      Provider<CouponListPresenter> mPresenterProvider) {
    return new CouponListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CouponListActivity instance) {
    // The presenter must be set before getData runs; otherwise the null check there skips the
    // request.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
