/*
 * Holds a record of seventeen string fields that Gson reads, each under a JSON key equal to its
 * field name. Values such as deposit, point and order_limit_price stay text, so callers must parse
 * them before comparing or adding. The accessors are plain reads and writes with no checks or
 * conversions.
 */
package com.norberex.shop.mvp.model.bean;

public class MemberInfoMemberLvBean {

    /**
     * No field is annotated, so the underscored names must stay as they are to keep matching their
     * JSON keys.
     */
    private String member_lv_id;
    private String name;
    /**
     * dis_count is a string, so a JSON number such as 0.95 arrives as "0.95". Comparing such
     * strings orders them as text, not as numbers: "10" sorts before "9".
     */
    private String dis_count;
    private String pre_id;
    private String default_lv;
    private String deposit_freeze_time;
    private String deposit;
    private String more_point;
    private String lv_type;
    private String point;
    /**
     * disabled is text too, so a check must compare against the exact string the server sends. A
     * JSON boolean true is read in as "true".
     */
    private String disabled;
    private String show_other_price;
    private String order_limit;
    private String order_limit_price;
    private String lv_remark;
    private String experience;
    /**
     * expiretime stays null when its key is absent, and nothing here parses it into a date or a
     * number.
     */
    private String expiretime;

    public String getMember_lv_id() {
        return member_lv_id;
    }

    public void setMember_lv_id(String member_lv_id) {
        this.member_lv_id = member_lv_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDis_count() {
        return dis_count;
    }

    public void setDis_count(String dis_count) {
        this.dis_count = dis_count;
    }

    public String getPre_id() {
        return pre_id;
    }

    public void setPre_id(String pre_id) {
        this.pre_id = pre_id;
    }

    public String getDefault_lv() {
        return default_lv;
    }

    public void setDefault_lv(String default_lv) {
        this.default_lv = default_lv;
    }

    public String getDeposit_freeze_time() {
        return deposit_freeze_time;
    }

    public void setDeposit_freeze_time(String deposit_freeze_time) {
        this.deposit_freeze_time = deposit_freeze_time;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getMore_point() {
        return more_point;
    }

    public void setMore_point(String more_point) {
        this.more_point = more_point;
    }

    public String getLv_type() {
        return lv_type;
    }

    public void setLv_type(String lv_type) {
        this.lv_type = lv_type;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getDisabled() {
        return disabled;
    }

    public void setDisabled(String disabled) {
        this.disabled = disabled;
    }

    public String getShow_other_price() {
        return show_other_price;
    }

    public void setShow_other_price(String show_other_price) {
        this.show_other_price = show_other_price;
    }

    public String getOrder_limit() {
        return order_limit;
    }

    public void setOrder_limit(String order_limit) {
        this.order_limit = order_limit;
    }

    public String getOrder_limit_price() {
        return order_limit_price;
    }

    public void setOrder_limit_price(String order_limit_price) {
        this.order_limit_price = order_limit_price;
    }

    public String getLv_remark() {
        return lv_remark;
    }

    public void setLv_remark(String lv_remark) {
        this.lv_remark = lv_remark;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public String getExpiretime() {
        return expiretime;
    }

    public void setExpiretime(String expiretime) {
        this.expiretime = expiretime;
    }
}
