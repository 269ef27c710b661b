/*
 * Wraps the order object under the key order.
 */
package com.norberex.shop.mvp.model.bean;

public class OrderDetailsBean {

    private OrderBean order;

    public OrderBean getOrder() {
        return order;
    }
}
