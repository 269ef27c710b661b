// Stand-in for the Aliyun VOD player core's downloader (vendor AlivcPlayer aar with native libraries, not served
// here): a plain stand-in without a download engine; it starts nothing (answers -1) and reports no status.
package com.alivc.player.downloader;

public class Downloader {
    public Downloader(IDownloadHandler handler) {
    }

    public int startDownloadMedia(String url, String format, int outputType) {
        return -1;
    }

    public void stopDownloadMedia() {
    }

    public void clearDownloadMedias() {
    }

    public void setSaveMp4Path(String path) {
    }

    public void setSaveM3u8Path(String url, String path) {
    }

    public void setDownloadSourceKey(String key, int index) {
    }
}
