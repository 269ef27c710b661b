/*
 * Holds the four kinds of play source, a vid source, a local source, a play-auth and a vid-STS,
 * each set and read on its own.
 */
package com.aliyun.vodplayer.core;

import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.AliyunPlayAuth;
import com.aliyun.vodplayer.media.AliyunVidSource;
import com.aliyun.vodplayer.media.AliyunVidSts;

public class PlaySources {
    /**
     * All four start null, and setting one never clears another, so several can be held at once;
     * each getter returns the last value set or null.
     */
    private AliyunVidSource vidSource;
    private AliyunLocalSource localSource;
    private AliyunPlayAuth playAuth;
    private AliyunVidSts vidSts;

    public void setPlayAuth(AliyunPlayAuth playAuth) {
        this.playAuth = playAuth;
    }

    public AliyunPlayAuth getPlayAuth() {
        return playAuth;
    }

    public void setVidSource(AliyunVidSource vidSource) {
        this.vidSource = vidSource;
    }

    public void setLocalSource(AliyunLocalSource localSource) {
        this.localSource = localSource;
    }

    public void setVidSts(AliyunVidSts vidSts) {
        this.vidSts = vidSts;
    }

    public AliyunVidSource getVidSource() {
        return vidSource;
    }

    public AliyunLocalSource getLocalSource() {
        return localSource;
    }

    public AliyunVidSts getVidSts() {
        return vidSts;
    }
}
