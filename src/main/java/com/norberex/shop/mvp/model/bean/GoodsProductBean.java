/*
 * One product variant: its id, a nested price object, a nested spec description, a
 * specPrivateValueId string and a handarr string, all read-only.
 */
package com.norberex.shop.mvp.model.bean;

public class GoodsProductBean {

    private String productId;
    private GoodsProductPriceBean price;
    private GoodsProductSpecDescBean specDesc;
    private String specPrivateValueId;
    private String handarr;

    public String getProductId() {
        return productId;
    }

    public GoodsProductPriceBean getPrice() {
        return price;
    }

    public GoodsProductSpecDescBean getSpecDesc() {
        return specDesc;
    }

    public String getSpecPrivateValueId() {
        return specPrivateValueId;
    }

    public String getHandarr() {
        return handarr;
    }
}
