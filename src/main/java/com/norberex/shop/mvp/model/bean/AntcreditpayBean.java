/*
 * Read-only holder of status and free strings; with no setters or constructor, the fields are only
 * filled reflectively, as by JSON parsing.
 */
package com.norberex.shop.mvp.model.bean;

public class AntcreditpayBean {

    private String status;
    private String free;

    public String getStatus() {
        return status;
    }

    public String getFree() {
        return free;
    }
}
