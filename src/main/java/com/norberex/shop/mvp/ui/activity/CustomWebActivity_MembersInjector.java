/*
 * Supplies CustomWebActivity with a presenter taken from the provider given to the constructor or
 * to create. Each injectMembers call gets one presenter and sets it through the base activity's
 * injector.
 */
package com.norberex.shop.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norberex.shop.mvp.presenter.CustomWebPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomWebActivity_MembersInjector implements MembersInjector<CustomWebActivity> {
  private final Provider<CustomWebPresenter> mPresenterProvider;

  public CustomWebActivity_MembersInjector(Provider<CustomWebPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CustomWebActivity> create(
      Provider<CustomWebPresenter> mPresenterProvider) {
    return new CustomWebActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CustomWebActivity instance) {
    // The provider is asked again on every call, and reuse depends on the scope of the presenter
    // binding.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
