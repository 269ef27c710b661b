// Stand-in for the Aliyun VOD player core (vendor AlivcPlayer aar with native libraries, not served here): a plain
// stand-in; there is no player engine to set up.
package com.alivc.player;

import android.content.Context;

public class AliVcMediaPlayer {
    public static void init(Context context, String businessId) {
    }
}
