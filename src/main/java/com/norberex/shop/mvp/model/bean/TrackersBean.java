/*
 * Pairs a message string with a list of logistics entries, both read-only.
 */
package com.norberex.shop.mvp.model.bean;

import java.util.List;

public class TrackersBean {

    private String message;
    private List<LogisticsBean> data;

    public String getMessage() {
        return message;
    }

    public List<LogisticsBean> getData() {
        return data;
    }
}
