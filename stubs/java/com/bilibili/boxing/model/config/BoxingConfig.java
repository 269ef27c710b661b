// Stand-in for Boxing (com.bilibili:boxing 1.0, not served here).
package com.bilibili.boxing.model.config;

public class BoxingConfig {
    private final Mode mMode;
    private int mMaxCount = 9;

    public BoxingConfig(Mode mode) {
        mMode = mode;
    }

    public BoxingConfig withMaxCount(int count) {
        mMaxCount = count;
        return this;
    }

    public int getMaxCount() {
        return mMode == Mode.SINGLE_IMG ? 1 : mMaxCount;
    }

    public enum Mode {
        SINGLE_IMG, MULTI_IMG
    }
}
