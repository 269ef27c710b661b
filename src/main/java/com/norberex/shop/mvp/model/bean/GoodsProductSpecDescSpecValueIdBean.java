/*
 * SerializedName maps the numeric JSON keys "12", "22" and "14" onto fields, since Java
 * identifiers can't start with a digit; other keys in that object are ignored.
 */
package com.norberex.shop.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

public class GoodsProductSpecDescSpecValueIdBean {

    @SerializedName("12")
    private String _$12;
    @SerializedName("22")
    private String _$22;
    @SerializedName("14")
    private String _$14;

    public String get_$12() {
        return _$12;
    }

    public String get_$22() {
        return _$22;
    }

    public String get_$14() {
        return _$14;
    }
}
