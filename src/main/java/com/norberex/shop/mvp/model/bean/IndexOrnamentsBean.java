/*
 * Holds one image string.
 */
package com.norberex.shop.mvp.model.bean;

public class IndexOrnamentsBean {

    private String image;

    public String getImage() {
        return image;
    }
}
