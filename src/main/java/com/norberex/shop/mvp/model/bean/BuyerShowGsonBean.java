/*
 * One page of buyer shows: the list of BuyerShowBean items plus the pager describing that page.
 */
package com.norberex.shop.mvp.model.bean;

import java.util.List;

public class BuyerShowGsonBean {

    private List<BuyerShowBean> data;
    private PagerBean pager;

    public List<BuyerShowBean> getData() {
        return data;
    }

    public PagerBean getPager() {
        return pager;
    }
}
