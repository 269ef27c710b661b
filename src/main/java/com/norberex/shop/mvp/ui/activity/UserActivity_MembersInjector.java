/*
 * Dagger members injector for UserActivity. Each injectMembers call takes a fresh presenter from
 * the provider and passes it to the base activity's injector, which sets the activity's presenter
 * field.
 */
package com.norberex.shop.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norberex.shop.mvp.presenter.UserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserActivity_MembersInjector implements MembersInjector<UserActivity> {
    private final Provider<UserPresenter> mPresenterProvider;


    public UserActivity_MembersInjector(Provider<UserPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<UserActivity> create(Provider<UserPresenter> mPresenterProvider) {
        return new UserActivity_MembersInjector(mPresenterProvider);
    }


    @Override
    public void injectMembers(UserActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
