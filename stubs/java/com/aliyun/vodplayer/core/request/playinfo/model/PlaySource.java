// Stand-in for the Aliyun VOD player (vendor AliyunVodPlayer aar, not served here): the stream to play, with its
// encryption seed and payload.
package com.aliyun.vodplayer.core.request.playinfo.model;

public class PlaySource {
    private String url;
    private boolean encrypted;
    private String encryptSeed;
    private String encryptPayload;

    public String getUrl() {
        return url;
    }

    public boolean isEncrypted() {
        return encrypted;
    }

    public String getEncryptSeed() {
        return encryptSeed;
    }

    public String getEncryptPayload() {
        return encryptPayload;
    }
}
