// Stand-in for the Aliyun player's log report parameters (vendor AlivcPlayer aar, not served here): the common
// parameters of a report.
package com.alivc.player.logreport;

import android.content.Context;

import java.util.UUID;

public class PublicPraram {
    public String submodule;
    private String mRequestId;
    private String mVideoUrl;
    private String mDefinition;

    public PublicPraram(Context context) {
    }

    public void changeRequestId() {
        mRequestId = UUID.randomUUID().toString();
    }

    public void setVideoUrl(String videoUrl) {
        mVideoUrl = videoUrl;
    }

    public void setDefinition(String definition) {
        mDefinition = definition;
    }
}
