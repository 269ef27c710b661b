/*
 * Holds a single price string, read-only.
 */
package com.norberex.shop.mvp.model.bean;

public class GoodsProductPricePriceBean {

    private String price;

    public String getPrice() {
        return price;
    }
}
