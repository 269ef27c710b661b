// Stand-in for the Aliyun VOD player core's log (vendor AlivcPlayer aar, not served here): writes to the Android log.
package com.alivc.player;

import android.util.Log;

public class VcPlayerLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }
}
