/*
 * Holds goods-level data that Gson reads from JSON. Gson sets the private fields directly by
 * reflection and does not call the setters. Each @SerializedName key is matched to its field, and
 * under Gson's default naming every other key must equal the field name itself. Nested objects are
 * read into AntcreditpayBean, GoodsGoodsActivityBean and GoodsGoodsGiftBean. Every accessor only
 * reads or replaces one field, so no field depends on another, and any key missing from the JSON
 * leaves its field null.
 */
package com.norberex.shop.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoodsGoodsBean {

    private AntcreditpayBean antcreditpay;
    /**
     * Counts are kept as text, and Gson also reads a JSON number into a String field, so buy_count
     * 12 arrives as "12" and must be parsed before any arithmetic.
     */
    @SerializedName("buy_count")
    private String buyCount;
    @SerializedName("view_count")
    private String viewCount;
    @SerializedName("type_id")
    private String typeId;
    @SerializedName("private_spec_value_id_cz")
    private String privateSpecValueIdCz;
    @SerializedName("private_spec_value_id_xl")
    private String privateSpecValueIdXl;
    /**
     * shiptime and commentTotal have no annotation, so their JSON keys must match these field
     * names exactly, case included, or the fields stay null.
     */
    private String shiptime;
    private String commentTotal;
    @SerializedName("goods_video_id")
    private String goodsVideoId;
    private GoodsGoodsActivityBean goodsactivity;
    /**
     * handinchs comes from a JSON array of whole numbers, and a fractional entry makes Gson fail
     * the whole parse. The getter returns this same list, so edits through it change this bean.
     */
    private List<Integer> handinchs;
    /**
     * videoId reads the aliyun_goods_video_id key, which is separate from goods_video_id above.
     * The two ids are stored independently and neither is derived from the other.
     */
    @SerializedName("aliyun_goods_video_id")
    private String videoId;
    private GoodsGoodsGiftBean gift;

    public AntcreditpayBean getAntcreditpay() {
        return antcreditpay;
    }

    public void setAntcreditpay(AntcreditpayBean antcreditpay) {
        this.antcreditpay = antcreditpay;
    }

    public String getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(String buyCount) {
        this.buyCount = buyCount;
    }

    public String getViewCount() {
        return viewCount;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getPrivateSpecValueIdCz() {
        return privateSpecValueIdCz;
    }

    public void setPrivateSpecValueIdCz(String privateSpecValueIdCz) {
        this.privateSpecValueIdCz = privateSpecValueIdCz;
    }

    public String getPrivateSpecValueIdXl() {
        return privateSpecValueIdXl;
    }

    public void setPrivateSpecValueIdXl(String privateSpecValueIdXl) {
        this.privateSpecValueIdXl = privateSpecValueIdXl;
    }

    public String getShiptime() {
        return shiptime;
    }

    public void setShiptime(String shiptime) {
        this.shiptime = shiptime;
    }

    public String getCommentTotal() {
        return commentTotal;
    }

    public void setCommentTotal(String commentTotal) {
        this.commentTotal = commentTotal;
    }

    public String getGoodsVideoId() {
        return goodsVideoId;
    }

    public void setGoodsVideoId(String goodsVideoId) {
        this.goodsVideoId = goodsVideoId;
    }

    public List<Integer> getHandinchs() {
        return handinchs;
    }

    public void setHandinchs(List<Integer> handinchs) {
        this.handinchs = handinchs;
    }

    public GoodsGoodsActivityBean getGoodsactivity() {
        return goodsactivity;
    }

    public void setGoodsactivity(GoodsGoodsActivityBean goodsactivity) {
        this.goodsactivity = goodsactivity;
    }

    public GoodsGoodsGiftBean getGift() {
        return gift;
    }

    public void setGift(GoodsGoodsGiftBean gift) {
        this.gift = gift;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

}
