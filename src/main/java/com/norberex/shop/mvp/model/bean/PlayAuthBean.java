/*
 * Holds one playauth String with a getter and setter and no checks.
 */
package com.norberex.shop.mvp.model.bean;

public class PlayAuthBean {

    private String playauth;

    public String getPlayauth() {
        return playauth;
    }

    public void setPlayauth(String playauth) {
        this.playauth = playauth;
    }
}
