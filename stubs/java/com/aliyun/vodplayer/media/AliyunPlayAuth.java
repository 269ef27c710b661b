// Stand-in for the Aliyun VOD player (vendor AliyunVodPlayer aar, not served here): a video id with its play
// authorisation.
package com.aliyun.vodplayer.media;

public class AliyunPlayAuth {
    private String mVid;
    private String mPlayAuth;
    private String mQuality;

    public static class AliyunPlayAuthBuilder {
        private final AliyunPlayAuth mAuth = new AliyunPlayAuth();

        public void setVid(String vid) {
            mAuth.mVid = vid;
        }

        public void setPlayAuth(String playAuth) {
            mAuth.mPlayAuth = playAuth;
        }

        public void setQuality(String quality) {
            mAuth.mQuality = quality;
        }

        public AliyunPlayAuth build() {
            return mAuth;
        }
    }
}
