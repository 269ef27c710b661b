/*
 * Holds goodpmt and promotioninfo as Strings and orderpmt as an Object, so readers must check
 * orderpmt's runtime type before casting it.
 */
package com.norberex.shop.mvp.model.bean;

public class PmtBean {

    private String goodpmt;
    private Object orderpmt;
    private String promotioninfo;

    public String getGoodpmt() {
        return goodpmt;
    }

    public void setGoodpmt(String goodpmt) {
        this.goodpmt = goodpmt;
    }

    /**
     * Returns the value exactly as stored, whatever its type.
     */
    public Object getOrderpmt() {
        return orderpmt;
    }

    public void setOrderpmt(Object orderpmt) {
        this.orderpmt = orderpmt;
    }

    public String getPromotioninfo() {
        return promotioninfo;
    }

    public void setPromotioninfo(String promotioninfo) {
        this.promotioninfo = promotioninfo;
    }

}
