/*
 * Carries the payment-request fields from the server as read-only strings: app id, partner id,
 * prepay id, nonce string, timestamp, package and sign. It also carries orderInfoEncoded and
 * ordersuccpayluckdraw.
 */
package com.norberex.shop.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

public class PaymentDocumentsBean {

    private String ordersuccpayluckdraw;
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    /**
     * package is a reserved word in Java, so Gson maps the JSON key "package" onto packageX.
     */
    @SerializedName("package")
    private String packageX;
    private String sign;
    private String orderInfoEncoded;

    public String getOrdersuccpayluckdraw() {
        return ordersuccpayluckdraw;
    }

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getSign() {
        return sign;
    }

    public String getOrderInfoEncoded() {
        return orderInfoEncoded;
    }
}
