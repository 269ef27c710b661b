/*
 * Contract for downloading a URL into a directory under a given file name and reporting through
 * FileCallback; UpdateAppManager reacts to onBefore, onResponse and onError.
 */
package com.norberex.shop.updateCommon;

import java.io.File;

/**
 * 更新包的下载
 */
public interface HttpManager {

    void download(String url, String path, String fileName, FileCallback callback);

    interface FileCallback {
        void onBefore();

        void onProgress(float progress, long total);

        void onResponse(File file);

        void onError(String error);
    }
}
