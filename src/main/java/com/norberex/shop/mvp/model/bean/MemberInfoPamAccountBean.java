/*
 * Holds one login_name string, which Gson fills from the key of the same name.
 */
package com.norberex.shop.mvp.model.bean;

public class MemberInfoPamAccountBean {

    private String login_name;

    public String getLogin_name() {
        return login_name;
    }

    public void setLogin_name(String login_name) {
        this.login_name = login_name;
    }
}
