// Stand-in for the Aliyun VOD player (vendor AliyunVodPlayer aar, not served here): one stream of a video's play
// info.
package com.aliyun.vodplayer.core.data.model.playinfo;

public class PlayInfo {
    private String definition;
    private String format;
    private String url;
    private int width;
    private boolean encrypted;

    public String getDefinition() {
        return definition;
    }

    public String getFormat() {
        return format;
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public boolean isEncrypted() {
        return encrypted;
    }
}
