/*
 * isWifi is true only when an active network exists and its type is Wi-Fi; a missing
 * ConnectivityManager or no connection gives false.
 */
package com.norberex.shop.updateCommon.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 更新相关工具
 */
public class AppUpdateUtils {

    public static boolean isWifi(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
