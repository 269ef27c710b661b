/*
 * Gives the external storage root path with a trailing slash for appending names.
 */
package com.norberex.shop.utils;

import android.os.Environment;

/**
 * SD 卡根目录（以 "/" 结尾）
 */
public class SdCardUtil {

    public static String getRootFilePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
    }
}
