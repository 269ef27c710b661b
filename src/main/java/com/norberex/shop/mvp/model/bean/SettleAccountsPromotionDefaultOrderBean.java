/*
 * Holds one read-only discount amount, kept as a string rather than a number.
 */
package com.norberex.shop.mvp.model.bean;

public class SettleAccountsPromotionDefaultOrderBean {

    private String discount_amount;

    public String getDiscount_amount() {
        return discount_amount;
    }
}
