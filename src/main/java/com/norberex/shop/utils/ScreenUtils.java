/*
 * Thin wrappers over ArmsUtils for screen width in pixels and dp-to-pixel conversion.
 */
package com.norberex.shop.utils;

import android.content.Context;

import com.jess.arms.utils.ArmsUtils;

/**
 * 屏幕尺寸
 */
public class ScreenUtils {

    public static int getWidth(Context context) {
        return ArmsUtils.getScreenWidth(context);
    }

    public static int getPixelsFromDp(Context context, int dp) {
        return ArmsUtils.dip2px(context, dp);
    }
}
