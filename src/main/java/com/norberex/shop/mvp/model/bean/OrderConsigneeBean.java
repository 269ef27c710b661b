/*
 * Order consignee: name, telephone and address strings.
 */
package com.norberex.shop.mvp.model.bean;

public class OrderConsigneeBean {

    private String name;
    private String telephone;
    private String addr;

    public String getName() {
        return name;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getAddr() {
        return addr;
    }
}
