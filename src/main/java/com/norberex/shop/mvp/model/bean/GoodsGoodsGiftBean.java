/*
 * Holds an alias name and a minimum buy price as strings, read-only.
 */
package com.norberex.shop.mvp.model.bean;

public class GoodsGoodsGiftBean {

    private String aliasName;
    private String minBuyPrice;

    public String getAliasName() {
        return aliasName;
    }

    public String getMinBuyPrice() {
        return minBuyPrice;
    }
}
