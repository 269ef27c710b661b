/*
 * Returns the user-visible Android release string, such as "10".
 */
package com.norberex.shop.utils;

import android.os.Build;

/**
 * 设备信息
 */
public class DeviceUtils {

    public static String getSDKVersionName() {
        return Build.VERSION.RELEASE;
    }
}
