/*
 * Checkout result holding the order id and total amount, both as strings with getters only.
 */
package com.norberex.shop.mvp.model.bean;

public class CheckOutBean {

    private String order_id;
    private String total_amount;

    public String getOrder_id() {
        return order_id;
    }

    public String getTotal_amount() {
        return total_amount;
    }
}
