/*
 * Holds one selectable value of a product specification. Gson's SerializedName annotations map the
 * snake_case response keys onto camelCase fields, and the disable flag is local state that callers
 * set to mark the option as unavailable.
 */
package com.norberex.shop.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

public class SpecsOptionBean {
    /**
     * The annotation value, not the field name, must match the response key; renaming the field is
     * safe, changing the string is not.
     */
    @SerializedName("private_spec_value_id")
    private String privateSpecValueId;
    @SerializedName("spec_value")
    private String specValue;
    @SerializedName("spec_value_id")
    private String specValueId;
    @SerializedName("spec_image")
    private String specImage;
    @SerializedName("spec_goods_images")
    private String specGoodsImages;

    /**
     * Not annotated, so Gson matches it only under the key "alias".
     */
    private String alias;

    /**
     * Starts false for each new instance; it changes only if the JSON holds a "disable" key or
     * setDisable is called.
     */
    private boolean disable = false;

    /**
     * Named getDisable rather than isDisable, so tools that look for boolean is-getters will not
     * find it.
     */
    public boolean getDisable() {
        return disable;
    }

    public void setDisable(boolean disable) {
        this.disable = disable;
    }

    public String getPrivateSpecValueId() {
        return privateSpecValueId;
    }

    public void setPrivateSpecValueId(String privateSpecValueId) {
        this.privateSpecValueId = privateSpecValueId;
    }

    public String getSpecValue() {
        return specValue;
    }

    public void setSpecValue(String specValue) {
        this.specValue = specValue;
    }

    public String getSpecValueId() {
        return specValueId;
    }

    public void setSpecValueId(String specValueId) {
        this.specValueId = specValueId;
    }

    public String getSpecImage() {
        return specImage;
    }

    public void setSpecImage(String specImage) {
        this.specImage = specImage;
    }

    public String getSpecGoodsImages() {
        return specGoodsImages;
    }

    public void setSpecGoodsImages(String specGoodsImages) {
        this.specGoodsImages = specGoodsImages;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }
}
