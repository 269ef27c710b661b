/*
 * One product line of an order: name, thumbnail, price, quantity and handinch as strings, and a
 * nested spec description.
 */
package com.norberex.shop.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

public class OrderGoodsItemProductBean {

    private String name;
    private String thumbnail_pic;
    private String price;
    private String quantity;
    private String handinch;
    private SpecDescBean spec_desc;

    public String getName() {
        return name;
    }

    public String getThumbnail_pic() {
        return thumbnail_pic;
    }

    public String getPrice() {
        return price;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getHandinch() {
        return handinch;
    }

    public SpecDescBean getSpec_desc() {
        return spec_desc;
    }

    /**
     * Wraps the JSON object under "spec_value"; SpecValueBean is declared beside it in the outer
     * class, not inside it.
     */
    public static class SpecDescBean {

        @SerializedName("spec_value")
        private SpecValueBean specValue;

        public SpecValueBean getSpecValue() {
            return specValue;
        }
    }

    public static class SpecValueBean {

        /**
         * Java names can't start with a digit, so SerializedName maps the JSON keys "22", "12" and
         * "11" onto these fields; any other key in that object is ignored.
         */
        @SerializedName("22")
        private String _$22;
        @SerializedName("12")
        private String _$12;
        @SerializedName("11")
        private String _$11;

        public String get_$22() {
            return _$22;
        }

        public String get_$12() {
            return _$12;
        }

        public String get_$11() {
            return _$11;
        }
    }
}
