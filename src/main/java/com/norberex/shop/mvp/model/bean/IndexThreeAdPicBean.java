package com.norberex.shop.mvp.model.bean;

public class IndexThreeAdPicBean {

    private String image;
    private String link;

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }
}
