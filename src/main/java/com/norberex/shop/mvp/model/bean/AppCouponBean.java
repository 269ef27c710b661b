/*
 * Holds one coupon record as plain fields with getters and setters. Four values are kept as text,
 * while is_get is an int that reads 0 until it is set.
 */
package com.norberex.shop.mvp.model.bean;

public class AppCouponBean {
    private String cpns_id;
    private String cpns_name;
    private String cpns_gen_quantity;
    private String cpns_total;
    /**
     * is_get is the only primitive field, so it can never be null. The String fields that look
     * numeric, such as cpns_total, have to be parsed by any caller that needs a number.
     */
    private int is_get;

    public String getCpns_id() {
        return cpns_id;
    }

    public void setCpns_id(String cpns_id) {
        this.cpns_id = cpns_id;
    }

    public String getCpns_name() {
        return cpns_name;
    }

    public void setCpns_name(String cpns_name) {
        this.cpns_name = cpns_name;
    }

    public String getCpns_gen_quantity() {
        return cpns_gen_quantity;
    }

    public void setCpns_gen_quantity(String cpns_gen_quantity) {
        this.cpns_gen_quantity = cpns_gen_quantity;
    }

    public String getCpns_total() {
        return cpns_total;
    }

    public void setCpns_total(String cpns_total) {
        this.cpns_total = cpns_total;
    }

    public int getIs_get() {
        return is_get;
    }

    public void setIs_get(int is_get) {
        this.is_get = is_get;
    }
}
