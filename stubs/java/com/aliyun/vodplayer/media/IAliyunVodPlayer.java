// Stand-in for the Aliyun VOD player (vendor AliyunVodPlayer aar, not served here).
package com.aliyun.vodplayer.media;

public interface IAliyunVodPlayer {
    interface OnCompletionListener {
        void onCompletion();
    }

    interface OnStoppedListener {
        void onStopped();
    }
}
