/*
 * Binds the three parts of a product's spec description, which Gson reads from the spec_value,
 * spec_value_id and spec_private_value_id keys, into one bean each.
 */
package com.norberex.shop.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

public class GoodsProductSpecDescBean {

    /**
     * The three parts do not depend on each other. A response that omits any key leaves that field
     * null, so callers must check each getter separately before use.
     */
    @SerializedName("spec_value")
    private GoodsProductSpecDescSpecValueBean specValue;
    @SerializedName("spec_value_id")
    private GoodsProductSpecDescSpecValueIdBean specValueId;
    @SerializedName("spec_private_value_id")
    private GoodsProductSpecDescSpecPrivateValueIdBean specPrivateValueId;

    public GoodsProductSpecDescSpecValueBean getSpecValue() {
        return specValue;
    }

    public void setSpecValue(GoodsProductSpecDescSpecValueBean specValue) {
        this.specValue = specValue;
    }

    public GoodsProductSpecDescSpecValueIdBean getSpecValueId() {
        return specValueId;
    }

    public void setSpecValueId(GoodsProductSpecDescSpecValueIdBean specValueId) {
        this.specValueId = specValueId;
    }

    public GoodsProductSpecDescSpecPrivateValueIdBean getSpecPrivateValueId() {
        return specPrivateValueId;
    }

    public void setSpecPrivateValueId(GoodsProductSpecDescSpecPrivateValueIdBean specPrivateValueId) {
        this.specPrivateValueId = specPrivateValueId;
    }
}
