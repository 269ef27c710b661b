// Stand-in for MNProgressHUD (com.github.maning0303:MNProgressHUD 1.1, JitPack only, not served here).
package com.maning.mndialoglibrary.utils;

import android.content.Context;

public class MSizeUtils {
    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
