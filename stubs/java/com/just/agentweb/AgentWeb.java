// Stand-in for AgentWeb 4.0 (com.just.agentweb:agentweb, not served here): the builder chain sets up the given
// WebView (or a new one) with the settings and WebViewClient, adds it to the parent under a progress line and loads
// the URL; the AgentWeb then answers for the WebView's creator, life cycle and URL loader.
package com.just.agentweb;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class AgentWeb implements WebCreator, WebLifeCycle, IUrlLoader {
    private final WebView mWebView;
    private final IAgentWebSettings mSettings;

    private AgentWeb(AgentBuilder builder) {
        mWebView = builder.webView != null ? builder.webView : new WebView(builder.activity);
        // With no settings given, mSettings is null and the next call fails, while AgentWeb falls
        // back to its default settings.
        mSettings = builder.settings;
        mSettings.toSetting(mWebView);
        if (mSettings instanceof AbsAgentWebSettings) {
            ((AbsAgentWebSettings) mSettings).bindAgentWebSupport(this);
        }
        if (builder.webViewClient != null) {
            mWebView.setWebViewClient(builder.webViewClient);
        }
        View view = mWebView;
        if (builder.indicator) {
            FrameLayout frame = new FrameLayout(builder.activity);
            frame.addView(mWebView);
            final ProgressBar bar = new ProgressBar(builder.activity, null, android.R.attr.progressBarStyleHorizontal);
            frame.addView(bar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    (int) (3 * builder.activity.getResources().getDisplayMetrics().density)));
            mWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    bar.setProgress(newProgress);
                    bar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
                }
            });
            view = frame;
        }
        builder.parent.addView(view, builder.layoutParams);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment.getActivity());
    }

    public WebCreator getWebCreator() {
        return this;
    }

    public WebLifeCycle getWebLifeCycle() {
        return this;
    }

    public IUrlLoader getUrlLoader() {
        return this;
    }

    public IAgentWebSettings getAgentWebSettings() {
        return mSettings;
    }

    public AgentWeb clearWebCache() {
        mWebView.clearCache(true);
        return this;
    }

    @Override
    public WebView getWebView() {
        return mWebView;
    }

    @Override
    public void reload() {
        mWebView.reload();
    }

    @Override
    public void onResume() {
        mWebView.onResume();
        mWebView.resumeTimers();
    }

    @Override
    public void onPause() {
        mWebView.onPause();
        mWebView.pauseTimers();
    }

    @Override
    public void onDestroy() {
        if (mWebView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
        }
        mWebView.destroy();
    }

    public enum SecurityType {
        STRICT_CHECK
    }

    public static class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private boolean indicator;
        private WebViewClient webViewClient;
        private IAgentWebSettings settings;
        private WebView webView;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public AgentBuilder useDefaultIndicator() {
            indicator = true;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        public AgentBuilder setAgentWebWebSettings(IAgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        public AgentBuilder setWebView(WebView webView) {
            this.webView = webView;
            return this;
        }

        /**
         * The security type is ignored here, while AgentWeb applies it.
         */
        public AgentBuilder setSecurityType(SecurityType securityType) {
            return this;
        }

        /**
         * The chosen way is ignored here, so links to other apps or pages get no AgentWeb
         * handling.
         */
        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            return this;
        }

        public AgentBuilder createAgentWeb() {
            return this;
        }

        public AgentBuilder ready() {
            return this;
        }

        public AgentWeb go(String url) {
            AgentWeb agentWeb = new AgentWeb(this);
            agentWeb.mWebView.loadUrl(url);
            return agentWeb;
        }
    }
}
