/*
 * Carries one product review, made of its text, the goods id it refers to and an integer score,
 * built in one step through the constructor.
 */
package com.norberex.shop.mvp.model.bean;

public class ShaidanBean {

    /**
     * comment : 产品好，快递也快
     * goods_id : 70
     * point : 5
     */

    private String comment;
    private String goods_id;
    private int point;

    /**
     * Sets all three fields at once; no range check is made on point, so a value such as 0 or 10
     * is stored as given.
     */
    public ShaidanBean(String comment, String goods_id, int point) {
        this.comment = comment;
        this.goods_id = goods_id;
        this.point = point;
    }
    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }
}
