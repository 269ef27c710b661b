// Stand-in for the Aliyun VOD player (vendor AliyunVodPlayer aar, not served here): the streams of a video.
package com.aliyun.vodplayer.core.data.model.playinfo;

import java.util.List;

public class PlayInfoSource {
    private List<PlayInfo> playInfos;

    public List<PlayInfo> getPlayInfos() {
        return playInfos;
    }
}
