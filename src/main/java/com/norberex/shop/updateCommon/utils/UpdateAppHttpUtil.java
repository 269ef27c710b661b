/*
 * Implements HttpManager.download by starting a FileDownloader task and translating its listener
 * events into the caller's FileCallback. Connecting calls onBefore, and each progress event
 * reports a two-decimal completed fraction with the total size. Completion hands back the
 * downloaded File, and error or warn both report one fixed failure message. The pending, paused,
 * retry and blockComplete events are left empty. Every file is written into a download folder
 * under the SD card root returned by SdCardUtil.
 */
package com.norberex.shop.updateCommon.utils;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.norberex.shop.updateCommon.HttpManager;
import com.norberex.shop.utils.SdCardUtil;

import java.io.File;
import java.math.BigDecimal;

public class UpdateAppHttpUtil implements HttpManager {
    /**
     * Resolved once when the instance is built, so every download of this instance goes into the
     * same folder.
     */
    String DownLoadPath = SdCardUtil.getRootFilePath() + "/download";

    @Override
    public void download(String url, String path, String fileName, final FileCallback callback) {
        // The target is DownLoadPath plus "/" plus fileName. start() queues the task and returns
        // immediately, so all results reach the caller only through the callback methods below.
        FileDownloader.getImpl().create(url)
                .setPath(DownLoadPath + "/" + fileName)
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                        // onBefore is tied to the connected event, so it fires once the server
                        // answers, not when the task is queued.
                        callback.onBefore();
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // The fraction of bytes received is rounded half-up to two places. For
                        // example, 1234 of 5000 bytes is 0.2468, which is reported as 0.25
                        // together with 5000.
                        BigDecimal decimal = new BigDecimal(((float) soFarBytes) / totalBytes);
                        BigDecimal ovalue = decimal.setScale(2, BigDecimal.ROUND_HALF_UP);
                        float value = ovalue.floatValue();
                        callback.onProgress(value, totalBytes);
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        // The File is built from the path the task actually wrote to, and is
                        // passed to onResponse.
                        File file = new File(task.getTargetFilePath());
                        callback.onResponse(file);
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        callback.onError("下载失败");
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                        // warn is routed to the same message as error, so the callback cannot tell
                        // the two events apart.
                        callback.onError("下载失败");
                    }

                    @Override
                    protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {

                    }

                    @Override
                    protected void blockComplete(BaseDownloadTask task) {
                    }
                }).start();
    }
}
