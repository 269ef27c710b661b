// Stand-in for QQ Connect (the tencent open_sdk jar, not served here).
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
