package com.norberex.shop.mvp.model.bean;

public class GoodsProductPriceMktpriceBean {

    private String price;

    public String getPrice() {
        return price;
    }
}
