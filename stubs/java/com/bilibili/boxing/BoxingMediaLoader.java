// Stand-in for Boxing (com.bilibili:boxing 1.0, not served here): takes the app's image loader, which the picker
// stand-in (the system's picker) does not need.
package com.bilibili.boxing;

import com.bilibili.boxing.loader.IBoxingMediaLoader;

public class BoxingMediaLoader {
    private static final BoxingMediaLoader INSTANCE = new BoxingMediaLoader();

    public static BoxingMediaLoader getInstance() {
        return INSTANCE;
    }

    public void init(IBoxingMediaLoader loader) {
    }
}
