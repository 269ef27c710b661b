/*
 * Describes one product line inside an order: goods id, name, image, price and quantity as text, a
 * nested spec description and an int point. Every field is read-only except point, which has a
 * setter so its value can be changed after the object is built.
 */
package com.norberex.shop.mvp.model.bean;

import java.util.List;

public class OrderProductsBean {

    private String goods_id;
    private String name;
    private String image_url;
    private String price;
    private String nums;
    private String handinch;
    private SpecDescBean spec_desc;
    private int point;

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

    public String getNums() {
        return nums;
    }

    public String getHandinch() {
        return handinch;
    }

    public SpecDescBean getSpec_desc() {
        return spec_desc;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    /**
     * Wraps spec_value in its own object, so the spec description is a nested object holding a
     * list of strings rather than a bare list.
     */
    public static class SpecDescBean {

        private List<String> spec_value;

        public List<String> getSpec_value() {
            return spec_value;
        }
    }
}
