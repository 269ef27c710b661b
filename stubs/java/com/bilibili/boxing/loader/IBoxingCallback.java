// Stand-in for Boxing (com.bilibili:boxing 1.0, not served here).
package com.bilibili.boxing.loader;

public interface IBoxingCallback {
    void onSuccess();

    void onFail(Throwable t);
}
