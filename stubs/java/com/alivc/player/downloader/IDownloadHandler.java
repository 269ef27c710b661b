// Stand-in for the Aliyun VOD player core's downloader (vendor AlivcPlayer aar with native libraries, not served
// here): the status callback.
package com.alivc.player.downloader;

public interface IDownloadHandler {
    int onStatus(int what, int arg1, int arg2, String data);
}
