// Stand-in for the Umeng push SDK (com.umeng.umsdk:push, not served here).
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
