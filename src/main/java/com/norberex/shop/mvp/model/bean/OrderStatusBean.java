/*
 * Pairs a numeric order status code with its text, both read-only.
 */
package com.norberex.shop.mvp.model.bean;

public class OrderStatusBean {

    private int code;
    private String text;

    public int getCode() {
        return code;
    }

    public String getText() {
        return text;
    }
}
