/*
 * Runs the settings screen. Startup shows the cache size, a version label with an optional channel
 * suffix, and the nickname. One click handler dispatches taps to clearing the cache, the system
 * notification settings, the about and privacy pages, an account-cancellation dialog, an update
 * check and a nickname editor. The presenter is injected in setupActivityComponent and must be set
 * before any tap, because logout and the update check call it. Its results return through
 * logoutSuccess, checkUpdateSuccess and checkUpdateFail. The nickname popup lives in a field that
 * is reused between taps and released after a successful edit or in onDestroy.
 */
package com.norberex.shop.mvp.ui.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.maning.mndialoglibrary.MProgressDialog;
import com.maning.mndialoglibrary.MToast;
import com.norberex.shop.R;
import com.norberex.shop.app.AppData;
import com.norberex.shop.app.User;
import com.norberex.shop.db.DatabaseManager;
import com.norberex.shop.di.component.DaggerSettingComponent;
import com.norberex.shop.di.module.SettingModule;
import com.norberex.shop.mvp.contract.SettingContract;
import com.norberex.shop.mvp.presenter.SettingPresenter;
import com.norberex.shop.mvp.ui.event.ChangeLoginStateEvent;
import com.norberex.shop.updateCommon.UpdateAppBean;
import com.norberex.shop.updateCommon.UpdateAppManager;
import com.norberex.shop.updateCommon.utils.AppUpdateUtils;
import com.norberex.shop.updateCommon.utils.UpdateAppHttpUtil;
import com.norberex.shop.utils.CleanDataUtils;
import com.norberex.shop.utils.NorberexUtils;
import com.norberex.shop.widget.wzwidget.EditNickNamePopLayout;

import java.util.HashMap;

import org.simple.eventbus.EventBus;

public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingContract.View {

    /**
     * SettingActivity_ViewBinding fills these fields by looking up each id in the layout, and it
     * throws if a required id is absent. mTxtCacheSize, mTxtVersion and mTxtNickName are written
     * by this class; the rest exist to receive clicks.
     */
    @BindView(R.id.imgBack)
    ImageView mImgBack;
    @BindView(R.id.txtMemberCenter)
    TextView mTxtMemberCenter;
    @BindView(R.id.txtCacheSize)
    TextView mTxtCacheSize;
    @BindView(R.id.layoutCacheSize)
    RelativeLayout mLayoutCacheSize;
    @BindView(R.id.layoutPushMessage)
    RelativeLayout mLayoutPushMessage;
    @BindView(R.id.imgRight)
    ImageView mImgRight;
    @BindView(R.id.txtVersion)
    TextView mTxtVersion;
    @BindView(R.id.layoutAbout)
    RelativeLayout mLayoutAbout;
    @BindView(R.id.txtLogout)
    TextView mTxtLogout;
    @BindView(R.id.layoutPrivacy)
    RelativeLayout mLayoutPrivacy;

    @BindView(R.id.layoutAccountHandler)
    RelativeLayout mLayoutAccountHandler;

    @BindView(R.id.layoutUpgradeAPP)
    RelativeLayout mLayoutUpgradeAPP;

    @BindView(R.id.txtNickName)
    TextView mTxtNickName;
    @BindView(R.id.layoutNickName)
    RelativeLayout mLayoutNickName;


    /**
     * Builds the component from the app-wide component plus a SettingModule holding this view,
     * then inject sets mPresenter; onViewClicked dereferences mPresenter for logout and update
     * checks.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSettingComponent
                .builder()
                .appComponent(appComponent)
                .settingModule(new SettingModule(this))
                .build()
                .inject(this);
    }

    /**
     * Returns only the layout id; this class does not inflate the layout itself.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    /**
     * A single try covers all three labels, so an exception from the cache-size lookup or
     * getPackageInfo leaves the labels after it unset. Example: version "2.1" with channel "store"
     * shows "For Android V2.1(store)", while a null or empty channel shows "For Android V2.1".
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        try {
            String cacheSize = CleanDataUtils.getTotalCacheSize(getApplicationContext());
            this.mTxtCacheSize.setText(cacheSize);
            PackageManager pm = getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), 0);
            String appVersion = packageInfo.versionName; // 获取版本号
            String mChannelName = AppData.getInstance().getmChannelName(); //获取渠道号
            if (TextUtils.isEmpty(mChannelName)) {
                this.mTxtVersion.setText("For Android V" + appVersion);
            } else {
                this.mTxtVersion.setText("For Android V" + appVersion + "(" + mChannelName + ")");
            }
            // A null nickname becomes an empty label rather than the text "null".
            mTxtNickName.setText(AppData.getInstance().getmNickName() != null ? AppData.getInstance().getmNickName() : "");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Does nothing; this screen navigates with startActivity or ArmsUtils.startActivity directly.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void showLoading() {
        MProgressDialog.showProgress(this);
    }

    @Override
    public void hideLoading() {
           MProgressDialog.dismissProgress();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Null or empty messages produce no toast.
        if (!TextUtils.isEmpty(message)) {
            MToast.makeTextShort(this, message);
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * The binding class routes all ten ids here, and the switch picks the action by the clicked
     * view's id.
     */
    @OnClick({R.id.imgBack, R.id.txtMemberCenter, R.id.layoutCacheSize, R.id.layoutPushMessage, R.id.layoutAbout, R.id.txtLogout, R.id.layoutPrivacy, R.id.layoutAccountHandler,R.id.layoutUpgradeAPP,R.id.layoutNickName})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The back arrow and the member-center text both only close this screen.
            case R.id.imgBack:
            case R.id.txtMemberCenter:
                finish();
                break;
            // The size is read again after clearing so the label shows what is left. If anything
            // throws, the old label stays and no success toast appears.
            case R.id.layoutCacheSize:  //清除缓存
                try {
                    CleanDataUtils.clearAllCache(getApplicationContext());
                    String cacheSize = CleanDataUtils.getTotalCacheSize(getApplicationContext());
                    this.mTxtCacheSize.setText(cacheSize);
                    MToast.makeTextShort(getApplicationContext(), "清除缓存成功");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.layoutPushMessage:  //跳转系统设置通知
                // First tries the app's own notification settings, passing the package and uid
                // under both the platform extra keys and the plain "app_package"/"app_uid" keys.
                // If startActivity throws, for example because no activity handles the action, the
                // catch opens the app details page instead.
                try {
                    Intent localIntent = new Intent();
                    //直接跳转到应用通知设置的代码：
                    localIntent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    localIntent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                    localIntent.putExtra("android.intent.extra.CHANNEL_ID", getApplicationInfo().uid);
                    localIntent.putExtra("app_package", getPackageName());
                    localIntent.putExtra("app_uid", getApplicationInfo().uid);
                    startActivity(localIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                    Intent localIntent = new Intent();
                    localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    localIntent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivity(localIntent);
                }
                break;
            case R.id.layoutAbout:  //关于我们
                ArmsUtils.startActivity(AboutActivity.class);
                break;
            case R.id.txtLogout:  //退出登录
                // Logout is handed to the presenter; this screen changes only when logoutSuccess
                // is called back.
                mPresenter.logout();
                break;
            case R.id.layoutPrivacy: //隐私协议
                // The privacy page address carries the channel name as a query parameter and opens
                // in CustomWebActivity.
                String privacyUrl = "https://m.shop.example/act/act/appPrivacy.html?isapp=1&type=privacy&channel=" + AppData.getInstance().getmChannelName() + "&clearpage=12";
                CustomWebActivity.startActivity(this, privacyUrl, "隐私政策", false);
                break;
            case R.id.layoutAccountHandler: //账号注销
                accountHandlerDialog();
                break;
            case R.id.layoutUpgradeAPP: //升级应用
                // Passes the current Wi-Fi state to the presenter's update check; the outcome
                // comes back through checkUpdateSuccess or checkUpdateFail.
                boolean isWifi = AppUpdateUtils.isWifi(this);
                mPresenter.checkUpdate(isWifi);
                break;
            case R.id.layoutNickName: //昵称
                // The popup is created on first use and reused on later taps. A successful edit
                // destroys it and nulls the field, so the next tap builds a fresh one; onClose
                // keeps it.
                if (editNickNamePopLayout == null) {
                    editNickNamePopLayout = new EditNickNamePopLayout(this,false);
                    editNickNamePopLayout.setListener(new EditNickNamePopLayout.OnListener() {
                        @Override
                        public void editSuccess(String s) {
                            mTxtNickName.setText(s);
                            MToast.makeTextShort(getApplicationContext(), "成功修改");
                            editNickNamePopLayout.destroy();
                            editNickNamePopLayout = null;
                        }

                        @Override
                        public void onClose() {
                        }
                    });
                }
                editNickNamePopLayout.show();
                break;
        }
    }


    /**
     * Shows a custom confirmation dialog, then replaces the window content with
     * dialog_accounthandler. show() runs first so the dialog's own layout is installed before
     * setContentView overrides it.
     */
    private void accountHandlerDialog() {

        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.show();
        // Back presses and outside taps cannot close it; only the two buttons do.
        alertDialog.setCancelable(false);
        Window window = alertDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.shape_corner_privacy); //圆角背景设置给window
            window.setContentView(R.layout.dialog_accounthandler);
            window.setGravity(Gravity.CENTER); //布局居中显示
            Display display = getWindowManager().getDefaultDisplay(); //获取屏幕对象
            Point size = new Point();
            display.getSize(size);
            WindowManager.LayoutParams params = window.getAttributes(); //获取对话框参数
            // Width is 90% of the screen width, truncated: a 1080 px wide screen gives 972 px.
            params.width = (int) (size.x * 0.9); //宽度取屏幕的90%
            params.gravity = Gravity.CENTER; //配置布局居中
            window.setAttributes(params);
            TextView contentTextView = (TextView) window.findViewById(R.id.tv_content);
            TextView cancel = (TextView) window.findViewById(R.id.tv_cancel);
            TextView services = (TextView) window.findViewById(R.id.tv_services);
            // Explains that correcting or deleting personal data and cancelling the account are
            // handled manually through online support within 15 working days.
            contentTextView.setText("根据相关法律规定，优品会提供更正、删除个人信息及注销用户账号功能，但需人工服务处理，请联系在线客服(人工服务)，并承诺在15个工作日之内完成核查和处理。");
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.cancel();
                }
            });
            services.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes the dialog before opening the support chat, passing a source title
                    // and page so the chat knows where the user came from.
                    alertDialog.cancel();
                    HashMap<String, String> initParm = new HashMap<String, String>();
                    initParm.put("sourceTitle", "更正、删除个人信息及注销账号处理办法");
                    String path = "https://m.shop.example/";
                    initParm.put("sourceUri", path);
                    NorberexUtils.openChat("", SettingActivity.this, getApplicationContext(), initParm);
                }
            });

        }
    }


    /**
     * Order matters here. The login-state event is posted first, then the in-memory user and the
     * stored user rows are cleared. A failure while deleting the rows is ignored, so the screen
     * still closes and MainActivity still opens.
     */
    @Override
    public void logoutSuccess() {
        EventBus.getDefault().post(new ChangeLoginStateEvent());
        User.getInstance().setUserBean(null);
        try {
            DatabaseManager.getInstance().getDaoSession().getUserBeanDao().deleteAll();
        } catch (Exception e) {
        }
        finish();
        ArmsUtils.startActivity(MainActivity.class);
    }

    /**
     * Serializes the bean back to JSON and passes that string through setUpdateUrl.
     * UpdateAppManager, working through UpdateAppHttpUtil, then runs the update flow on this
     * activity.
     */
    @Override
    public void checkUpdateSuccess(UpdateAppBean updateAppBean) {
        String path = new Gson().toJson(updateAppBean);
        new UpdateAppManager.Builder()
                //当前Activity
                .setActivity(this)
                .setUpdateUrl(path)
                //实现httpManager接口的对象
                .setHttpManager(new UpdateAppHttpUtil())
                .build()
                .update();
    }

    @Override
    public void checkUpdateFail(int errtype) {
        // 0 means no newer version; any other code shows the retry message.
        if (errtype == 0) {
            MToast.makeTextShort(this, "当前为最新版本");
        } else {
            MToast.makeTextShort(this, "升级检查失败，请重试！");
        }

    }

    /**
     * Holds the nickname popup between taps; it is null when none is open or after it has been
     * released.
     */
    private EditNickNamePopLayout editNickNamePopLayout;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases a popup still held when the activity goes away, since the popup was built with
        // this activity.
        if (editNickNamePopLayout != null) {
            editNickNamePopLayout.destroy();
            editNickNamePopLayout = null;
        }
    }
}
