// Stand-in for the Aliyun player UI module (vendor aar, not served here).
package com.aliyun.vodplayerview.utils;

import android.content.Context;

public class ScreenUtils {
    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
