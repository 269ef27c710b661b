/*
 * Groups a list of ArTryOnBean items with two icon strings, so all three can travel as one object.
 * Every field starts as null, and the setters store exactly what they are given.
 */
package com.norberex.shop.mvp.model.bean;

import java.util.List;

public class ArTryOnDataBean {
    private String goodsActivityIcon;
    private String goodsActivityBIcon;
    /**
     * getLst returns this same list reference rather than a copy, so changes a caller makes to it
     * show up in the bean. It stays null until setLst is called.
     */
    private List<ArTryOnBean> lst;

    public List<ArTryOnBean> getLst() {
        return lst;
    }

    public void setLst(List<ArTryOnBean> lst) {
        this.lst = lst;
    }

    public String getGoodsActivityIcon() {
        return goodsActivityIcon;
    }

    public void setGoodsActivityIcon(String goodsActivityIcon) {
        this.goodsActivityIcon = goodsActivityIcon;
    }

    public String getGoodsActivityBIcon() {
        return goodsActivityBIcon;
    }

    public void setGoodsActivityBIcon(String goodsActivityBIcon) {
        this.goodsActivityBIcon = goodsActivityBIcon;
    }

}
