/*
 * Pairs an info bean of type SettleAccountsACartObjectGoodsMInBuyBean with an int real_quantity,
 * which reads as 0 until set. No check compares the quantity against info.
 */
package com.norberex.shop.mvp.model.bean;

public class SettleAccountsACartGoodsMinBuyBean {

    private SettleAccountsACartObjectGoodsMInBuyBean info;
    private int real_quantity;

    public SettleAccountsACartObjectGoodsMInBuyBean getInfo() {
        return info;
    }

    public void setInfo(SettleAccountsACartObjectGoodsMInBuyBean info) {
        this.info = info;
    }

    public int getReal_quantity() {
        return real_quantity;
    }

    public void setReal_quantity(int real_quantity) {
        this.real_quantity = real_quantity;
    }

}
