/*
 * Holds a single read-only name string for a cart promotion entry.
 */
package com.norberex.shop.mvp.model.bean;

public class SettleAccountsACartPromotionOrderBean {

    private String name;

    public String getName() {
        return name;
    }
}
