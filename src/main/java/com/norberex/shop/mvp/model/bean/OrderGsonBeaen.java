/*
 * Holds one page of orders together with its pager and antcreditpay objects, all readable through
 * getters and none settable.
 */
package com.norberex.shop.mvp.model.bean;

import java.util.List;

public class OrderGsonBeaen {

    private List<OrderBean> data;
    private PagerBean pager;
    private AntcreditpayBean antcreditpay;

    public List<OrderBean> getData() {
        return data;
    }

    public PagerBean getPager() {
        return pager;
    }

    public AntcreditpayBean getAntcreditpay() {
        return antcreditpay;
    }
}
