/*
 * Holds a single member code string.
 */
package com.norberex.shop.mvp.model.bean;

public class MemberCodeBean {

    private String memberCode;

    public String getMemberCode() {
        return memberCode;
    }
}
