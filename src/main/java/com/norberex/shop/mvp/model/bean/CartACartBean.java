/*
 * Holds one cart snapshot: totals kept as text, two loosely typed values, and the line items as a
 * list of CartACartGoodsBean. CartBean wraps it under aCart. The accessors only store and return
 * values, so callers must do any number parsing or null checks.
 */
package com.norberex.shop.mvp.model.bean;

import java.util.List;

public class CartACartBean {

    private String subtotal_prefilter_after;
    private String discount_amount_order;
    private String promotion_subtotal;
    /**
     * Typed Object, so it may hold any value the filling code supplies; callers must check its
     * runtime type before treating it as a boolean or a string.
     */
    private Object is_empty;
    private Object gift;
    private String subtotal_price;
    /**
     * Stays null until setGoods runs, so code that iterates the line items must guard against
     * null.
     */
    private List<CartACartGoodsBean> goods;

    public String getSubtotal_prefilter_after() {
        return subtotal_prefilter_after;
    }

    public void setSubtotal_prefilter_after(String subtotal_prefilter_after) {
        this.subtotal_prefilter_after = subtotal_prefilter_after;
    }

    public String getDiscount_amount_order() {
        return discount_amount_order;
    }

    public void setDiscount_amount_order(String discount_amount_order) {
        this.discount_amount_order = discount_amount_order;
    }

    public String getPromotion_subtotal() {
        return promotion_subtotal;
    }

    public void setPromotion_subtotal(String promotion_subtotal) {
        this.promotion_subtotal = promotion_subtotal;
    }

    public Object getIs_empty() {
        return is_empty;
    }

    public void setIs_empty(Object is_empty) {
        this.is_empty = is_empty;
    }

    public Object getGift() {
        return gift;
    }

    public void setGift(Object gift) {
        this.gift = gift;
    }

    public String getSubtotal_price() {
        return subtotal_price;
    }

    public void setSubtotal_price(String subtotal_price) {
        this.subtotal_price = subtotal_price;
    }

    public List<CartACartGoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<CartACartGoodsBean> goods) {
        this.goods = goods;
    }

}
