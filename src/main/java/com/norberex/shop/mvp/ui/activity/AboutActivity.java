/*
 * Shows the About screen with the app's version name and, when one is set, the distribution
 * channel, and closes from the back icon. In setupActivityComponent, Dagger injects the
 * AboutPresenter; initView supplies the layout id and initData fills in the version text.
 */
package com.norberex.shop.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.norberex.shop.R;
import com.norberex.shop.app.AppData;
import com.norberex.shop.di.component.DaggerAboutComponent;
import com.norberex.shop.di.module.AboutModule;
import com.norberex.shop.mvp.contract.AboutContract;
import com.norberex.shop.mvp.presenter.AboutPresenter;

import butterknife.BindView;
import butterknife.OnClick;

public class AboutActivity extends BaseActivity<AboutPresenter> implements AboutContract.View {


    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.layout_title)
    RelativeLayout mLayoutTitle;
    @BindView(R.id.txt_version)
    TextView mTxtVersion;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide component plus an AboutModule bound to this view,
        // then injects this activity's fields.
        DaggerAboutComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .aboutModule(new AboutModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String version = "";
        try {
            // If the lookup fails, the exception is only logged and version stays empty, so the
            // text reads just For Android V.
            version = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        String mChannelName = AppData.getInstance().getmChannelName();
        // Example: versionName 2.1.0 with channel store gives For Android V2.1.0(store); with a
        // null or empty channel the parentheses are left off.
        if (TextUtils.isEmpty(mChannelName)) {
            mTxtVersion.setText("For Android V" + version);
        } else {
            mTxtVersion.setText("For Android V" + version + "(" + mChannelName + ")");
        }

    }

    /**
     * The loading and message hooks are left empty, so presenter calls to them have no visible
     * effect on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {
        finish();
    }


    /**
     * The back icon closes the screen the same way killMyself does.
     */
    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }
}
