/*
 * Shows the launch screen: on first run it asks for consent to a privacy policy and user
 * agreement, otherwise it starts straight away. Both paths reach runStart, which sets up app
 * lifecycle callbacks, the stored user and push, and then init_data asks the presenter for startup
 * assets. The presenter answers through loadSuccess or loadFailed. When welcome ads are switched
 * on, the images are paged in a ViewPager with one dot per image while CountdownHandler counts the
 * skip label down. The skip button, the end of the countdown, a null asset and a failed load all
 * lead to gotoMain, which opens MainActivity and finishes this screen.
 */
package com.norberex.shop.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaeger.library.StatusBarUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.maning.mndialoglibrary.MProgressDialog;
import com.maning.mndialoglibrary.config.MDialogConfig;
import com.norberex.shop.R;
import com.norberex.shop.app.AppData;
import com.norberex.shop.app.AppLifecycleImpl;
import com.norberex.shop.app.User;
import com.norberex.shop.db.DatabaseManager;
import com.norberex.shop.di.component.DaggerSplashComponent;
import com.norberex.shop.mvp.contract.SplashContract;
import com.norberex.shop.mvp.model.bean.AssetBean;
import com.norberex.shop.mvp.model.bean.UserBean;
import com.norberex.shop.mvp.presenter.SplashPresenter;
import com.norberex.shop.umsdk.PushHelper;
import com.norberex.shop.utils.NorberexUtils;
import com.norberex.shop.utils.ScreenUtils;
import com.norberex.shop.utils.SpUtil;
import com.norberex.shop.widget.SplashDialog;
import com.umeng.message.PushAgent;

import io.reactivex.disposables.Disposable;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashContract.View {

    ViewPager viewpagerSplash;
    Button btnSkip;
    LinearLayout dotgroup;

    /**
     * Full-screen ad pages built in loadSuccess; the pager adapter hands out these same instances
     * instead of creating views.
     */
    private List<ImageView> mViews;
    /**
     * Indicator dots, one per ad page, kept in the same order as mViews so one index selects both.
     */
    private List<ImageView> mDotViews = new ArrayList<>();
    private ViewGroup mDotViewGrouop;
    /**
     * Number of ad pages; it is also the adapter's page count, so it must match the size of
     * mViews.
     */
    private int mCount;
    /**
     * Created only when ads are shown, so it stays null on every path that goes straight to the
     * main screen.
     */
    private CountdownHandler mHandler;
    /**
     * With MAX_COUNT_DOWN 5 and DELAY_MILLIS 1000, the skip label reads 5 down to 1, and the main
     * screen opens about five seconds after the ads load.
     */
    public static final int COUNT_DOWN_CODE = 100001;
    public static final int DELAY_MILLIS = 1000;
    public static final int MAX_COUNT_DOWN = 5;
    private SplashDialog splashDialog;
    private Disposable mdDisposable;
    private ImageLoader mImageLoader;
    /**
     * Filled from the bundled appPrivacy.html while the consent dialog is built, and handed to the
     * page opened from either link.
     */
    private String appPrivacyHtml = "";

    /**
     * Records a push target, then opens the splash screen. The URL is stored under push_url in the
     * UMENGPUSH preferences as url^seconds-since-epoch; a null or empty URL stores nothing.
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start it.
     */
    public static void startActivityForUrl(Context context, String url) {
        if (url != null && !url.isEmpty()) {
            SharedPreferences.Editor editor = context.getSharedPreferences("UMENGPUSH", MODE_PRIVATE).edit();
            editor.putString("push_url", url + "^" + String.valueOf(System.currentTimeMillis() / 1000));
            // commit writes the preferences synchronously, so the value is saved before the
            // activity is launched.
            editor.commit();
        }
        Intent intent = new Intent(context, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the contract view and injects
        // mPresenter, which init_data later uses.
        DaggerSplashComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Each member is checked because any of them may never have been created, for example
        // while the consent dialog is still open.
        if (splashDialog != null) {
            splashDialog.dismiss();
        }
        if (mdDisposable != null) {
            mdDisposable.dispose();
        }
        mdDisposable = null;
        if (mHandler != null) {
            // Passing null removes every pending message, so a queued countdown step cannot call
            // gotoMain after the activity is gone.
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // startPrivacyDialog returns true while it waits for consent; in that case init_data runs
        // only after the user agrees, scheduled from runStart.
        if (!startPrivacyDialog()) {
            init_data();
        }
    }

    /**
     * Runs once consent is known. The getAsset result arrives later in loadSuccess or loadFailed,
     * which need mImageLoader and mDotViewGrouop to be set here first.
     */
    private void init_data() {
        splashDialog = new SplashDialog(this);
        splashDialog.show(2000);
        //状态栏透明
        StatusBarUtil.setTransparent(this);
        //实例化ImageLoader，用于广告图片显示加载
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        //点的容器
        mDotViewGrouop = dotgroup;
        mPresenter.getAsset();
    }

    /**
     * 首次启动时弹出隐私协议对话框
     *
     * @return 是否弹出了对话框
     */
    private boolean startPrivacyDialog() {
        // Returning users skip the dialog: runStart(true) does the setup, and returning false
        // tells initData to continue at once.
        if (!AppData.getInstance().getiSFirstApp()) {
            runStart(true);
            return false;
        }

        AlertDialog dialog = new AlertDialog.Builder(this).create();
        // show() comes before the window changes so the dialog has built its own content, which
        // setContentView then replaces with the privacy layout.
        dialog.show();
        // Back presses and outside taps cannot close it, so the user must choose cancel or agree.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) {
            //圆角背景
            window.setBackgroundDrawableResource(R.drawable.shape_corner_privacy);
            //加载对话框布局
            window.setContentView(R.layout.dialog_privacy);
            //设置居中显示
            window.setGravity(Gravity.CENTER);
            //获取屏幕宽度
            Display d = getWindowManager().getDefaultDisplay();
            Point p = new Point();
            d.getSize(p);
            WindowManager.LayoutParams lp = window.getAttributes();
            // The dialog takes 90% of the screen width, for example 972 px on a display 1080 px
            // wide.
            lp.width = (int) (p.x * 0.9);
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);
            TextView tv_content = window.findViewById(R.id.tv_content);
            TextView tv_cancel = window.findViewById(R.id.tv_cancel);
            TextView tv_agree = window.findViewById(R.id.tv_agree);

            try {
                // available() is taken as the whole file size and the file is read once; if
                // anything throws, appPrivacyHtml keeps its previous value and the links still
                // open.
                InputStream in = getAssets().open("appPrivacy.html");
                int length = in.available();
                byte[] buffer = new byte[length];
                // 将appPrivacy.html文件内容读到缓存
                in.read(buffer);
                // 这里编码最好和文本文件的编码相同，否则出现乱码现象
                appPrivacyHtml = new String(buffer, "utf8");
            } catch (Exception e) {
            }

            SpannableStringBuilder content = new SpannableStringBuilder();
            String content_txt = "    感谢您对本公司的支持!本公司非常重视您的个人信息和隐私保护。为了更好地保障您的个人权益，在您使用我们的产品前，请务必审慎阅读《隐私政策》和《用户协议》内的所有条款，尤其是:\n" +
                    " 1.我们对您的个人信息的收集/保存/使用/对外提供/保护等规则条款，以及您的用户权利等条款;\n" +
                    " 2. 约定我们的限制责任、免责条款;\n" +
                    " 3.其他以颜色、加粗或下划线进行标识的重要条款。" +
                    "\n如您对以上协议有任何疑问，可通过人工客服与我们联系。您点击“同意并继续”的行为即表示您已阅读完毕并同意以上协议的全部内容。如您同意以上协议内容，请点击“同意”，开始使用我们的产品和服务!";
            content.append(content_txt);

            // Each title in 《》 is six characters long, so indexOf(...) + 6 spans the whole
            // bracketed title. The span makes it a tappable link drawn in the accent colour
            // without an underline.
            content.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {//打开隐私政策页面
                    Map<String, String> parameter = new HashMap<>();
                    parameter.put("webType", "localhtml");
                    parameter.put("pageType", "appPrivacy");
                    parameter.put("html", appPrivacyHtml);
                    // Opens CustomWebActivity with the asset HTML in the parameter map; only the
                    // type query value differs from the agreement link.
                    CustomWebActivity.startActivity(SplashActivity.this, "https://m.jewelry.example/act/act/appPrivacy.html?isapp=1&type=privacy&channel=" + AppData.getInstance().getmChannelName() + "&clearpage=12", "隐私政策", false, parameter);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color.color_fa616c));
                    ds.setUnderlineText(false);
                }
            }, content_txt.indexOf("《隐私政策》"), content_txt.indexOf("《隐私政策》") + 6, 0);
            content.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {//打开用户协议页面
                    Map<String, String> parameter = new HashMap<>();
                    parameter.put("webType", "localhtml");
                    parameter.put("pageType", "appPrivacy");
                    parameter.put("html", appPrivacyHtml);
                    CustomWebActivity.startActivity(SplashActivity.this, "https://m.jewelry.example/act/act/appPrivacy.html?isapp=1&type=agreement&channel=" + AppData.getInstance().getmChannelName() + "&clearpage=12", "用户协议", false, parameter);

                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color.color_fa616c));
                    ds.setUnderlineText(false);
                }
            }, content_txt.indexOf("《用户协议》"), content_txt.indexOf("《用户协议》") + 6, 0);
            // LinkMovementMethod is what makes the clickable spans respond to taps.
            tv_content.setMovementMethod(LinkMovementMethod.getInstance());
            tv_content.setText(content, TextView.BufferType.SPANNABLE);

            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Declining keeps the first-run flag true in both the preferences and AppData,
                    // so the dialog appears again on the next launch. The activity then closes
                    // without any setup.
                    SpUtil.getInstance(SplashActivity.this).putBoolean("isFirstEnterApp", true);
                    AppData.getInstance().setiSFirstApp(true);
                    dialog.cancel();
                    finish();
                }
            });
            tv_agree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                    // runStart(false) clears the first-run flag and schedules init_data.
                    runStart(false);
                }
            });
        }
        return true;
    }

    /**
     * isdirect is true for a returning user and false right after consent. Both paths initialise
     * lifecycle callbacks and the stored user and create the app directory. Only the consent path
     * clears the first-run flag, initialises push through PushHelper and schedules init_data
     * itself.
     */
    private void runStart(boolean isdirect) {
        if (isdirect) {
            AppLifecycleImpl.init(getApplication());
            initUser();
            PushAgent.getInstance(this).onAppStart();
        } else {
            SpUtil.getInstance(this).putBoolean("isFirstEnterApp", false);
            AppData.getInstance().setiSFirstApp(false);
            AppLifecycleImpl.init(getApplication());
            initUser();
            PushHelper.init(getApplicationContext(), AppData.getInstance().getmChannelName(), "SplashActivity");
            // init_data runs 2000 ms after consent; initData skipped it on this path because the
            // dialog was shown.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    init_data();
                }
            }, 2000);
        }
        NorberexUtils.createAppDir(getApplicationContext());
    }


    @Override
    public void showLoading() {
        MProgressDialog.showProgress(this, "", new MDialogConfig.Builder()
                .setProgressWidth(20)//圆的直径
                .setBackgroundViewColor(Color.TRANSPARENT)//背景View颜色（透明度也是设置背景View的）
                .setProgressColor(Color.rgb(194, 161, 126))//进度圈的颜色
                .build());
    }

    @Override
    public void hideLoading() {
        MProgressDialog.dismissProgress();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Takes the first stored UserBean as the current user; with no rows, or if the query throws,
     * User is left as it was.
     */
    private void initUser() {
        try {
            List<UserBean> user_list = DatabaseManager.getInstance().getDaoSession().getUserBeanDao().loadAll();
            if (user_list != null) {
                if (user_list.size() > 0) {
                    User.getInstance().setUserBean(user_list.get(0));
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void loadSuccess(AssetBean assetBean) {
        btnSkip.setVisibility(View.VISIBLE);
        // A null asset goes straight to the main screen; otherwise the asset is stored app-wide
        // before the ad state is checked.
        if (assetBean == null) {
            gotoMain();
        } else {
            NorberexUtils.setAppData(assetBean);
            // Only the exact value "on" enables ads. One page and one dot are built per image URL;
            // for example, three URLs give three pages and three dots, with the first dot
            // selected.
            if (TextUtils.equals(assetBean.getWelcomeAdImageState(), "on")) { //开启开屏广告
                mCount = assetBean.getWelcomeAdPlusImages().size();
                mViews = new ArrayList<>();
                for (int i = 0; i < mCount; i++) {
                    ImageView view = new ImageView(this);
                    view.setMinimumHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                    view.setMinimumWidth(ScreenUtils.getWidth(this));
                    view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 0));

                    // Each page fills the pager, and the image is cropped to cover it.
                    view.setScaleType(ImageView.ScaleType.CENTER_CROP);  // 居中裁剪，铺满全屏
                    mImageLoader.loadImage(SplashActivity.this, ImageConfigImpl.builder()
                            .url(assetBean.getWelcomeAdPlusImages().get(i))
                            .imageView(view)
                            .build());
                    mViews.add(view);

                    ImageView dotView = new ImageView(this);
                    dotView.setImageResource(R.drawable.banner_circle);
                    dotView.setMaxHeight(100);
                    dotView.setMaxWidth(100);
                    LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(20, 20);
                    // Dots are 20 by 20 px with a 20 px left gap, appended to the layout's dot
                    // container.
                    ll.leftMargin = 20;
                    dotView.setLayoutParams(ll);
                    dotView.setEnabled(false);
                    mDotViewGrouop.addView(dotView);
                    mDotViews.add(dotView);
                }

                viewpagerSplash.setAdapter(mPagerAdapter);
                viewpagerSplash.setCurrentItem(0);
                setDotViews(0);
                // Only page selection matters here; it moves the selected dot to follow the swipe.
                viewpagerSplash.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        setDotViews(position);
                    }
                });
                // The first message carries MAX_COUNT_DOWN and fires after DELAY_MILLIS;
                // CountdownHandler then re-posts it with the count reduced by one.
                mHandler = new CountdownHandler(this);
                Message msg = Message.obtain();
                msg.what = COUNT_DOWN_CODE;
                msg.arg1 = MAX_COUNT_DOWN;
                mHandler.sendMessageDelayed(msg, DELAY_MILLIS);

            } else { //未开启开屏广告
                gotoMain();
            }

        }
    }

    @Override
    public void loadFailed(String msg) {
        // Any load failure skips the ads and opens the main screen.
        gotoMain();
    }

    /**
     * Adds and removes the prebuilt views in mViews. instantiateItem returns the view itself as
     * the page key, which is why isViewFromObject compares by identity.
     */
    PagerAdapter mPagerAdapter = new PagerAdapter() {

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getCount() {
            return mCount;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = mViews.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position,
                                Object object) {
            container.removeView(mViews.get(position));
        }

    };

    /**
     * Bound to the skip button by SplashActivity_ViewBinding; skipping goes to the main screen at
     * once.
     */
    public void onViewClicked() {
        gotoMain();
    }

    /**
     * 进入首页
     */
    private void gotoMain() {
        startActivity(new Intent(this, MainActivity.class));
        killMyself();
        if (mHandler != null) {
            mHandler.removeMessages(COUNT_DOWN_CODE);
        }
    }

    /**
     * 设置选中的dot
     *
     * @param position 选中的页码
     */
    private void setDotViews(int position) {
        // Only the dot at position gets the selected drawable and all others are reset, so a
        // position outside the range leaves every dot unselected.
        for (int i = 0; i < mDotViews.size(); i++) {
            if (position == i) {
                mDotViews.get(i).setImageResource(R.drawable.banner_circle_selected);
            } else {
                mDotViews.get(i).setImageResource(R.drawable.banner_circle);
            }
        }
    }

    /**
     * Static, with a weak reference, so queued messages do not keep the activity alive after it is
     * destroyed.
     */
    public static class CountdownHandler extends Handler {
        final WeakReference<SplashActivity> mWeakReference;

        public CountdownHandler(SplashActivity activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final SplashActivity activity = mWeakReference.get();
            if (msg.what == COUNT_DOWN_CODE) {
                try {
                    int count = msg.arg1;
                    // Each message shows its count and passes count minus one on. For example,
                    // arg1 of 1 shows 跳过(1), sends nothing more and calls gotoMain.
                    activity.btnSkip.setText("跳过(" + String.valueOf(count--) + ")");
                    Message message = Message.obtain();
                    message.what = COUNT_DOWN_CODE;
                    message.arg1 = count;
                    if (message.arg1 > 0) {
                        sendMessageDelayed(message, DELAY_MILLIS);
                    } else {
                        activity.gotoMain();
                    }
                } catch (Exception e) {

                }
            }

        }
    }
}
