/*
 * Built directly from its three strings, unlike the parsed beans; context and time have getters.
 */
package com.norberex.shop.mvp.model.bean;

public class LogisticsBean {

    private String context;
    private String time;
    private String ftime;

    public LogisticsBean(String context, String time, String ftime) {
        this.context = context;
        this.time = time;
        this.ftime = ftime;
    }

    public String getContext() {
        return context;
    }

    public String getTime() {
        return time;
    }
}
