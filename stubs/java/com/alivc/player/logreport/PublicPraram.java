// Stand-in for the Aliyun player's log report parameters (vendor AlivcPlayer aar, not served here): the common
// parameters of a report, which is never sent.
package com.alivc.player.logreport;

import android.content.Context;

public class PublicPraram {
    public String submodule;

    public PublicPraram(Context context) {
    }

    public void changeRequestId() {
    }

    public void setVideoUrl(String videoUrl) {
    }

    public void setDefinition(String definition) {
    }
}
