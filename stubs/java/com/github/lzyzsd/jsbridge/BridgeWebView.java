// Stand-in for JsBridge (com.github.lzyzsd:jsbridge 1.0, JitPack only, not served here): a WebView whose pages get a
// WebViewJavascriptBridge object (send, callHandler, init); their messages reach the registered handlers (or the
// default one) on the main thread through a JavaScript interface, and the handlers' answers go back to the page.
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Pages reach the handlers through an added JavaScript interface, where JsBridge passes messages
 * through a URL scheme its WebViewClient catches. The page object's init ignores its handler and
 * has no registerHandler, so Java never calls into the page.
 */
public class BridgeWebView extends WebView {
    static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;var cbs={},n=0;"
            + "function call(name,data,cb){var id=cb?'cb'+(++n):'';if(cb)cbs[id]=cb;"
            + "_jsbridge.send(name||'',typeof data=='string'?data:JSON.stringify(data),id);}"
            + "window.WebViewJavascriptBridge={init:function(){},send:function(d,cb){call('',d,cb);},callHandler:call,"
            + "_callback:function(id,d){var f=cbs[id];delete cbs[id];if(f)f(d);}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');document.dispatchEvent(e);})();";
    private final Map<String, BridgeHandler> mHandlers = new HashMap<>();
    private BridgeHandler mDefaultHandler = new DefaultHandler();

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public BridgeWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new BridgeWebViewClient(this));
        addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void send(final String handlerName, final String data, final String callbackId) {
                post(() -> {
                    BridgeHandler handler = mHandlers.containsKey(handlerName) ? mHandlers.get(handlerName) : mDefaultHandler;
                    handler.handler(data, response -> {
                        if (!callbackId.isEmpty()) {
                            evaluateJavascript("WebViewJavascriptBridge._callback('" + callbackId + "',"
                                    + JSONObject.quote(response) + ")", null);
                        }
                    });
                });
            }
        }, "_jsbridge");
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        mHandlers.put(handlerName, handler);
    }

    public void setDefaultHandler(BridgeHandler handler) {
        mDefaultHandler = handler;
    }
}
