/*
 * Wraps a list of minfo entries, each of which exposes nothing but a name string.
 */
package com.norberex.shop.mvp.model.bean;

import java.util.List;

public class SettleAccountsMinfolBean {

    private List<MinfoBean> minfo;

    public List<MinfoBean> getMinfo() {
        return minfo;
    }

    public static class MinfoBean {

        private String name;

        public String getName() {
            return name;
        }
    }
}
