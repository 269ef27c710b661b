/*
 * Holds three read-only strings, status, qrcode and wechat, with no logic of its own.
 */
package com.norberex.shop.mvp.model.bean;

public class ScanGiftBean {

    private String status;
    private String qrcode;
    private String wechat;

    public String getStatus() {
        return status;
    }

    public String getQrcode() {
        return qrcode;
    }

    public String getWechat() {
        return wechat;
    }
}
