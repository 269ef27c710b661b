package com.norberex.shop.mvp.model.bean;

/**
 * A user-name and coupon-name pair, both read-only strings.
 */
public class LogsBean {

    /**
     * uname : 王**
     * cpns_name : 满1000减100
     */

    private String uname;
    private String cpns_name;

    public String getUname() {
        return uname;
    }

    public String getCpns_name() {
        return cpns_name;
    }
}
