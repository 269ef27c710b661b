// Stand-in for JsBridge (com.github.lzyzsd:jsbridge 1.0, JitPack only, not served here): puts the page side of the
// bridge into each loaded page.
package com.github.lzyzsd.jsbridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class BridgeWebViewClient extends WebViewClient {
    private final BridgeWebView mWebView;

    public BridgeWebViewClient(BridgeWebView webView) {
        mWebView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        mWebView.evaluateJavascript(BridgeWebView.BRIDGE_JS, null);
    }
}
