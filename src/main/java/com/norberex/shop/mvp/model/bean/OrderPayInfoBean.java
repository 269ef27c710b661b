/*
 * Holds the payment details of an order as three Strings, with plain accessors and no checks.
 */
package com.norberex.shop.mvp.model.bean;

public class OrderPayInfoBean {

    private String pay_app_id;
    /**
     * cost_payment is a String, so any numeric use needs parsing by the caller.
     */
    private String cost_payment;
    private String payname;

    public String getPay_app_id() {
        return pay_app_id;
    }

    public void setPay_app_id(String pay_app_id) {
        this.pay_app_id = pay_app_id;
    }

    public String getCost_payment() {
        return cost_payment;
    }

    public void setCost_payment(String cost_payment) {
        this.cost_payment = cost_payment;
    }

    public String getPayname() {
        return payname;
    }

    public void setPayname(String payname) {
        this.payname = payname;
    }
}
