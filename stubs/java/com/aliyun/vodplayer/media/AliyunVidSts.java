// Stand-in for the Aliyun VOD player (vendor AliyunVodPlayer aar, not served here): a video id with STS credentials; only its type is used.
package com.aliyun.vodplayer.media;

public class AliyunVidSts {
}
