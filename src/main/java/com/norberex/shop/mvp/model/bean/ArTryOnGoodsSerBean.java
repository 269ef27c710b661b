/*
 * Try-on product fields in a Serializable form with setters, so a caller can fill it field by
 * field and pass it wherever Java serialization is accepted, such as a Serializable extra; it
 * declares no serialVersionUID, so Java derives one from the class shape.
 */
package com.norberex.shop.mvp.model.bean;

import java.io.Serializable;

public class ArTryOnGoodsSerBean implements Serializable {

    private String id;
    private String name;
    private String goodsimg;
    private String goodsprice;
    private String tryonimg;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGoodsimg() {
        return goodsimg;
    }

    public void setGoodsimg(String goodsimg) {
        this.goodsimg = goodsimg;
    }

    public void setGoodsprice(String goodsprice) {
        this.goodsprice = goodsprice;
    }

    public String getTryonimg() {
        return tryonimg;
    }

    public void setTryonimg(String tryonimg) {
        this.tryonimg = tryonimg;
    }
}
