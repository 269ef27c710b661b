/*
 * One try-on product with id, name, goods image, price and try-on image as strings; isSel is the
 * only field with a setter, so it is the one value callers may change after the bean is filled.
 */
package com.norberex.shop.mvp.model.bean;

public class ArTryOnBean {

    private String id;
    private String name;
    private String goodsimg;
    private String goodsprice;
    private String tryonimg;
    private String isSel;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getGoodsimg() {
        return goodsimg;
    }

    public String getGoodsprice() {
        return goodsprice;
    }

    public String getTryonimg() {
        return tryonimg;
    }

    public String getIsSel() {
        return isSel;
    }

    public void setIsSel(String isSel) {
        this.isSel = isSel;
    }
}
