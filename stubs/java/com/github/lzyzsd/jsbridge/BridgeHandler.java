// Stand-in for JsBridge (com.github.lzyzsd:jsbridge 1.0, JitPack only, not served here).
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
