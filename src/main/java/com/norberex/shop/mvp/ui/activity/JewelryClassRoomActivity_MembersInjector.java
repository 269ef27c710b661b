/*
 * Supplies JewelryClassRoomActivity with its presenter: injectMembers takes a value from the
 * provider on each call and stores it through the base activity's injector.
 */
package com.norberex.shop.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norberex.shop.mvp.presenter.JewelryClassRoomPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JewelryClassRoomActivity_MembersInjector implements MembersInjector<JewelryClassRoomActivity> {

  /**
   * Provider fixed at construction; create is a static shortcut to the constructor.
   */
  private final Provider<JewelryClassRoomPresenter> mPresenterProvider;

  public JewelryClassRoomActivity_MembersInjector(
      Provider<JewelryClassRoomPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<JewelryClassRoomActivity> create(
      Provider<JewelryClassRoomPresenter> mPresenterProvider) {
    return new JewelryClassRoomActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(JewelryClassRoomActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
