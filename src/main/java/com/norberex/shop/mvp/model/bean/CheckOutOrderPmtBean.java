/*
 * One entry of the checkout list of order payment promotions: ids, type, memo and description as
 * text, plus an integer amount. The setters store values unchanged.
 */
package com.norberex.shop.mvp.model.bean;

/**
 * 结算页面 → 获取 → 订单支付优惠列表
 */
public class CheckOutOrderPmtBean {

    private String pmt_id;
    private String order_id;
    private String pmt_type;
    /**
     * An int, so it cannot hold a fractional amount, and an unset value reads as 0 rather than
     * null.
     */
    private int pmt_amount;
    private String pmt_memo;
    private String pmt_describe;

    public String getPmt_id() {
        return pmt_id;
    }

    public void setPmt_id(String pmt_id) {
        this.pmt_id = pmt_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getPmt_type() {
        return pmt_type;
    }

    public void setPmt_type(String pmt_type) {
        this.pmt_type = pmt_type;
    }

    public int getPmt_amount() {
        return pmt_amount;
    }

    public void setPmt_amount(int pmt_amount) {
        this.pmt_amount = pmt_amount;
    }

    public String getPmt_memo() {
        return pmt_memo;
    }

    public void setPmt_memo(String pmt_memo) {
        this.pmt_memo = pmt_memo;
    }

    public String getPmt_describe() {
        return pmt_describe;
    }

    public void setPmt_describe(String pmt_describe) {
        this.pmt_describe = pmt_describe;
    }
}
