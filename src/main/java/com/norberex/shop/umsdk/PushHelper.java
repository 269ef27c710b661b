/*
 * Wraps the push SDK setup in two steps: preInit registers the app key and channel, and init
 * completes setup and registers the device for push. A successful registration writes the device
 * token to the private preferences file "UMENGPUSH" under the key "deviceToken".
 */
package com.norberex.shop.umsdk;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

/**
 * 友盟推送初始化
 */
public class PushHelper {
    public static final String APP_KEY = "YOUR_UMENG_APP_KEY";
    public static final String MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET";

    /**
     * 预初始化，不采集设备信息
     */
    public static void preInit(Context context, String channel) {
        UMConfigure.preInit(context, APP_KEY, channel);
    }

    /**
     * 同意隐私协议后初始化，注册成功的 deviceToken 供登录使用
     */
    public static void init(Context context, String channel, String caller) {
        UMConfigure.init(context, APP_KEY, channel, UMConfigure.DEVICE_TYPE_PHONE, MESSAGE_SECRET);
        PushAgent.getInstance(context).register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                // apply writes in the background, and each success overwrites the previous token.
                context.getSharedPreferences("UMENGPUSH", Context.MODE_PRIVATE).edit()
                        .putString("deviceToken", deviceToken).apply();
            }

            // A failed registration is ignored, so any token saved by an earlier success stays in
            // preferences.
            @Override
            public void onFailure(String errCode, String errDesc) {
            }
        });
    }

    public static boolean isMainProcess(Context context) {
        return UMUtils.isMainProgress(context);
    }
}
