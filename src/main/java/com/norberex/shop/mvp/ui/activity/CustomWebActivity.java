/*
 * Shows a web page in a screen with a title bar, a floating bar of corner buttons, and WeChat and
 * Weibo sharing. The launch extras carry the address, the title and the float-bar flag; every
 * other extra is copied into mapData and steers the rest. A "webType" of "localhtml" renders the
 * "html" extra in a plain WebView. Any other page loads in a BridgeWebView wrapped by AgentWeb,
 * whose link clicks and bridge messages go through gotoAction and JsGotoActionTool. Presenter
 * callbacks for the scan gift, app update and jewelry share come back here to show a dialog or the
 * share popup. Lifecycle methods forward to AgentWeb, refresh the support unread badge and, after
 * a login while the page was open, rebuild the user agent and reload.
 */
package com.norberex.shop.mvp.ui.activity;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.maning.mndialoglibrary.MToast;
import com.norberex.shop.R;
import com.norberex.shop.app.AppData;
import com.norberex.shop.app.AppLifecycleImpl;
import com.norberex.shop.app.User;
import com.norberex.shop.di.component.DaggerCustomWebComponent;
import com.norberex.shop.mvp.contract.CustomWebContract;
import com.norberex.shop.mvp.model.bean.JcrShareDataBean;
import com.norberex.shop.mvp.model.bean.ScanGiftBean;
import com.norberex.shop.mvp.presenter.CustomWebPresenter;
import com.norberex.shop.mvp.ui.web.ExtendWebDefaultSetting;
import com.norberex.shop.updateCommon.UpdateAppBean;
import com.norberex.shop.updateCommon.UpdateAppManager;
import com.norberex.shop.updateCommon.utils.AppUpdateUtils;
import com.norberex.shop.updateCommon.utils.UpdateAppHttpUtil;
import com.norberex.shop.utils.AppUtils;
import com.norberex.shop.utils.DeviceUtils;
import com.norberex.shop.utils.JsGotoActionTool;
import com.norberex.shop.utils.NorberexUtils;
import com.norberex.shop.utils.RequestParamsUtils;
import com.norberex.shop.widget.SaveWechatCodeDialog;
import com.norberex.shop.widget.popuplayout.PopupmLayout;
import com.moor.imkf.IMChatManager;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Acts as the presenter's view: calls such as scanGift, checkUpdate and getJewelryShare answer
 * through loadScanGiftSuccess, checkUpdateSuccess/Fail and loadJewelryShareSuccess/Failed below.
 */
public class CustomWebActivity extends BaseActivity<CustomWebPresenter> implements CustomWebContract.View {
    RelativeLayout mLayoutTitle;
    ImageView mImgBack;
    TextView mTxtTitle;
    ImageView mRightBag;
    ImageView mImgIcon;
    ImageView mImgIconConsult;
    TextView mTxtKefumsgcount;
    FrameLayout mWebContainer;
    ImageView mJcrIcon;

    private AgentWeb mAgentWeb;
    private WebView mWebView;

    /**
     * These three keys are read into fields; every other extra key ends up in mapData.
     */
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_SHOWFLOATBAR = "showfloatbar";
    public static final String EXTRA_TITLE = "title";
    private PopupmLayout mSharePopLayout;
    private SaveWechatCodeDialog mSaveWechatCodeDialog;
    private ScanGiftBean scanGiftBean;
    private JcrShareDataBean jcrShareDataBean;

    /**
     * Built in initData from the extras, with every value turned into a string. The keys read
     * later are webType, rightbarbtnImg, html, pageType and JCR.
     */
    private Map<String, String> mapData;
    /**
     * Chat system name from AppData. An empty value or "7moorchat" is what enables the
     * unread-count query in addUnreadCountChangeListener.
     */
    private String consultSystem = "";

    private String pageTitle;
    private String mUrl;
    private boolean mIsShowFloatBar;
    /**
     * -1 until the first onResume with AgentWeb, then 0 for logged out and 1 for logged in. Only a
     * change from 0 to logged in rebuilds the user agent and reloads, and it then sets 1 so this
     * happens once per login.
     */
    private int loginState = -1;
    private BridgeWebView mBridgeWebView;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCustomWebComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_custom_web;
    }

    /**
     * 跳转页面
     *
     * @param context
     * @param url
     */
    public static void startActivity(Context context, String url) {
        // Defaults used by the short overloads: float bar shown, empty title, no extra params.
        startActivity(context, url, true, "", null);
    }

    /**
     * 跳转页面
     *
     * @param context
     * @param url
     */
    public static void startActivity(Context context, String url, String title) {
        startActivity(context, url, true, title, null);
    }

    /**
     * 跳转页面
     *
     * @param context
     * @param url
     */
    public static void startActivity(Context context, String url, boolean isFloatBar) {
        startActivity(context, url, isFloatBar, "", null);
    }

    /**
     * 跳转页面
     *
     * @param context
     * @param url
     * @param title
     */
    public static void startActivity(Context context, String url, String title, boolean isFloatBar) {
        startActivity(context, url, isFloatBar, title, null);
    }

    /**
     * 跳转页面
     *
     * @param context
     * @param url
     * @param title
     * @param isFloatBar
     * @param params
     */
    public static void startActivity(Context context, String url, String title, boolean isFloatBar, Map<String, String> params) {
        // Only reorders title and isFloatBar to match the full overload below.
        startActivity(context, url, isFloatBar, title, params);
    }

    /**
     * 跳转页面
     *
     * @param context
     * @param url
     * @param isFloatBar
     * @param title
     * @param params
     */
    public static void startActivity(Context context, String url, boolean isFloatBar, String title, Map<String, String> params) {
        // The params are written after the three fixed extras, so a params key of "url", "title"
        // or "showfloatbar" replaces that value. A null key or value throws from toString before
        // the activity starts.
        Intent intent = new Intent(context, CustomWebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_URL, url);
        bundle.putBoolean(EXTRA_SHOWFLOATBAR, isFloatBar);
        bundle.putString(EXTRA_TITLE, title);

        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                Object key = entry.getKey();
                Object value = entry.getValue();
                bundle.putString(key.toString(), value.toString());
            }
        }
        intent.putExtras(bundle);
        // NEW_TASK lets callers start this from an application context, as the jcrIcon click does.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        consultSystem = AppData.getInstance().getmConsultChatSystem();
        mIsShowFloatBar = true;
        // The float bar stays shown when the extra is absent. A failure while reading the extras
        // leaves the title and address null.
        if (getIntent().getExtras() != null) {
            try {
                pageTitle = getIntent().getExtras().getString(EXTRA_TITLE);
                mUrl = getIntent().getExtras().getString(EXTRA_URL);
                mIsShowFloatBar = getIntent().getExtras().getBoolean(EXTRA_SHOWFLOATBAR, true);
            } catch (Exception e) {
            }
        }
        if (!TextUtils.isEmpty(pageTitle)) {
            mTxtTitle.setText(pageTitle);
        } else {
            if (isImage(mUrl)) {
                mTxtTitle.setText("图片");
            } else {
                mTxtTitle.setText("唯钻会");
            }
        }

        // Each extra outside the fixed three becomes a string entry. A null value throws in
        // toString, and the catch ends the copy, so keys visited after it are lost.
        mapData = new HashMap<>();
        try {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                for (String key : bundle.keySet()) {
                    if (!key.equals(EXTRA_SHOWFLOATBAR) && !key.equals(EXTRA_URL) && !key.equals(EXTRA_TITLE)) {
                        Object value = bundle.get(key);
                        mapData.put(key, value.toString());

                    }
                }
            }
        } catch (Exception e) {

        }

        // A JCR page hides the classroom icon.
        boolean webType = mapData.containsKey("webType");
        if (webType && mapData.get("webType").equals("JCR")) {
            mJcrIcon.setVisibility(View.GONE);
        }
        // The right icon stays hidden unless rightbarbtnImg names an existing mipmap.
        // getIdentifier returns 0 for an unknown name, hence the > 0 check.
        mRightBag.setVisibility(View.GONE);
        if (mapData.containsKey("rightbarbtnImg") && !TextUtils.isEmpty(mapData.get("rightbarbtnImg"))) {
            try {
                int rightBarResid = getResources().getIdentifier(mapData.get("rightbarbtnImg"), "mipmap", getPackageName());
                if (rightBarResid > 0) {
                    mRightBag.setImageResource(rightBarResid);
                    mRightBag.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
            }
        }

        // layout_rightbottom is the floating bar that the touch listener in initWebView slides out
        // and back.
        findViewById(R.id.layout_rightbottom).setVisibility(mIsShowFloatBar ? View.VISIBLE : View.GONE);

        // Local HTML skips AgentWeb entirely, so mAgentWeb stays null, and lifecycle, back key and
        // user-agent handling only reach the plain WebView through onDestroy.
        if ((mapData.containsKey("webType") && mapData.get("webType").equals("localhtml"))) {
            String code = "";
            if (mapData.containsKey("html")) {
                code = mapData.get("html");
            }
            initSystemWebView(code);
        } else {
            initWebView();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
            // When a login happened while the page was open, the suffix from megerUaget is
            // rebuilt. If the agent holds both "^" and "[me]", everything from the first "^" is
            // cut before the fresh suffix is added. Example: "Base^tok^ANDROID_SDK..." becomes
            // "Base" plus the new suffix.
            if (loginState == 0 && User.getInstance().isLogin()) {
                loginState = 1;
                String useragent = mAgentWeb.getAgentWebSettings().getWebSettings().getUserAgentString();
                if (useragent != null && useragent.indexOf("^") > -1 && useragent.indexOf("[me]") > -1) {

                    String[] uabs = useragent.split("\\^");
                    useragent = uabs[0];
                }
                useragent += megerUaget();
                mAgentWeb.getAgentWebSettings().getWebSettings().setUserAgentString(useragent);
                // The cache is cleared before the reload so the page is fetched again with the new
                // agent.
                mAgentWeb.clearWebCache().getUrlLoader().reload();
            } else {

                // Records the current state, so the first resume sets 0 or 1 and a later login can
                // be detected.
                loginState = User.getInstance().isLogin() ? 1 : 0;
            }
        }
        //当前不在服务协议
        if (!mapData.containsKey("pageType") || !mapData.get("pageType").equals("appPrivacy")) {
            addUnreadCountChangeListener(true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        // Same privacy-page exclusion as in onResume.
        if (!mapData.containsKey("pageType") || !mapData.get("pageType").equals("appPrivacy")) {
            addUnreadCountChangeListener(false);
        }
    }


    @Override
    protected void onDestroy() {
        // AgentWeb gets its destroy callback first; the local-HTML WebView is torn down by hand
        // below.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }

        if (mWebView != null) {
            // The view is blanked and its history cleared before removal. It is detached from the
            // container before destroy(), because a WebView should be out of the view tree when
            // destroyed.
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();
            mWebContainer.removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }

        //当前不在服务协议
        if (!mapData.containsKey("pageType") || !mapData.get("pageType").equals("appPrivacy")) {
            addUnreadCountChangeListener(false);
        }

        super.onDestroy();

        // The share popup is dismissed after super.onDestroy and the reference dropped, so it does
        // not outlive the activity.
        if (mSharePopLayout != null) {
            mSharePopLayout.dismiss();
            mSharePopLayout = null;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the AgentWeb history first and closes the screen only when there is nothing
        // to go back to. It returns true, so the default back handling never runs. The local-HTML
        // view has no history step and just closes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mAgentWeb != null && mAgentWeb.getWebCreator() != null) {
                if (mAgentWeb.getWebCreator().getWebView().canGoBack()) {
                    mAgentWeb.getWebCreator().getWebView().goBack();
                } else {
                    finish();
                }
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Case-sensitive suffix match on the whole string: "a.png" is true, but "a.PNG" and
     * "a.png?w=1" are false.
     */
    private boolean isImage(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        if (str.endsWith(".jpg")) {
            return true;
        }
        if (str.endsWith(".png")) {
            return true;
        }
        if (str.endsWith(".gif")) {
            return true;
        }
        return false;
    }


    @Override
    public void showMessage(String message) {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }

    /**
     * 系统自带
     *
     * @param html
     */
    private void initSystemWebView(String html) {
        // Local HTML is shown with JavaScript, file access and script-opened windows all turned
        // off.
        mWebView = new WebView(this);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(false);
        //将图片调整到适合webview的大小
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        //不支持缩放
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        //将webview中的缩放控件隐藏
        webSettings.setDisplayZoomControls(false);
        //设置缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        //支持自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        //禁止访问文件
        webSettings.setAllowFileAccess(false);
        //不允许通过JS打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式

        mWebContainer.addView(mWebView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // With a null base URL the markup has no page origin, so relative links and resources in
        // it do not resolve to a site.
        mWebView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    private void initWebView() {
        mBridgeWebView = new BridgeWebView(this);
        // Slides the floating bar 500 px off to the right while the page scrolls, and back once
        // scrolling stops. onTouch returns false, so the WebView still gets every event.
        mBridgeWebView.setOnTouchListener(new View.OnTouchListener() {
            private boolean isScrolling = false;
            private boolean isAnimateFinish = true;
            private int mLastY = 0;
            // Only the message code that ties posted messages to this listener's handler.
            private int mTouchEventId = -9983761;
            // Created while initWebView runs, so its messages are handled on that thread's looper.
            Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    View scrollerView = (View) msg.obj;
                    if (msg.what == mTouchEventId) {

                        // Polls after the finger lifts. Each tick compares scrollY with the
                        // previous sample and slides the bar back only when they match and the
                        // hide animation has ended. Example fling: samples 0, 300, 350, 350 give
                        // two reschedules, then the bar returns.
                        if (mLastY == scrollerView.getScrollY() && isAnimateFinish) {
                            //停止了
                            findViewById(R.id.layout_rightbottom).animate().translationX(0).setDuration(500).start();
                            isScrolling = false;
                        } else {
                            // Re-posts 1 ms later and stores the new position, so momentum
                            // scrolling keeps the bar hidden.
                            this.sendMessageDelayed(this.obtainMessage(mTouchEventId, scrollerView), 1);
                            mLastY = scrollerView.getScrollY();
                        }
                    }
                }
            };

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int eventAction = event.getAction();
                float y = event.getRawY();
                View v1 = v;
                switch (eventAction) {
                    case MotionEvent.ACTION_DOWN: // 按住事件发生后执行代码的区域
                        // The scroll position at touch-down is the baseline that ACTION_MOVE
                        // compares against.
                        mLastY = v1.getScrollY();
                        break;
                    case MotionEvent.ACTION_MOVE: // 移动事件发生后执行代码的区域
                        // Starts the hide only once per scroll, guarded by isScrolling. A tap
                        // without scrolling leaves the bar in place.
                        if (!isScrolling && mLastY != v1.getScrollY()) {
                            findViewById(R.id.layout_rightbottom).animate().translationX(500).setDuration(500)
                                    .setListener(new Animator.AnimatorListener() {
                                        @Override
                                        public void onAnimationStart(Animator animation) {
                                            isAnimateFinish = false;
                                        }

                                        @Override
                                        public void onAnimationEnd(Animator animation) {
                                            isAnimateFinish = true;
                                        }

                                        @Override
                                        public void onAnimationCancel(Animator animation) {

                                        }

                                        @Override
                                        public void onAnimationRepeat(Animator animation) {

                                        }
                                    }).start();
                            // Cleared only when the handler slides the bar back.
                            isScrolling = true;
                        }
                        break;
                    case MotionEvent.ACTION_UP: // 松开事件发生后执行代码的区域
                        // Poll starts 5 ms after release; the message carries the touched view so
                        // the handler can read its scrollY.
                        Message message = handler.obtainMessage(mTouchEventId, v1);
                        handler.sendMessageDelayed(message, 5);
                        break;
                    default:
                        break;
                }
                return false;
            }
        });

        /**
         * 注册 submitFromWeb 处理
         */
        mBridgeWebView.registerHandler("submitFromWeb", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                function.onCallBack("submitFromWeb exe, response data 中文 from Java");
            }

        });
        // Bridge messages sent without a handler name pass their raw data to JsGotoActionTool.
        mBridgeWebView.setDefaultHandler(new DefaultHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                JsGotoActionTool.handleAction(CustomWebActivity.this, getApplicationContext(), data);
            }
        });

        // The bridge view is handed to AgentWeb along with CustomerWebView, which extends the
        // bridge's client so bridge traffic and gotoAction routing both apply. -1, -1 are
        // MATCH_PARENT for both sides.
        mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(mWebContainer, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件 ，如果父控件为 RelativeLayout ， 那么第二参数需要传入 RelativeLayout.LayoutParams ,第一个参数和第二个参数应该对应
                .useDefaultIndicator()// 使用默认进度条
                .setWebViewClient(new CustomerWebView(mBridgeWebView))
                .setAgentWebWebSettings(new ExtendWebDefaultSetting())
                .setWebView(mBridgeWebView)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)// 打开其他应用时，弹窗咨询用户是否前往其他应用
                .createAgentWeb()//创建AgentWeb
                .ready()
                .go(mUrl);

        String useragent = mAgentWeb.getAgentWebSettings().getWebSettings().getUserAgentString();
        // Suffix from megerUaget; onResume later finds it by its "^" separators.
        useragent += megerUaget();
        mAgentWeb.getAgentWebSettings().getWebSettings().setUserAgentString(useragent);

        if (mAgentWeb != null) {
            // Forwards resume at once, since the first onResume may already have run before the
            // page was created.
            mAgentWeb.getWebLifeCycle().onResume();
        }
    }


    @Override
    public void killMyself() {
        finish();
    }

    /**
     * 自定义浏览器
     */
    private class CustomerWebView extends BridgeWebViewClient {

        public CustomerWebView(BridgeWebView webView) {
            super(webView);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Returning true stops the WebView from loading the address itself. A handled address
            // that contains "pushBack" also closes the screen.
            boolean isgoto = gotoAction(url);
            if (isgoto && url.contains("pushBack")) {
                finish();
            }
            return isgoto;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            boolean isgoto = gotoAction(request.getUrl().toString());
            if (isgoto && request.getUrl().toString().contains("pushBack")) {
                finish();
            }
            return isgoto;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // Page titles replace the bar text only when no title was passed at launch.
            if (TextUtils.isEmpty(pageTitle)) {
                updateTitleBar(url, view.getTitle());
            }
        }
    }

    private String megerUaget() {
        // Suffix of fields separated by "^". Example with SDK name "10" and version "2.3.1": "^" +
        // login token + "^ANDROID_SDK10^V2.3.1".
        return "^" + RequestParamsUtils.webloginapi() + "^ANDROID_SDK" + DeviceUtils.getSDKVersionName() + "^V" + AppUtils.getAppVersionName();
    }


    /**
     * Same history-first back behaviour as the back key.
     */
    public void onViewClicked() {
        if (mAgentWeb != null && mAgentWeb.getWebCreator() != null) {
            if (mAgentWeb.getWebCreator().getWebView().canGoBack()) {
                mAgentWeb.getWebCreator().getWebView().goBack();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    public void loadScanGiftSuccess(ScanGiftBean data) {
        // With null data the dialog shows status "off" with empty code and account, and nothing is
        // cached.
        String status = "off";
        String qrCode = "";
        String weChat = "";
        if (data != null) {
            status = data.getStatus();
            qrCode = data.getQrcode();
            weChat = data.getWechat();
            // Caching lets the next icon tap reopen the dialog without asking the presenter again.
            scanGiftBean = data;
        }
        // The dialog is built once with a copy listener; later calls only update its three fields.
        if (mSaveWechatCodeDialog == null) {
            mSaveWechatCodeDialog = new SaveWechatCodeDialog(this, status, qrCode, weChat);
            mSaveWechatCodeDialog.setListener(new SaveWechatCodeDialog.SaveWechatCodeDialogListener() {
                @Override
                public void save(String Wechat) {
                    NorberexUtils.copyWechat(CustomWebActivity.this, Wechat);
                }
            });
        } else {
            mSaveWechatCodeDialog.setStatus(status);
            mSaveWechatCodeDialog.setQrCode(qrCode);
            mSaveWechatCodeDialog.setWechat(weChat);
        }

        mSaveWechatCodeDialog.show();
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgIcon: //免费现金
            {
                // Reuses the cached gift data, or asks the presenter, which answers through
                // loadScanGiftSuccess.
                if (scanGiftBean != null) {
                    loadScanGiftSuccess(scanGiftBean);
                } else {
                    if (mPresenter != null) {
                        mPresenter.scanGift();
                    }
                }
            }
            break;
            case R.id.imgIconConsult: {
                // Re-read on every tap, so a chat system changed elsewhere is picked up.
                consultSystem = AppData.getInstance().getmConsultChatSystem();

                // Source title is "活动页-" plus the current page title, or just the prefix when
                // there is none.
                String sourceTitle = "活动页-" + (mBridgeWebView == null || mBridgeWebView.getTitle() == null ? "" : mBridgeWebView.getTitle());
                String sourceUri = "";
                if (mBridgeWebView != null) {
                    sourceUri = mBridgeWebView.getOriginalUrl();
                }
                if (sourceUri == null) {
                    sourceUri = "";
                }
                int wzindex = sourceUri.lastIndexOf("?");
                if (wzindex > 0) {
                    sourceUri = TextUtils.substring(sourceUri, 0, wzindex);
                }

                HashMap<String, String> params = new HashMap<>();
                params.put("sourceTitle", sourceTitle);
                params.put("sourceUri", sourceUri);

                NorberexUtils.openChat(consultSystem, CustomWebActivity.this, getApplicationContext(), params);

                // The badge is hidden on opening chat; it reappears only when a later query finds
                // unread messages.
                mTxtKefumsgcount.setVisibility(View.GONE);
            }
            break;
            case R.id.rightBag: {
                // The right icon acts only on JCR pages, where it opens the share popup.
                if (mapData != null && mapData.containsKey("webType")) {
                    switch (mapData.get("webType")) {
                        case "JCR":
                            openJewelryShare(null);
                            break;
                    }
                }
            }
            break;
            case R.id.jcrIcon://珠宝课堂
            {
                JewelryClassRoomActivity.startActivity(getApplicationContext(), "");
            }
            break;
        }
    }

    /**
     * 判断自定义地址
     *
     * @param url
     * @return
     */
    private boolean gotoAction(String url) {

        if (url.contains("wz://openJewelryShare")) {
            String code = "";
            if (url.contains("?")) {
                // split breaks at every "?", so only the part between the first and second "?" is
                // kept.
                String[] urls = url.split("\\?");
                if (urls.length >= 2) {
                    code = urls[1];
                    code = code.replace(" ", "");
                    code = code.replace("&amp;", "&");
                    code = code.replace("%7B", "{");
                    code = code.replace("%7D", "}");
                    code = code.replace("%22", "");
                }
            }
            openJewelryShare(code);
            return true;
        } else if (url.contains("wz://checkUpdateApp")) {
            // The Wi-Fi state is passed to the presenter as its isloadImg flag.
            boolean isloadImg = AppUpdateUtils.isWifi(this);
            mPresenter.checkUpdate(isloadImg);
            return true;
        }
        // Every other address goes to JsGotoActionTool, and its result decides whether the WebView
        // skips loading it.
        return JsGotoActionTool.urlGotoAction(this, getApplicationContext(), url, true);

    }


    /**
     * 更新title
     *
     * @param url
     * @param title
     */
    protected void updateTitleBar(String url, String title) {
        // Leaves the bar unchanged when the page title is just its own address, or the page is an
        // image.
        if (!isUrl(url, title)) {
            mTxtTitle.setText(title);
        }
    }

    private boolean isUrl(final String url, String title) {
        if (TextUtils.isEmpty(title)) {
            return false;
        }
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (isImage(url)) {
            return true;
        }
        String urltemp = url;
        if (urltemp.startsWith("http://")) {
            urltemp = urltemp.replace("http://", "");
        } else if (urltemp.startsWith("https://")) {
            urltemp = urltemp.replace("https://", "");
        } else {
            urltemp = null;
        }
        return title.equals(urltemp);
    }

    @Override
    public void checkUpdateSuccess(UpdateAppBean appBean) {
        //成功后直接处理下载安装
        String url = new Gson().toJson(appBean);
        new UpdateAppManager.Builder()
                //必须设置，当前Activity
                .setActivity(this)
                //更新数据
                .setUpdateUrl(url)
                //必须设置，实现httpManager接口的对象
                .setHttpManager(new UpdateAppHttpUtil())
                .build()
                .update();
    }

    @Override
    public void checkUpdateFail(int errtype) {
        // 0 means no newer version; any other code is reported as a failed check.
        if (errtype == 0) {
            MToast.makeTextShort(this, "当前为最新版本");
        } else {
            MToast.makeTextShort(this, "升级检查失败，请重试！");
        }
    }

    /**
     * 添加未读消息数监听
     */
    private void addUnreadCountChangeListener(boolean add) {
        // The add flag is not read here: resume, pause and destroy all run the same query. Only a
        // positive count shows the badge; zero leaves it as it was, and errors while setting it
        // are dropped.
        if (TextUtils.isEmpty(consultSystem)) {
            consultSystem = AppData.getInstance().getmConsultChatSystem();
        }
        if (TextUtils.isEmpty(consultSystem) || TextUtils.equals(consultSystem, "7moorchat")) {
            HashMap<String, String> map = NorberexUtils.getVisitUserNo(this);
            IMChatManager.getInstance().getMsgUnReadCountFromService("YOUR_7MOOR_APP_ID", map.get("userName"), map.get("userId"), new IMChatManager.HttpUnReadListen() {
                @Override
                public void getUnRead(int i) {
                    if (i > 0) {
                        try {
                            mTxtKefumsgcount.setText("" + i);
                            mTxtKefumsgcount.setVisibility(View.VISIBLE);
                        } catch (Exception ex) {
                        }
                    }

                }
            });
        }
    }

    @Override
    public void loadJewelryShareSuccess(JcrShareDataBean data) {
        // Null data is ignored, so the next share tap asks the presenter again.
        if (data != null) {
            jcrShareDataBean = data;
            openJewelryShare(null);
        }
    }

    @Override
    public void loadJewelryShareFailed(String msg) {
        MToast.makeTextShort(this, msg);
    }

    /**
     * 打开分享对话框
     */
    private void openJewelryShare(String params) {
        // Works in two steps: with no cached share data it asks the presenter, using params or
        // else the JCR extra, and returns. loadJewelryShareSuccess then caches the data and calls
        // back here with null.
        if (jcrShareDataBean == null) {
            if (TextUtils.isEmpty(params)) {
                params = mapData.get("JCR");
            }
            if (mPresenter != null) {
                mPresenter.getJewelryShare(params);
            }
            return;
        }

        // The popup is built once with the first data set; later calls only show it again.
        if (mSharePopLayout == null) {
            View popupView = View.inflate(this, R.layout.layout_share, null);

            mSharePopLayout = PopupmLayout.init(this, popupView);

            LinearLayout wxlayout = popupView.findViewById(R.id.wxlayout);
            LinearLayout wxcflayout = popupView.findViewById(R.id.wxcflayout);
            LinearLayout wblayout = popupView.findViewById(R.id.wblayout);//微博
            LinearLayout linklayout = popupView.findViewById(R.id.linklayout);

            String channel_code = jcrShareDataBean.getShare_channel();
            if (TextUtils.isEmpty(channel_code)) {
                channel_code = "wx,wxcf,wb,link";
            }
            // Channel codes must match exactly. Example: "wx,link" hides Moments and Weibo, while
            // " wx" with a space would hide WeChat too. An empty value shows all four.
            List<String> channel_codes = Arrays.asList(channel_code.split(","));
            //微信
            if (!channel_codes.contains("wx")) {
                wxlayout.setVisibility(View.GONE);
            }
            //微信朋友圈
            if (!channel_codes.contains("wxcf")) {
                wxcflayout.setVisibility(View.GONE);
            }
            //微博
            if (!channel_codes.contains("wb")) {
                wblayout.setVisibility(View.GONE);
            }
            //链接
            if (!channel_codes.contains("link")) {
                linklayout.setVisibility(View.GONE);
            }
            wxlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The scene is stored in a field because wxshare may run only after the image
                    // download ends.
                    wxScene = SendMessageToWX.Req.WXSceneSession;
                    shareToWx(0, null);
                }
            });
            wxcflayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    wxScene = SendMessageToWX.Req.WXSceneTimeline;
                    shareToWx(0, null);
                }
            });
            wblayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareToWeibo(0, null);
                }
            });
            linklayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Copies the share link through the same clipboard helper used for the WeChat
                    // account.
                    NorberexUtils.copyWechat(CustomWebActivity.this, jcrShareDataBean.getWx_link());
                    MToast.makeTextShort(CustomWebActivity.this, "复制链接成功");
                }
            });
            Button cancelBtn = (Button) popupView.findViewById(R.id.cancelBtn);
            cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mSharePopLayout.dismiss();
                }
            });

            mSharePopLayout.setCancelable(false);
            mSharePopLayout.setDismissListener(new PopupmLayout.DismissListener() {
                @Override
                public void onDismiss() {

                }
            });
        }
        // Shown on every call, whether the popup was just built or already existed.
        mSharePopLayout.show();
    }

    /**
     * 分享到微博
     *
     * @param htype   0：分享图片解析，1：成功
     * @param bitmap
     */
    private void shareToWeibo(int htype, Bitmap bitmap) {
        // Step 0 checks the SDK and app, then shares at once without an image or starts the
        // download; step 1 comes back from the download with the bitmap, or null. Either the SDK
        // check or the package check counts as installed.
        if (htype == 0) {
            IWBAPI iwbapi = AppLifecycleImpl.getIwbapi();
            if (iwbapi == null) {
                MToast.makeTextShort(this, "新浪微博API为NULL！");
            } else if (!iwbapi.isWBAppInstalled() && !NorberexUtils.isAppAvilible(this, "com.sina.weibo")) {
                MToast.makeTextShort(this, "请安装最新版新浪微博客户端!");
            } else {
                if (TextUtils.isEmpty(jcrShareDataBean.getWx_imgurl())) {
                    weiboshare(null);
                } else {
                    showLoading();
                    shareChannel = "weibo";
                    // Tells onPostExecute which channel to resume.
                    new AsynTaskloadShareImg().execute(new String[]{jcrShareDataBean.getWx_imgurl()});
                }
            }

        } else {
            weiboshare(bitmap);
        }

    }

    /**
     * 微博分享
     *
     * @param bitmap
     */
    private void weiboshare(Bitmap bitmap) {
        try {
            if (bitmap == null) {
                // Without a downloaded image the launcher icon is used.
                bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
            }
            IWBAPI iwbapi = AppLifecycleImpl.getIwbapi();
            WeiboMultiMessage weiboMessage = new WeiboMultiMessage();//初始化微博的分享消息
            ImageObject imageObject = new ImageObject();
            imageObject.setImageData(bitmap);
            weiboMessage.imageObject = imageObject;

            WebpageObject mediaObject = new WebpageObject();
            mediaObject.identify = UUID.randomUUID().toString();
            mediaObject.title = jcrShareDataBean.getWx_title();
            mediaObject.description = jcrShareDataBean.getWx_desc();

            ByteArrayOutputStream os = null;
            try {
                os = new ByteArrayOutputStream();
                // The same bitmap serves as the attached image and, as JPEG at quality 85, as the
                // link thumbnail.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 85, os);

                mediaObject.thumbData = os.toByteArray();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (os != null) {
                    try {
                        os.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }


            mediaObject.actionUrl = jcrShareDataBean.getWx_link();
            mediaObject.defaultText = "唯钻会";
            weiboMessage.mediaObject = mediaObject;
            iwbapi.shareMessage(this, weiboMessage, false);
        } catch (Exception ex) {
            // Any failure while building or sending, including a null API, ends in this toast.
            MToast.makeTextShort(this, "分享调用失败！");
        }
    }

    /**
     * Session or Timeline scene, set by the popup buttons before each WeChat share.
     */
    private int wxScene;
    /**
     * "weibo" or "weixin", set just before a download so onPostExecute knows where to send the
     * image.
     */
    private String shareChannel;//分享的渠道

    /**
     * 分享到微信
     *
     * @param htype    0：分享图片解析，1：成功
     * @param imgbyte
     */
    private void shareToWx(int htype, byte[] imgbyte) {

        // Same two-step flow as shareToWeibo; step 1 receives thumbnail bytes, or null when the
        // image failed.
        if (htype == 0) {
            IWXAPI api = AppLifecycleImpl.getIwxapi();
            if (api == null) {
                MToast.makeTextShort(this, "微信API为NULL！");
            } else if (!api.isWXAppInstalled() && !NorberexUtils.isWeixinAvilible(this)) {
                MToast.makeTextShort(this, "请安装最新版微信客户端!");
            } else {
                if (TextUtils.isEmpty(jcrShareDataBean.getWx_imgurl())) {
                    wxshare(null);
                } else {
                    showLoading();
                    shareChannel = "weixin";
                    new AsynTaskloadShareImg().execute(new String[]{jcrShareDataBean.getWx_imgurl()});
                }
            }

        } else {
            wxshare(imgbyte);
        }

    }


    /**
     * Downloads one share image off the main thread and hands it back on the main thread to the
     * channel named in shareChannel.
     */
    class AsynTaskloadShareImg extends AsyncTask<String, Void, Bitmap> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(Bitmap data) {
            super.onPostExecute(data);
            // A failed download still completes the share, which then uses the launcher icon.
            if (data == null) {
                if (shareChannel.equals("weibo")) {
                    shareToWeibo(1, null);
                } else {
                    shareToWx(1, null);
                }
            } else {
                if (shareChannel.equals("weibo")) {
                    shareToWeibo(1, data);
                } else {
                    byte[] bytes = null;
                    try {
                        // WeChat gets a 150 x 150 thumbnail and the full bitmap is recycled; Weibo
                        // gets the full bitmap. If scaling fails, bytes stay null and wxshare uses
                        // the local icon.
                        Bitmap smallBitmap = Bitmap.createScaledBitmap(data, 150, 150, true);//设置缩略图的大小
                        data.recycle();
                        bytes = NorberexUtils.bmpToByteArray(smallBitmap, true);
                    } catch (Exception ex) {
                    }
                    shareToWx(1, bytes);
                }
            }
        }

        @Override
        protected Bitmap doInBackground(String... strings) {
            try {
                URL url = new URL(strings[0]);
                URLConnection connection = url.openConnection();
                // 10 * 1000 ms gives 10 seconds each for connecting and for reading.
                connection.setConnectTimeout(10 * 1000);
                connection.setReadTimeout(10 * 1000);

                // decodeStream returns null for data that is not an image; any exception also
                // yields null.
                return BitmapFactory.decodeStream(connection.getInputStream());
            } catch (Exception ex) {
            }
            return null;
        }
    }

    /**
     * 微信分享
     *
     * @param imgbyte
     */
    private void wxshare(byte[] imgbyte) {
        hideLoading();
        // Falls back to the launcher icon when no bytes came from the download.
        byte[] bytes = imgbyte;
        if (bytes == null) {
            bytes = getlocalshareImg();
        }
        try {
            IWXAPI api = AppLifecycleImpl.getIwxapi();
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = jcrShareDataBean.getWx_link();
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = jcrShareDataBean.getWx_title();
            msg.description = jcrShareDataBean.getWx_desc();
            if (bytes != null) {
                msg.thumbData = bytes;
            }

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The current time in milliseconds serves as the request's transaction id.
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            req.scene = wxScene;
            boolean issend = api.sendReq(req);
            // The toast reflects only sendReq's return value.
            MToast.makeTextShort(this, issend ? "分享成功！" : "分享调用失败.");
        } catch (Exception ex) {
            MToast.makeTextShort(this, "分享调用失败！");
        }
    }

    /**
     * 获取分享显示图标
     *
     * @return
     */
    private byte[] getlocalshareImg() {
        try {
            Bitmap bmpTmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
            // Same 150 x 150 thumbnail size as downloaded images. The source bitmap is recycled,
            // and any failure returns null, so the message goes out without thumbData.
            Bitmap smallBitmap = Bitmap.createScaledBitmap(bmpTmp, 150, 150, true);//设置缩略图的大小
            bmpTmp.recycle();
            return NorberexUtils.bmpToByteArray(smallBitmap, true);
        } catch (Exception ex) {
            return null;
        }
    }
}
