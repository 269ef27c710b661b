/*
 * Holds one goods entry of a cart's settlement data as a mutable bean. It has scalar fields for
 * identity, quantity, subtotals, scores, weight, discounts and status, plus four nested beans for
 * items, parameters, store and minimum-buy data. Every getter returns the stored field and every
 * setter overwrites it, with no conversion, validation or derived value, so any totals must be
 * computed by the caller. Fields keep Java defaults until set: zero for the int fields and null
 * for the rest.
 */
package com.norberex.shop.mvp.model.bean;

public class SettleAccountsACartObjectGoodsBean {
    private String obj_ident;
    private String obj_type;
    /**
     * Whole-unit count stored as an int; it stays 0 when never set, so an unset quantity cannot be
     * told apart from a real zero.
     */
    private int quantity;
    /**
     * The subtotal, score and weight values below are kept as strings exactly as supplied.
     * Arithmetic on them needs parsing first, so a null or unparsable value fails at the point of
     * use, not when it is set.
     */
    private String subtotal_consume_score;
    private String subtotal_gain_score;
    private String subtotal;
    private String subtotal_price;
    private String subtotal_weight;
    /**
     * discount_amount is an int while discount_amount_prefilter further down is a String, so
     * comparing the two needs a conversion of one of them.
     */
    private int discount_amount;

    public String getObj_ident() {
        return obj_ident;
    }

    public void setObj_ident(String obj_ident) {
        this.obj_ident = obj_ident;
    }

    public String getObj_type() {
        return obj_type;
    }

    public void setObj_type(String obj_type) {
        this.obj_type = obj_type;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getSubtotal_consume_score() {
        return subtotal_consume_score;
    }

    public void setSubtotal_consume_score(String subtotal_consume_score) {
        this.subtotal_consume_score = subtotal_consume_score;
    }

    public String getSubtotal_gain_score() {
        return subtotal_gain_score;
    }

    public void setSubtotal_gain_score(String subtotal_gain_score) {
        this.subtotal_gain_score = subtotal_gain_score;
    }

    public String getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(String subtotal) {
        this.subtotal = subtotal;
    }

    public String getSubtotal_price() {
        return subtotal_price;
    }

    public void setSubtotal_price(String subtotal_price) {
        this.subtotal_price = subtotal_price;
    }

    public String getSubtotal_weight() {
        return subtotal_weight;
    }

    public void setSubtotal_weight(String subtotal_weight) {
        this.subtotal_weight = subtotal_weight;
    }

    public int getDiscount_amount() {
        return discount_amount;
    }

    public void setDiscount_amount(int discount_amount) {
        this.discount_amount = discount_amount;
    }

    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    private String subtotal_prefilter_after;

    public String getSubtotal_prefilter_after() {
        return subtotal_prefilter_after;
    }

    public void setSubtotal_prefilter_after(String subtotal_prefilter_after) {
        this.subtotal_prefilter_after = subtotal_prefilter_after;
    }

    private String discount_amount_prefilter;

    public String getDiscount_amount_prefilter() {
        return discount_amount_prefilter;
    }

    public void setDiscount_amount_prefilter(String discount_amount_prefilter) {
        this.discount_amount_prefilter = discount_amount_prefilter;
    }

    /**
     * item_quantity_count is a separate field from quantity, and nothing here keeps the two in
     * step.
     */
    private int item_quantity_count;

    public int getItem_quantity_count() {
        return item_quantity_count;
    }

    public void setItem_quantity_count(int item_quantity_count) {
        this.item_quantity_count = item_quantity_count;
    }

    private int discount_amount_order;

    public int getDiscount_amount_order() {
        return discount_amount_order;
    }

    public void setDiscount_amount_order(int discount_amount_order) {
        this.discount_amount_order = discount_amount_order;
    }

    /**
     * The four nested beans are held by reference, so a getter returns the same instance that was
     * set, and changes made through it show up in this bean.
     */
    private SettleAccountsACartObjectGoodsObjItemsBean obj_items;

    public SettleAccountsACartObjectGoodsObjItemsBean getObj_items() {
        return obj_items;
    }

    public void setObj_items(SettleAccountsACartObjectGoodsObjItemsBean obj_items) {
        this.obj_items = obj_items;
    }

    private SettleAccountsACartObjectGoodsParamsBean params;

    public SettleAccountsACartObjectGoodsParamsBean getParams() {
        return params;
    }

    public void setParams(SettleAccountsACartObjectGoodsParamsBean params) {
        this.params = params;
    }

    private SettleAccountsACartObjectGoodsStoreBean store;

    public SettleAccountsACartObjectGoodsStoreBean getStore() {
        return store;
    }

    public void setStore(SettleAccountsACartObjectGoodsStoreBean store) {
        this.store = store;
    }

    private SettleAccountsACartObjectGoodsMInBuyBean min_buy;

    public SettleAccountsACartObjectGoodsMInBuyBean getMin_buy() {
        return min_buy;
    }

    public void setMin_buy(SettleAccountsACartObjectGoodsMInBuyBean min_buy) {
        this.min_buy = min_buy;
    }
}
