// Stand-in for MNProgressHUD (com.github.maning0303:MNProgressHUD 1.1, JitPack only, not served here).
package com.maning.mndialoglibrary.config;

import android.graphics.Color;

public class MDialogConfig {
    public float progressWidth = 40;
    public int backgroundViewColor = Color.TRANSPARENT;
    public int progressColor;

    public static class Builder {
        private final MDialogConfig mConfig = new MDialogConfig();

        public Builder setProgressWidth(float width) {
            mConfig.progressWidth = width;
            return this;
        }

        public Builder setBackgroundViewColor(int color) {
            mConfig.backgroundViewColor = color;
            return this;
        }

        public Builder setProgressColor(int color) {
            mConfig.progressColor = color;
            return this;
        }

        public MDialogConfig build() {
            return mConfig;
        }
    }
}
