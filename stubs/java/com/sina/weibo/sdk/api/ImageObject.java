// Stand-in for the Weibo SDK (io.github.sinaweibosdk:core 12.5, not served here).
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

public class ImageObject {
    public void setImageData(Bitmap bitmap) {
    }
}
