/*
 * A new-arrival entry: goods id, image, title and price as strings.
 */
package com.norberex.shop.mvp.model.bean;

public class IndexNewArrivalBean {

    private String goods_id;
    private String image;
    private String title;
    private String price;

    public String getGoods_id() {
        return goods_id;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }
}
