/*
 * Read-only pair of name and info strings, filled reflectively because there are no setters.
 */
package com.norberex.shop.mvp.model.bean;

public class BriefGoodserverBean {

    private String name;
    private String info;

    public String getName() {
        return name;
    }

    public String getInfo() {
        return info;
    }
}
