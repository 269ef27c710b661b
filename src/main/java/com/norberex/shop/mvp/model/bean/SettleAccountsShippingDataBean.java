/*
 * Holds one shipping option for the settle-accounts step as plain fields with a getter and setter
 * each, and performs no calculation or checking of its own. Field names are spelled exactly like
 * the keys in the sample below, so a name-based JSON mapper can fill them without annotations.
 * Nearly every value, including prices, counts and flags, is kept as the raw text it arrived as,
 * and any conversion is left to the caller.
 */
package com.norberex.shop.mvp.model.bean;

public class SettleAccountsShippingDataBean {


    /**
     * dt_id : 1
     * dt_name : 顺丰快递
     * has_cod : on
     * firstunit : 1
     * continueunit : 1
     * is_threshold : 1
     * threshold : 4
     * protect : N
     * protect_rate : null
     * minprice : 4
     * setting : Y
     * def_area_fee : 1
     * firstprice : 12.00
     * continueprice : 12.00
     * dt_discount : 0
     * dt_expressions : 1*1
     * dt_useexp : 1
     * corp_id : 1
     * dt_status : 1
     * area_fee_conf : null
     * ordernum : 3
     * disabled : true
     * money : 12.00
     */

    private String dt_id;
    /**
     * Display name of the option; the sample shows it can hold non-ASCII text.
     */
    private String dt_name;
    private String has_cod;
    private String firstunit;
    private String continueunit;
    private String is_threshold;
    private String threshold;
    private String protect;
    /**
     * Typed as Object because the sample value is null, so any JSON shape is accepted; callers
     * must check the runtime type before using it.
     */
    private Object protect_rate;
    private String minprice;
    private String setting;
    private String def_area_fee;
    /**
     * Kept as the unparsed decimal text, e.g. "12.00", so no precision is lost here, but any
     * arithmetic needs an explicit parse that can fail on empty or malformed input.
     */
    private String firstprice;
    private String continueprice;
    private String dt_discount;
    /**
     * Stored verbatim; nothing in this class evaluates it.
     */
    private String dt_expressions;
    private String dt_useexp;
    private String corp_id;
    private String dt_status;
    /**
     * Object for the same reason as protect_rate: the sample carries null, so the real type is
     * unknown until a caller inspects it.
     */
    private Object area_fee_conf;
    private String ordernum;
    /**
     * A String even though the sample shows true, so checks must compare text such as "true"
     * rather than test a boolean.
     */
    private String disabled;
    /**
     * Amount text such as "12.00"; like the other prices it is never parsed here.
     */
    private String money;

    public String getDt_id() {
        return dt_id;
    }

    public void setDt_id(String dt_id) {
        this.dt_id = dt_id;
    }

    public String getDt_name() {
        return dt_name;
    }

    public void setDt_name(String dt_name) {
        this.dt_name = dt_name;
    }

    public String getHas_cod() {
        return has_cod;
    }

    public void setHas_cod(String has_cod) {
        this.has_cod = has_cod;
    }

    public String getFirstunit() {
        return firstunit;
    }

    public void setFirstunit(String firstunit) {
        this.firstunit = firstunit;
    }

    public String getContinueunit() {
        return continueunit;
    }

    public void setContinueunit(String continueunit) {
        this.continueunit = continueunit;
    }

    public String getIs_threshold() {
        return is_threshold;
    }

    public void setIs_threshold(String is_threshold) {
        this.is_threshold = is_threshold;
    }

    public String getThreshold() {
        return threshold;
    }

    public void setThreshold(String threshold) {
        this.threshold = threshold;
    }

    public String getProtect() {
        return protect;
    }

    public void setProtect(String protect) {
        this.protect = protect;
    }

    /**
     * Returns whatever object the mapper produced, possibly null; a cast without a type check can
     * throw ClassCastException.
     */
    public Object getProtect_rate() {
        return protect_rate;
    }

    public void setProtect_rate(Object protect_rate) {
        this.protect_rate = protect_rate;
    }

    public String getMinprice() {
        return minprice;
    }

    public void setMinprice(String minprice) {
        this.minprice = minprice;
    }

    public String getSetting() {
        return setting;
    }

    public void setSetting(String setting) {
        this.setting = setting;
    }

    public String getDef_area_fee() {
        return def_area_fee;
    }

    public void setDef_area_fee(String def_area_fee) {
        this.def_area_fee = def_area_fee;
    }

    /**
     * Returns the text unchanged; null if the key was absent.
     */
    public String getFirstprice() {
        return firstprice;
    }

    public void setFirstprice(String firstprice) {
        this.firstprice = firstprice;
    }

    public String getContinueprice() {
        return continueprice;
    }

    public void setContinueprice(String continueprice) {
        this.continueprice = continueprice;
    }

    public String getDt_discount() {
        return dt_discount;
    }

    public void setDt_discount(String dt_discount) {
        this.dt_discount = dt_discount;
    }

    public String getDt_expressions() {
        return dt_expressions;
    }

    public void setDt_expressions(String dt_expressions) {
        this.dt_expressions = dt_expressions;
    }

    public String getDt_useexp() {
        return dt_useexp;
    }

    public void setDt_useexp(String dt_useexp) {
        this.dt_useexp = dt_useexp;
    }

    public String getCorp_id() {
        return corp_id;
    }

    public void setCorp_id(String corp_id) {
        this.corp_id = corp_id;
    }

    public String getDt_status() {
        return dt_status;
    }

    public void setDt_status(String dt_status) {
        this.dt_status = dt_status;
    }

    /**
     * May be null, as in the sample; callers that dereference it must guard for that.
     */
    public Object getArea_fee_conf() {
        return area_fee_conf;
    }

    public void setArea_fee_conf(Object area_fee_conf) {
        this.area_fee_conf = area_fee_conf;
    }

    public String getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }

    /**
     * Text, not a boolean: null, "true" and "false" are the three cases a caller can expect from
     * the sample.
     */
    public String getDisabled() {
        return disabled;
    }

    public void setDisabled(String disabled) {
        this.disabled = disabled;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
