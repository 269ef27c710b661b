/*
 * Holds one list of SettleAccountsACartObjectGoodsBean entries. The getter returns that same list,
 * or null if none was set.
 */
package com.norberex.shop.mvp.model.bean;

import java.util.List;

public class SettleAccountsACartObjectBean {

    private List<SettleAccountsACartObjectGoodsBean> goods;


    public List<SettleAccountsACartObjectGoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<SettleAccountsACartObjectGoodsBean> goods) {
        this.goods = goods;
    }
}
