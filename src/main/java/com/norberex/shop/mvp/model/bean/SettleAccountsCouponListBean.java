/*
 * Describes one coupon entry of the settlement data. It holds codes and ids, the owning member id,
 * the generating order id, the source, enabled, valid and status values, a usage count, a
 * generation time, a used marker, and two nested beans for time and coupon info. Nearly every flag
 * and count is a String and only used is an int, so comparisons work on text or after parsing. No
 * accessor validates or converts its value.
 */
package com.norberex.shop.mvp.model.bean;

public class SettleAccountsCouponListBean {
    private String memc_code;

    public String getMemc_code() {
        return memc_code;
    }

    public void setMemc_code(String memc_code) {
        this.memc_code = memc_code;
    }

    private String cpns_id;

    public String getCpns_id() {
        return cpns_id;
    }

    public void setCpns_id(String cpns_id) {
        this.cpns_id = cpns_id;
    }

    private String member_id;

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    private String memc_gen_orderid;

    public String getMemc_gen_orderid() {
        return memc_gen_orderid;
    }

    public void setMemc_gen_orderid(String memc_gen_orderid) {
        this.memc_gen_orderid = memc_gen_orderid;
    }

    private String memc_source;

    public String getMemc_source() {
        return memc_source;
    }

    public void setMemc_source(String memc_source) {
        this.memc_source = memc_source;
    }

    /**
     * memc_enabled, memc_isvalid, memc_status and disabled are independent strings that nothing
     * here combines. A caller deciding whether a coupon is usable must read each one itself.
     */
    private String memc_enabled;

    public String getMemc_enabled() {
        return memc_enabled;
    }

    public void setMemc_enabled(String memc_enabled) {
        this.memc_enabled = memc_enabled;
    }

    /**
     * memc_used_times is a String while used below is an int; they are stored separately and never
     * reconciled.
     */
    private String memc_used_times;

    public String getMemc_used_times() {
        return memc_used_times;
    }

    public void setMemc_used_times(String memc_used_times) {
        this.memc_used_times = memc_used_times;
    }

    private String memc_gen_time;

    public String getMemc_gen_time() {
        return memc_gen_time;
    }

    public void setMemc_gen_time(String memc_gen_time) {
        this.memc_gen_time = memc_gen_time;
    }

    private String disabled;

    public String getDisabled() {
        return disabled;
    }

    public void setDisabled(String disabled) {
        this.disabled = disabled;
    }

    private String memc_isvalid;

    public String getMemc_isvalid() {
        return memc_isvalid;
    }

    public void setMemc_isvalid(String memc_isvalid) {
        this.memc_isvalid = memc_isvalid;
    }

    private String memc_status;

    public String getMemc_status() {
        return memc_status;
    }

    public void setMemc_status(String memc_status) {
        this.memc_status = memc_status;
    }

    private int used;

    public int getUsed() {
        return used;
    }

    public void setUsed(int used) {
        this.used = used;
    }

    /**
     * time and coupons_info are null until set, so callers must check them before dereferencing.
     */
    private SettleAccountsCouponsTimeBean time;

    public SettleAccountsCouponsTimeBean getTime() {
        return time;
    }

    public void setTime(SettleAccountsCouponsTimeBean time) {
        this.time = time;
    }

    private SettleAccountsCouponsInfoBean coupons_info;

    public SettleAccountsCouponsInfoBean getCoupons_info() {
        return coupons_info;
    }

    public void setCoupons_info(SettleAccountsCouponsInfoBean coupons_info) {
        this.coupons_info = coupons_info;
    }
}
