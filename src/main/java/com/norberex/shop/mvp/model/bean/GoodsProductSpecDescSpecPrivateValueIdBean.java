/*
 * Java names can't start with a digit, so SerializedName maps the JSON keys "11" and "22" onto
 * these fields.
 */
package com.norberex.shop.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

public class GoodsProductSpecDescSpecPrivateValueIdBean {

    @SerializedName("11")
    private String _$11;
    @SerializedName("22")
    private String _$22;

    public String get_$11() {
        return _$11;
    }

    public String get_$22() {
        return _$22;
    }
}
