/*
 * Describes one payment app as a set of String properties, such as its ids, names, type, platform,
 * status, version and fee, plus a nested SupportCurrencyBean. Every accessor just reads or
 * replaces one field, with no parsing or validation.
 */
package com.norberex.shop.mvp.model.bean;

public class PaymentsBean {

    private String app_class;
    private String app_display_name;
    private String app_id;
    private String app_name;
    private String app_pay_type;
    /**
     * app_platform and platform are separate fields, and setting one does not change the other.
     */
    private String app_platform;
    private String app_rpc_id;
    /**
     * app_status is a String with no defined set of values in this class, so callers compare the
     * text themselves.
     */
    private String app_status;
    private String app_version;
    /**
     * pay_fee is kept as text, so a fee must be parsed before use, and a malformed value only
     * fails at that point.
     */
    private String pay_fee;
    private String platform;
    /**
     * support_cur is a plain String and supportCurrency is a nested bean. The class does not
     * derive either from the other, so the two can disagree.
     */
    private String support_cur;
    private SupportCurrencyBean supportCurrency;

    public String getApp_class() {
        return app_class;
    }

    public void setApp_class(String app_class) {
        this.app_class = app_class;
    }

    public String getApp_display_name() {
        return app_display_name;
    }

    public void setApp_display_name(String app_display_name) {
        this.app_display_name = app_display_name;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getApp_name() {
        return app_name;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public String getApp_pay_type() {
        return app_pay_type;
    }

    public void setApp_pay_type(String app_pay_type) {
        this.app_pay_type = app_pay_type;
    }

    public String getApp_platform() {
        return app_platform;
    }

    public void setApp_platform(String app_platform) {
        this.app_platform = app_platform;
    }

    public String getApp_rpc_id() {
        return app_rpc_id;
    }

    public void setApp_rpc_id(String app_rpc_id) {
        this.app_rpc_id = app_rpc_id;
    }

    public String getApp_status() {
        return app_status;
    }

    public void setApp_status(String app_status) {
        this.app_status = app_status;
    }

    public String getApp_version() {
        return app_version;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public String getPay_fee() {
        return pay_fee;
    }

    public void setPay_fee(String pay_fee) {
        this.pay_fee = pay_fee;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getSupport_cur() {
        return support_cur;
    }

    public void setSupport_cur(String support_cur) {
        this.support_cur = support_cur;
    }

    /**
     * Returns null until setSupportCurrency has been called.
     */
    public SupportCurrencyBean getSupportCurrency() {
        return supportCurrency;
    }

    public void setSupportCurrency(SupportCurrencyBean supportCurrency) {
        this.supportCurrency = supportCurrency;
    }

}
