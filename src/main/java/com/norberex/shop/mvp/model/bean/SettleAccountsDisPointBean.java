/*
 * Holds the points applied: real_usage_point is an int count, real_usage_money is the matching
 * amount as text, and real_usage_point_content is a display string. The money is not derived from
 * the points here; each value is whatever was last set.
 */
package com.norberex.shop.mvp.model.bean;

public class SettleAccountsDisPointBean {
    private int real_usage_point;

    public int getReal_usage_point() {
        return real_usage_point;
    }

    public void setReal_usage_point(int real_usage_point) {
        this.real_usage_point = real_usage_point;
    }

    private String real_usage_money;

    public String getReal_usage_money() {
        return real_usage_money;
    }

    public void setReal_usage_money(String real_usage_money) {
        this.real_usage_money = real_usage_money;
    }

    private String real_usage_point_content;

    public String getReal_usage_point_content() {
        return real_usage_point_content;
    }

    public void setReal_usage_point_content(String real_usage_point_content) {
        this.real_usage_point_content = real_usage_point_content;
    }
}
