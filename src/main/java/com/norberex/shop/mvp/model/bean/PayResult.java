/*
 * Copies resultStatus and memo out of a raw result map into two read-only strings.
 */
package com.norberex.shop.mvp.model.bean;

import java.util.Map;

/**
 * 支付宝支付结果
 */
public class PayResult {

    private String resultStatus;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves both fields null instead of throwing, and a missing key gives null in
        // the same way.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }
}
