/*
 * Holds only a minimum price, kept as a string as received.
 */
package com.norberex.shop.mvp.model.bean;

public class BriefPriceAreaBean {

    private String minprice;

    public String getMinprice() {
        return minprice;
    }
}
