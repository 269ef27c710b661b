// Stand-in for the Aliyun VOD player (vendor AliyunVodPlayer aar, not served here): its listeners and states.
package com.aliyun.vodplayer.media;

public interface IAliyunVodPlayer {
    interface OnCompletionListener {
        void onCompletion();
    }

    interface OnStoppedListener {
        void onStopped();
    }

    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnErrorListener {
        void onError(int arg0, int arg1, String msg);
    }

    interface OnInfoListener {
        void onInfo(int arg0, int arg1);
    }

    interface OnBufferingUpdateListener {
        void onBufferingUpdate(int percent);
    }

    interface OnSeekCompleteListener {
        void onSeekComplete();
    }

    interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(int width, int height);
    }

    interface OnPcmDataListener {
        void onPcmData(byte[] data, int size);
    }

    enum PlayerState {
        Idle, Prepared, Started, Paused, Stopped, Completed, Replay, ChangeQuality, Error
    }
}
