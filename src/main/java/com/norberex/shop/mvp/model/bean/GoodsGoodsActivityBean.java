/*
 * One gift activity entry with message, title and link text.
 */
package com.norberex.shop.mvp.model.bean;

/**
 * 商品详情类中 → 赠品 → 列表
 */
public class GoodsGoodsActivityBean {

    private String actmsg;
    private String acttitle;

    public String getActmsg() {
        return actmsg;
    }

    public void setActmsg(String actmsg) {
        this.actmsg = actmsg;
    }

    public String getActlink() {
        return actlink;
    }

    public void setActlink(String actlink) {
        this.actlink = actlink;
    }

    /**
     * Declared after its accessors; field order in a Java class does not affect access, so the
     * getter and setter above work on it.
     */
    private String actlink;

    public String getActtitle() {
        return acttitle;
    }

    public void setActtitle(String acttitle) {
        this.acttitle = acttitle;
    }
}
