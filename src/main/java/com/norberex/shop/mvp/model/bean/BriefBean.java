/*
 * Holds a product summary as mostly String fields, together with a nested price area, a category
 * and a list of BriefGoodserverBean entries. Three fields carry Gson SerializedName annotations
 * that map snake_case keys onto camelCase fields. The other fields use their own names as keys.
 * Getters return the stored references unchanged, and fields left unset read as null.
 */
package com.norberex.shop.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BriefBean {

    private String name;
    /**
     * price, mkprice, store and promotionNum are Strings even though they look numeric. Callers
     * must parse them and deal with null or non-numeric text before doing any arithmetic or
     * comparison.
     */
    private String price;
    private String brief;
    private String bn;
    private String type;
    private String store;
    private String mkprice;
    private String pintro;
    private String brand;
    private String promotionNum;
    /**
     * These nested beans and the list can be null on their own if the source leaves them out, so
     * each one needs a null check before its members are read.
     */
    private BriefPriceAreaBean priceArea;
    private BriefCategoryBean category;
    private List<BriefGoodserverBean> goodserver;
    /**
     * Gson fills nostoreSell from the key nostore_sell. The field name is not used as the key
     * here.
     */
    @SerializedName("nostore_sell")
    private String nostoreSell;
    /**
     * Mapped from brand_id, apart from the brand field above, which is read under its own name.
     */
    @SerializedName("brand_id")
    private String brandId;
    /**
     * Mapped from the key image_experience. BuyerShowBean keeps a field of the same name without
     * any annotation.
     */
    @SerializedName("image_experience")
    private String imageExperience;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getBn() {
        return bn;
    }

    public void setBn(String bn) {
        this.bn = bn;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStore() {
        return store;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public String getMkprice() {
        return mkprice;
    }

    public void setMkprice(String mkprice) {
        this.mkprice = mkprice;
    }

    public String getPintro() {
        return pintro;
    }

    public void setPintro(String pintro) {
        this.pintro = pintro;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getPromotionNum() {
        return promotionNum;
    }

    public void setPromotionNum(String promotionNum) {
        this.promotionNum = promotionNum;
    }

    public BriefPriceAreaBean getPriceArea() {
        return priceArea;
    }

    public void setPriceArea(BriefPriceAreaBean priceArea) {
        this.priceArea = priceArea;
    }

    public BriefCategoryBean getCategory() {
        return category;
    }

    public void setCategory(BriefCategoryBean category) {
        this.category = category;
    }

    public List<BriefGoodserverBean> getGoodserver() {
        return goodserver;
    }

    public void setGoodserver(List<BriefGoodserverBean> goodserver) {
        this.goodserver = goodserver;
    }

    public String getNostoreSell() {
        return nostoreSell;
    }

    public void setNostoreSell(String nostoreSell) {
        this.nostoreSell = nostoreSell;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getImageExperience() {
        return imageExperience;
    }

    public void setImageExperience(String imageExperience) {
        this.imageExperience = imageExperience;
    }

}
