/*
 * Describes one recommended product shown with the shopping bag, held as plain fields with
 * accessors. Most values are text; the member-price flag and the discount are primitives, so when
 * their keys are missing they take the Java defaults false and 0 rather than null.
 */
package com.norberex.shop.mvp.model.bean;

public class ShoppingBagRecommendBean {

    /**
     * goodsId : 95
     * goodsName : 测试分类001
     * goodsCategory : 3
     * goodsMarketPrice : 52.00
     * goodsSalePrice : 52.00
     * goodsMemberPrice : false
     * goodsDiscount : 0
     * goodsIntro : null
     * goodsLink : null
     * goodsComments : 0
     * goodsBuyCount : 0
     */

    private String goodsId;
    private String goodsName;
    private String goodsCategory;
    /**
     * The three picture fields are not in the sample above, so they stay null unless the response
     * happens to include these keys.
     */
    private String goodsPicL;
    private String goodsPicM;
    private String goodsPicS;
    /**
     * Price text such as "52.00", left unparsed; the sample has market and sale prices equal, and
     * nothing here compares them.
     */
    private String goodsMarketPrice;
    private String goodsSalePrice;
    /**
     * Primitive boolean: an absent key leaves it false, indistinguishable from an explicit false.
     */
    private boolean goodsMemberPrice;
    /**
     * Int while the other numeric-looking fields are strings; a missing key yields 0, the same as
     * the sample value.
     */
    private int goodsDiscount;
    /**
     * Intro and link may be null, as in the sample, so display code must guard for that.
     */
    private String goodsIntro;
    private String goodsLink;
    /**
     * Count kept as text like "0"; it must be parsed before any arithmetic.
     */
    private String goodsComments;
    private String goodsBuyCount;


    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsCategory() {
        return goodsCategory;
    }

    public void setGoodsCategory(String goodsCategory) {
        this.goodsCategory = goodsCategory;
    }

    public String getGoodsPicL() {
        return goodsPicL;
    }

    public void setGoodsPicL(String goodsPicL) {
        this.goodsPicL = goodsPicL;
    }

    public String getGoodsPicM() {
        return goodsPicM;
    }

    public void setGoodsPicM(String goodsPicM) {
        this.goodsPicM = goodsPicM;
    }

    public String getGoodsPicS() {
        return goodsPicS;
    }

    public void setGoodsPicS(String goodsPicS) {
        this.goodsPicS = goodsPicS;
    }

    public String getGoodsMarketPrice() {
        return goodsMarketPrice;
    }

    public void setGoodsMarketPrice(String goodsMarketPrice) {
        this.goodsMarketPrice = goodsMarketPrice;
    }

    public String getGoodsSalePrice() {
        return goodsSalePrice;
    }

    public void setGoodsSalePrice(String goodsSalePrice) {
        this.goodsSalePrice = goodsSalePrice;
    }

    /**
     * Boolean getter uses the is-prefix, unlike every other accessor here.
     */
    public boolean isGoodsMemberPrice() {
        return goodsMemberPrice;
    }

    public void setGoodsMemberPrice(boolean goodsMemberPrice) {
        this.goodsMemberPrice = goodsMemberPrice;
    }

    /**
     * Returns 0 both when the discount is zero and when it was never set.
     */
    public int getGoodsDiscount() {
        return goodsDiscount;
    }

    public void setGoodsDiscount(int goodsDiscount) {
        this.goodsDiscount = goodsDiscount;
    }

    public String getGoodsIntro() {
        return goodsIntro;
    }

    public void setGoodsIntro(String goodsIntro) {
        this.goodsIntro = goodsIntro;
    }

    public String getGoodsLink() {
        return goodsLink;
    }

    public void setGoodsLink(String goodsLink) {
        this.goodsLink = goodsLink;
    }

    public String getGoodsComments() {
        return goodsComments;
    }

    public void setGoodsComments(String goodsComments) {
        this.goodsComments = goodsComments;
    }

    public String getGoodsBuyCount() {
        return goodsBuyCount;
    }

    public void setGoodsBuyCount(String goodsBuyCount) {
        this.goodsBuyCount = goodsBuyCount;
    }
}
