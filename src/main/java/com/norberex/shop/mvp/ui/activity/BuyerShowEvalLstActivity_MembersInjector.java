/*
 * Dagger members injector for the comment-list activity: it gets a presenter from the provider and
 * hands it to the base activity's injection helper, which fills mPresenter.
 */
package com.norberex.shop.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norberex.shop.mvp.presenter.BuyerShowEvalLstPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyerShowEvalLstActivity_MembersInjector implements MembersInjector<BuyerShowEvalLstActivity> {
  private final Provider<BuyerShowEvalLstPresenter> mPresenterProvider;

  public BuyerShowEvalLstActivity_MembersInjector(Provider<BuyerShowEvalLstPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BuyerShowEvalLstActivity> create(Provider<BuyerShowEvalLstPresenter> mPresenterProvider) {
    return new BuyerShowEvalLstActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BuyerShowEvalLstActivity instance) {
    // Calls get() on the provider again for each injection, so the provider's scope decides
    // whether the presenter instance is shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
