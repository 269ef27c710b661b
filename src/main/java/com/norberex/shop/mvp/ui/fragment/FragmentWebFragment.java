/*
 * Hosts a web page inside a fragment. The URL, a fragment type and an optional title come in
 * through the arguments, and initData builds an AgentWeb-managed BridgeWebView only while mUrl is
 * still empty; the lifecycle callbacks are then forwarded to it. Bridge messages and in-page
 * navigations both go to JsGotoActionTool, which decides whether the app takes over. The user
 * agent gets a "^"-separated suffix. When a resume finds the user logged in where an earlier
 * resume found them logged out, onResume rebuilds that suffix, clears the cache and reloads.
 */
package com.norberex.shop.mvp.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.norberex.shop.R;
import com.norberex.shop.app.User;
import com.norberex.shop.di.component.DaggerFragmentWebComponent;
import com.norberex.shop.di.module.FragmentWebModule;
import com.norberex.shop.mvp.contract.FragmentWebContract;
import com.norberex.shop.mvp.presenter.FragmentWebPresenter;
import com.norberex.shop.mvp.ui.web.ExtendWebDefaultSetting;
import com.norberex.shop.utils.AppUtils;
import com.norberex.shop.utils.DeviceUtils;
import com.norberex.shop.utils.JsGotoActionTool;
import com.norberex.shop.utils.RequestParamsUtils;

public class FragmentWebFragment extends BaseFragment<FragmentWebPresenter> implements FragmentWebContract.View {
    @BindView(R.id.webContainer)
    FrameLayout mWebContainer;
    @BindView(R.id.layoutTitle)
    RelativeLayout mLayoutTitle;
    @BindView(R.id.tvTitleName)
    TextView mTvNickName;
    private AgentWeb mAgentWeb;
    private BridgeWebView mBridgeWebView;
    /**
     * Root view kept across view recreations so the web view inside it survives; it is only filled
     * for fragment types other than 1.
     */
    private View mView;
    /**
     * URL being shown; a non-empty value tells initData the web view already exists, so clearing
     * it forces a rebuild.
     */
    private String mUrl;
    private int loginState = -1; // -1 初始值，0 未登录，1 已经登录

    public static final String EXTRA_URL = "url";
    public static final String EXTRA_FRAGNENT_TYPE = "fragment_type";
    public static final String EXTRA_BARTITLE = "bar_title";

    /**
     * All three values go into the argument bundle, which the platform keeps when it recreates the
     * fragment. Type 1 makes the fragment rebuild its page every time its view is created; any
     * other type keeps the first page.
     */
    public static FragmentWebFragment newInstance(String url, int ftype, String bartitle) {
        FragmentWebFragment fragment = new FragmentWebFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_URL, url);
        bundle.putInt(EXTRA_FRAGNENT_TYPE, ftype);
        bundle.putString(EXTRA_BARTITLE, bartitle);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The component gets the app-wide dependencies and a module wrapping this view, and inject
     * fills the presenter field through FragmentWebFragment_MembersInjector.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerFragmentWebComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .fragmentWebModule(new FragmentWebModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped while no AgentWeb exists, for example after initView has destroyed it for type 1
        // and before initData builds a new one.
        if(mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
            // Reloads only on a logged-out to logged-in change: state 0 was recorded by an earlier
            // resume and the user is logged in now. From the initial -1 the else branch only
            // records the state, so the first resume never reloads.
            if (loginState == 0 && User.getInstance().isLogin()) {
                loginState = 1;
                WebSettings webSettings = mAgentWeb.getAgentWebSettings().getWebSettings();
                String ua = webSettings.getUserAgentString();
                // When the agent holds both "^" and "[me]", it is cut back to the text before the
                // first "^", dropping the suffix added earlier so the fresh one replaces it;
                // otherwise the new suffix is just appended.
                if (ua != null && ua.indexOf("^")  > -1 && ua.indexOf("[me]") > -1) {//刷新
                    // split takes a regex and a bare "^" is an anchor, hence the escape;
                    // "base^x^ANDROID_SDK9^V2.1" gives "base", "x", "ANDROID_SDK9", "V2.1", and
                    // uas[0] is "base".
                    String[] uas = ua.split("\\^");
                    ua = uas[0];
                }
                ua += megerUaget();
                webSettings.setUserAgentString(ua);
                // The cache is cleared first so the reload fetches the page again instead of
                // showing cached content.
                mAgentWeb.clearWebCache()
                        .getUrlLoader()
                        .reload();
            } else {
                // Covers the first resume and every resume without a logout-to-login change,
                // keeping the state current for the next check.
                loginState = User.getInstance().isLogin() ? 1 : 0;
            }
        }
    }

    /**
     * Pause and destroy are forwarded so the page stops along with the fragment; like onResume,
     * both skip when no AgentWeb exists.
     */
    @Override
    public void onPause() {
        super.onPause();
        if(mAgentWeb != null)
            mAgentWeb.getWebLifeCycle().onPause();
    }

    @Override
    public void onDestroy() {
        if(mAgentWeb != null)
            mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Type 1 discards any existing web view and clears mUrl, so initData sees an empty URL and
        // builds a new page in the freshly inflated layout, which is not cached in mView.
        if(getArguments().getInt(EXTRA_FRAGNENT_TYPE, -1) == 1) {
           if(mAgentWeb != null) {
               mAgentWeb.getWebLifeCycle().onDestroy();
               mAgentWeb = null;
           }
           mUrl = null;
           return inflater.inflate(R.layout.fragment_fragmentweb, container, false);
        }
        // Other types reuse the first root; it must leave its old parent first, since a view can
        // have only one parent. mUrl stays set, so initData leaves the existing page alone.
        if(mView != null) {
            ViewGroup parent = (ViewGroup)mView.getParent();
            if(parent != null) {
                parent.removeView(mView);
            }
            return mView;
        }
        mView = inflater.inflate(R.layout.fragment_fragmentweb, container, false);
        return mView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Setup runs on the first view, and on every view for type 1 after initView cleared mUrl.
        if(mUrl == null || mUrl.equals("")) {
            mUrl = getArguments().getString(EXTRA_URL);
            String barTitle = getArguments().getString(EXTRA_BARTITLE, "");
            // A missing or empty title hides the title bar; any other title is shown in it.
            if(barTitle == null || barTitle.equals("")) {
                mLayoutTitle.setVisibility(View.GONE);
            } else {
                mLayoutTitle.setVisibility(View.VISIBLE);
                mTvNickName.setText(barTitle);
            }
            initWebView();
        }
    }

    private void initWebView() {
        // Created first because the custom client and AgentWeb must share this one instance.
        mBridgeWebView = new BridgeWebView(getContext());
        // Bridge messages without a named handler land here and go, with the activity and
        // application context, to JsGotoActionTool; the callback is not used. getActivity() is
        // dereferenced, so the fragment must be attached.
        mBridgeWebView.setDefaultHandler(new DefaultHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                JsGotoActionTool.handleAction(FragmentWebFragment.this.getActivity(), FragmentWebFragment.this.getActivity().getApplicationContext(), data);
            }
        });
        // The page fills mWebContainer (-1 is MATCH_PARENT for both sizes), uses strict security
        // checks and asks before links open other apps; go starts loading mUrl.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mWebContainer, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebViewClient(new CustomerWebView(mBridgeWebView))
                .setAgentWebWebSettings(new ExtendWebDefaultSetting())
                .setWebView(mBridgeWebView)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .createAgentWeb()
                .ready()
                .go(mUrl);

        // Appends the app suffix to the default agent, giving "<default>^<login
        // part>^ANDROID_SDK<sdk>^V<version>".
        String ua = mAgentWeb.getAgentWebSettings().getWebSettings().getUserAgentString();
        ua += megerUaget();
        mAgentWeb.getAgentWebSettings().getWebSettings().setUserAgentString(ua);

        // Puts the new web view into its resumed state right away instead of waiting for the next
        // onResume.
        if(mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
    }

    /**
     * The leading "^" is the split point onResume relies on to strip this suffix again.
     */
    private String megerUaget() {
        return "^" + RequestParamsUtils.webloginapi() + "^ANDROID_SDK" + DeviceUtils.getSDKVersionName() + "^V" + AppUtils.getAppVersionName();
    }



    /**
     * The contract callbacks below are empty, so presenter calls to them have no visible effect.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    /**
     * Client that sends every navigation to JsGotoActionTool while keeping the bridge client's
     * other handling.
     */
    private class CustomerWebView extends BridgeWebViewClient {
        public CustomerWebView(BridgeWebView webView) {
            super(webView);
        }

        // 两个重载都交给 gotoAction 处理
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // true means the app handled the URL and the WebView does not load it; false lets it
            // load.
            return gotoAction(url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // The request form only turns its Uri into a string, so both overloads give gotoAction
            // the same input.
            Uri uri = request.getUrl();
            return gotoAction(uri.toString());
        }


        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        /**
         * Passes activity, application context, URL and true to urlGotoAction and returns its
         * answer unchanged; it needs the fragment attached.
         */
        private boolean gotoAction(String url) {
            return JsGotoActionTool.urlGotoAction(FragmentWebFragment.this.getActivity(), FragmentWebFragment.this.getActivity().getApplicationContext(), url, true);
        }
    }


}
