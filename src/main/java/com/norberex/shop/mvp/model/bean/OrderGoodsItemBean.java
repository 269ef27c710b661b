/*
 * Wraps a single OrderGoodsItemProductBean, and the getter returns null until setProduct stores
 * one.
 */
package com.norberex.shop.mvp.model.bean;

public class OrderGoodsItemBean {

    private OrderGoodsItemProductBean product;

    public OrderGoodsItemProductBean getProduct() {
        return product;
    }

    public void setProduct(OrderGoodsItemProductBean product) {
        this.product = product;
    }

}
