/*
 * Paging state for a list: an int current page and an int total, plus nextPage and searchtotal
 * kept as strings; current alone has a setter.
 */
package com.norberex.shop.mvp.model.bean;

public class PagerBean {

    private int current;
    private int total;
    private String nextPage;
    private String searchtotal;

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getTotal() {
        return total;
    }

    public String getNextPage() {
        return nextPage;
    }

    public String getSearchtotal() {
        return searchtotal;
    }
}
