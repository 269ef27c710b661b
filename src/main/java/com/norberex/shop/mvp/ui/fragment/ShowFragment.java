/*
 * Blank page fragment. Dagger wires its presenter and it inflates a fixed layout, but it loads no
 * data and ignores the loading callbacks. Only showMessage and launchActivity do any work, each
 * passing its argument to the framework utilities after a null check.
 */
package com.norberex.shop.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norberex.shop.R;
import com.norberex.shop.di.component.DaggerShowComponent;
import com.norberex.shop.di.module.ShowModule;
import com.norberex.shop.mvp.contract.ShowContract;
import com.norberex.shop.mvp.presenter.ShowPresenter;

/**
 * 空白页面
 */
public class ShowFragment extends BaseFragment<ShowPresenter> implements ShowContract.View {

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerShowComponent
                .builder()
                .appComponent(appComponent)
                .showModule(new ShowModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_show, container, false);
    }

    /**
     * No setup is done, so the layout stays exactly as inflated.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on a null message before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws here instead of reaching the launcher utility.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Left empty, so this fragment never closes its host.
     */
    @Override
    public void killMyself() {
    }
}
