/*
 * Carries a goods id, a name and a minimum-buy value. min_buy is typed Object, so it may hold a
 * number, a string or a structure, and callers must check its runtime type before using it.
 */
package com.norberex.shop.mvp.model.bean;

public class SettleAccountsACartObjectGoodsMInBuyBean {
    private String goods_id;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    private Object min_buy;

    public Object getMin_buy() {
        return min_buy;
    }

    public void setMin_buy(Object min_buy) {
        this.min_buy = min_buy;
    }

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
