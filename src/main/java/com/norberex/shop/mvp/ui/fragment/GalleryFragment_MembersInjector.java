/*
 * Sets the presenter on a GalleryFragment: the stored provider is asked for a presenter on each
 * injectMembers call, and the base fragment's injector assigns it to the presenter field.
 */
package com.norberex.shop.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.norberex.shop.mvp.presenter.GalleryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryFragment_MembersInjector implements MembersInjector<GalleryFragment> {
  private final Provider<GalleryPresenter> mPresenterProvider;

  public GalleryFragment_MembersInjector(Provider<GalleryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GalleryFragment> create(
      Provider<GalleryPresenter> mPresenterProvider) {
    return new GalleryFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GalleryFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
