/*
 * Groups a product's pricing objects that Gson reads from JSON: price, cost and mktprice each fill
 * their own bean, and member_lv_price fills a map of beans.
 */
package com.norberex.shop.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class GoodsProductPriceBean {
    private GoodsProductPricePriceBean price;
    private GoodsProductPriceCostBean cost;
    private GoodsProductPriceMktpriceBean mktprice;
    /**
     * The map keys are the property names of the member_lv_price JSON object and stay strings even
     * when they look numeric. A missing key leaves the map null, not empty.
     */
    @SerializedName("member_lv_price")
    private Map<String , GoodsProductPriceMemberLvPriceBean> memberLvPrice;


    public GoodsProductPricePriceBean getPrice() {
        return price;
    }

    public void setPrice(GoodsProductPricePriceBean price) {
        this.price = price;
    }

    public GoodsProductPriceCostBean getCost() {
        return cost;
    }

    public void setCost(GoodsProductPriceCostBean cost) {
        this.cost = cost;
    }

    public GoodsProductPriceMktpriceBean getMktprice() {
        return mktprice;
    }

    public void setMktprice(GoodsProductPriceMktpriceBean mktprice) {
        this.mktprice = mktprice;
    }

    public Map<String , GoodsProductPriceMemberLvPriceBean> getMemberLvPrice() {
        return memberLvPrice;
    }

    public void setMemberLvPrice(Map<String , GoodsProductPriceMemberLvPriceBean> memberLvPrice) {
        this.memberLvPrice = memberLvPrice;
    }
}
