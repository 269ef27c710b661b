/*
 * A lucky-draw gift: id, name, remote and local image strings, and an int rate, which reads as 0
 * when absent.
 */
package com.norberex.shop.mvp.model.bean;

public class LuckDrawGiftBean {

    private String id;
    private String name;
    private String img;
    private String localimg;
    private int rate;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getLocalimg() {
        return localimg;
    }

    public int getRate() {
        return rate;
    }
}
