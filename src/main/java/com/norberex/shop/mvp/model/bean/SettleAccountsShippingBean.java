/*
 * Holds shipping choice data: a shipping_method string, an is_shipping_match int that is 0 when
 * unset, and a list of SettleAccountsShippingDataBean entries. The list is kept by reference and
 * is null until set.
 */
package com.norberex.shop.mvp.model.bean;

import java.util.List;

public class SettleAccountsShippingBean {
    private String shipping_method;

    public String getShipping_method() {
        return shipping_method;
    }

    public void setShipping_method(String shipping_method) {
        this.shipping_method = shipping_method;
    }

    private int is_shipping_match;

    public int getIs_shipping_match() {
        return is_shipping_match;
    }

    public void setIs_shipping_match(int is_shipping_match) {
        this.is_shipping_match = is_shipping_match;
    }

    private List<SettleAccountsShippingDataBean> shippings;

    public List<SettleAccountsShippingDataBean> getShippings() {
        return shippings;
    }

    public void setShippings(List<SettleAccountsShippingDataBean> shippings) {
        this.shippings = shippings;
    }
}
