// Stand-in for the Aliyun player UI module (vendor aar with a native player, not served here): a plain stand-in
// RelativeLayout without a picture; it keeps the play authorisation and whether it plays, reports a stop and never
// reaches the end of a video.
package com.aliyun.vodplayerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.aliyun.vodplayer.media.AliyunPlayAuth;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;

public class AliyunVodPlayerView extends RelativeLayout {
    private AliyunPlayAuth mAuthInfo;
    private boolean mAutoPlay;
    private boolean mPlaying;
    private IAliyunVodPlayer.OnStoppedListener mStoppedListener;

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAuthInfo(AliyunPlayAuth authInfo) {
        mAuthInfo = authInfo;
        mPlaying = mAutoPlay;
    }

    public void setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
    }

    public void start() {
        mPlaying = mAuthInfo != null;
    }

    public void pause() {
        mPlaying = false;
    }

    public void onStop() {
        mPlaying = false;
        if (mStoppedListener != null) {
            mStoppedListener.onStopped();
        }
    }

    public void onDestroy() {
        mPlaying = false;
        mAuthInfo = null;
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    public void setTheme(Theme theme) {
    }

    public void setTitleBarCanShow(boolean canShow) {
    }

    public void setControlBarCanShow(boolean canShow) {
    }

    public void setOnCompletionListener(IAliyunVodPlayer.OnCompletionListener listener) {
    }

    public void setOnStoppedListner(IAliyunVodPlayer.OnStoppedListener listener) {
        mStoppedListener = listener;
    }

    public enum Theme {
        Red
    }
}
