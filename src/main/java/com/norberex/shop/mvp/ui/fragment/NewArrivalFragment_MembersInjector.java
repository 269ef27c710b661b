/*
 * Supplies a NewArrivalFragment's presenter. Each injectMembers call takes one NewArrivalPresenter
 * from the provider and passes it to the base fragment's injector, which sets the presenter field.
 * Whether repeated calls share one presenter depends on the provider's scope.
 */
package com.norberex.shop.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.norberex.shop.mvp.presenter.NewArrivalPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewArrivalFragment_MembersInjector implements MembersInjector<NewArrivalFragment> {
  private final Provider<NewArrivalPresenter> mPresenterProvider;

  public NewArrivalFragment_MembersInjector(Provider<NewArrivalPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewArrivalFragment> create(
      Provider<NewArrivalPresenter> mPresenterProvider) {
    return new NewArrivalFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewArrivalFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
