/*
 * Holds two read-only strings under the keys l and m, with getters only.
 */
package com.norberex.shop.mvp.model.bean;

public class PiclstBean {

    private String l;
    private String m;

    public String getL() {
        return l;
    }

    public String getM() {
        return m;
    }
}
