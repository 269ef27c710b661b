// Stand-in for the Weibo SDK (io.github.sinaweibosdk:core 12.5, not served here).
package com.sina.weibo.sdk.auth;

import android.content.Context;

public class AuthInfo {
    public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
    }
}
