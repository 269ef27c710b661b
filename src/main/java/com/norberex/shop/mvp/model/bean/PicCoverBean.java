/*
 * Holds two read-only strings under the keys s and m, with getters only.
 */
package com.norberex.shop.mvp.model.bean;

public class PicCoverBean {

    private String s;
    private String m;

    public String getS() {
        return s;
    }

    public String getM() {
        return m;
    }
}
