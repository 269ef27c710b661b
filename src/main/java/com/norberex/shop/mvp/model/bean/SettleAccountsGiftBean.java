/*
 * Holds a single read-only name string for a gift entry.
 */
package com.norberex.shop.mvp.model.bean;

public class SettleAccountsGiftBean {

    private String name;

    public String getName() {
        return name;
    }
}
