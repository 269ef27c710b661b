/*
 * Injects MemberFragment's presenter for Dagger: it keeps a MemberPresenter provider, and each
 * injectMembers call takes a presenter from that provider and passes it to the base fragment's
 * presenter injector, which sets the fragment's mPresenter.
 */
package com.norberex.shop.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.norberex.shop.mvp.presenter.MemberPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberFragment_MembersInjector implements MembersInjector<MemberFragment> {
  private final Provider<MemberPresenter> mPresenterProvider;

  public MemberFragment_MembersInjector(Provider<MemberPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MemberFragment> create(Provider<MemberPresenter> mPresenterProvider) {
    return new MemberFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MemberFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
