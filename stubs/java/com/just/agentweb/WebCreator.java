// Stand-in for AgentWeb 4.0 (com.just.agentweb:agentweb, not served here).
package com.just.agentweb;

import android.webkit.WebView;

public interface WebCreator {
    WebView getWebView();
}
