/*
 * One delivery option in the checkout shipping list, with id, name, a protection flag and two
 * costs, all held as Strings.
 */
package com.norberex.shop.mvp.model.bean;

/**
 * 结算页面 → 获得 → 配送方式列表
 */
public class CheckOutShippingBean {

    private String shipping_id;
    /**
     * Held as text, not boolean, so callers compare its string value.
     */
    private String is_protect;
    private String shipping_name;
    /**
     * Costs are Strings. Adding cost_shipping "5.00" and cost_protect "1.20" needs parsing first;
     * string concatenation would give "5.001.20" instead of 6.20.
     */
    private String cost_shipping;
    private String cost_protect;

    public String getShipping_id() {
        return shipping_id;
    }

    public void setShipping_id(String shipping_id) {
        this.shipping_id = shipping_id;
    }

    public String getIs_protect() {
        return is_protect;
    }

    public void setIs_protect(String is_protect) {
        this.is_protect = is_protect;
    }

    public String getShipping_name() {
        return shipping_name;
    }

    public void setShipping_name(String shipping_name) {
        this.shipping_name = shipping_name;
    }

    public String getCost_shipping() {
        return cost_shipping;
    }

    public void setCost_shipping(String cost_shipping) {
        this.cost_shipping = cost_shipping;
    }

    public String getCost_protect() {
        return cost_protect;
    }

    public void setCost_protect(String cost_protect) {
        this.cost_protect = cost_protect;
    }
}
