// Stand-in for the Alipay SDK (com.alipay.sdk:alipaysdk-android 15.8, not served here): a plain stand-in with no
// payment service; every payment answers as cancelled by the user (resultStatus 6001) unless a test has set the
// next answer with setNextResultForTest (e.g. "9000", paid).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile String sNextResultStatus;

    public PayTask(Activity activity) {
    }

    public static void setNextResultForTest(String resultStatus) {
        sNextResultStatus = resultStatus;
    }

    public synchronized Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        String status = sNextResultStatus != null ? sNextResultStatus : "6001";
        sNextResultStatus = null;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", "6001".equals(status) ? "用户中途取消" : "");
        return result;
    }
}
