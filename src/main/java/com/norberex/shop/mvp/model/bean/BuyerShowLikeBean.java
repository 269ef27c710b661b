/*
 * Holds only a guest_name String, which reads null until set.
 */
package com.norberex.shop.mvp.model.bean;

public class BuyerShowLikeBean {
    private String guest_name;

    public String getGuest_name() {
        return guest_name;
    }

    public void setGuest_name(String guest_name) {
        this.guest_name = guest_name;
    }
}
