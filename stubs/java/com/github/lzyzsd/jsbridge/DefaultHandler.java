// Stand-in for JsBridge (com.github.lzyzsd:jsbridge 1.0, JitPack only, not served here).
package com.github.lzyzsd.jsbridge;

public class DefaultHandler implements BridgeHandler {
    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack("DefaultHandler response data");
        }
    }
}
