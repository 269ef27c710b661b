// Stand-in for the Aliyun VOD player core's decryption (vendor AlivcPlayer aar with native libraries, not served
// here): without the native library there is no key, and the plain circle count.
package com.alivc.player;

public class TBMPlayer {
    public static String getKey(String auth, String seed, String payload) {
        return null;
    }

    public static int getCircleCount(String auth, String seed, String payload) {
        return 10;
    }
}
