// Stand-in for the Aliyun VOD player core (vendor AlivcPlayer aar with native libraries, not served here): an error
// code.
package com.alivc.player;

public enum AliyunErrorCode {
    ALIVC_SUCCESS(0);

    private final int mCode;

    AliyunErrorCode(int code) {
        mCode = code;
    }

    public int getCode() {
        return mCode;
    }
}
