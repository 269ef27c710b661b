/*
 * Holds one entry read by Gson: a tpid, an image string and a nested GoodsTexturepanoramaDataBean.
 */
package com.norberex.shop.mvp.model.bean;

public class GoodsTexturepanoramaBean {
    private String tpid;
    private String image;
    /**
     * data stays null when the JSON lacks it, and its four position strings are then unreachable.
     */
    private GoodsTexturepanoramaDataBean data;

    public String getTpid() {
        return tpid;
    }

    public void setTpid(String tpid) {
        this.tpid = tpid;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public GoodsTexturepanoramaDataBean getData() {
        return data;
    }

    public void setData(GoodsTexturepanoramaDataBean data) {
        this.data = data;
    }
}
