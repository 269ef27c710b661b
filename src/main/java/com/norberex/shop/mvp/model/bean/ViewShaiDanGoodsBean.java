/*
 * Read-only goods entry with an image string, a name and an int point.
 */
package com.norberex.shop.mvp.model.bean;

public class ViewShaiDanGoodsBean {

    private String image;
    private String name;
    private int point;

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public int getPoint() {
        return point;
    }
}
