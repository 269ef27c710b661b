/*
 * Injects a ShowFragment's presenter by taking a ShowPresenter from the provider on every
 * injectMembers call and handing it to the base fragment's injector; create is the factory form of
 * the constructor and keeps the same provider.
 */
package com.norberex.shop.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.norberex.shop.mvp.presenter.ShowPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowFragment_MembersInjector implements MembersInjector<ShowFragment> {
  private final Provider<ShowPresenter> mPresenterProvider;

  public ShowFragment_MembersInjector(Provider<ShowPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShowFragment> create(Provider<ShowPresenter> mPresenterProvider) {
    return new ShowFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShowFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
