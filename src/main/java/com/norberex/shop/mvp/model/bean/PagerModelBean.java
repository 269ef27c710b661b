/*
 * Read-only paging summary with the current page, the total page count and the total record count,
 * all as ints.
 */
package com.norberex.shop.mvp.model.bean;

public class PagerModelBean {

    private int curpage;
    private int totalpage;
    private int totalrecord;

    public int getCurpage() {
        return curpage;
    }

    public int getTotalpage() {
        return totalpage;
    }

    public int getTotalrecord() {
        return totalrecord;
    }
}
