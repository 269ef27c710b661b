/*
 * A favorite product: goods id, name, image URL, price and commont, all strings with getters only,
 * filled reflectively.
 */
package com.norberex.shop.mvp.model.bean;

public class FavoriteProductsBean {

    private String goods_id;
    private String name;
    private String image_url;
    private String price;
    private String commont;

    public String getGoods_id() {
        return goods_id;
    }

    public String getName() {
        return name;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getPrice() {
        return price;
    }

    public String getCommont() {
        return commont;
    }
}
