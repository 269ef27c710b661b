// Stand-in for the Aliyun VOD player (vendor AliyunVodPlayer aar, not served here): a video id to play; only its type is used.
package com.aliyun.vodplayer.media;

public class AliyunVidSource {
}
