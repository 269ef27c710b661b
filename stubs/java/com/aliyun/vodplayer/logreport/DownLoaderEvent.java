// Stand-in for the Aliyun VOD player's download events (vendor AliyunVodPlayer aar, not served here): they go to
// Aliyun's log report service, which is not here, so sending does nothing.
package com.aliyun.vodplayer.logreport;

import com.alivc.player.logreport.PublicPraram;

public class DownLoaderEvent {
    public static void sendStartEvent(DownLoaderStartEventArgs args, PublicPraram publicParameter) {
    }

    public static void sendErrorEvent(DownLoaderErrorEventArgs args, PublicPraram publicParameter) {
    }

    public static void sendStopEvent(PublicPraram publicParameter) {
    }

    public static void sendFinishEvent(PublicPraram publicParameter) {
    }

    public static void sendRemoveEvent(boolean completed, PublicPraram publicParameter) {
    }

    public static class DownLoaderStartEventArgs {
        public boolean encrypted;
        public String definition;
        public boolean continue_download;
    }

    public static class DownLoaderErrorEventArgs {
        public int error_code;
        public String error_msg;
    }
}
