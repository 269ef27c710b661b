/*
 * Injects the presenter into CommentsDetailActivity by asking the provider for an instance and
 * passing it to the base activity's injectMPresenter, which fills the activity's mPresenter field.
 */
package com.norberex.shop.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norberex.shop.mvp.presenter.CommentsDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentsDetailActivity_MembersInjector implements MembersInjector<CommentsDetailActivity> {
  /**
   * Source of the presenter; get is called once on each injectMembers call.
   */
  private final Provider<CommentsDetailPresenter> mPresenterProvider;

  public CommentsDetailActivity_MembersInjector(Provider<CommentsDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Factory equivalent to the constructor.
   */
  public static MembersInjector<CommentsDetailActivity> create(Provider<CommentsDetailPresenter> mPresenterProvider) {
    return new CommentsDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommentsDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
