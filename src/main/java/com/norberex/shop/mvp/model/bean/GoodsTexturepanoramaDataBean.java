/*
 * Holds four strings named by position, which Gson fills from the bottomleft, topright, topmiddle
 * and bottomright keys.
 */
package com.norberex.shop.mvp.model.bean;

public class GoodsTexturepanoramaDataBean {
    /**
     * The keys are all lower case with no separators, so a differently cased key such as
     * bottomLeft is ignored and the field stays null.
     */
    private String bottomleft;
    private String topright;
    private String topmiddle;
    private String bottomright;

    public String getBottomleft() {
        return bottomleft;
    }

    public void setBottomleft(String bottomleft) {
        this.bottomleft = bottomleft;
    }

    public String getTopright() {
        return topright;
    }

    public void setTopright(String topright) {
        this.topright = topright;
    }

    public String getTopmiddle() {
        return topmiddle;
    }

    public void setTopmiddle(String topmiddle) {
        this.topmiddle = topmiddle;
    }

    public String getBottomright() {
        return bottomright;
    }

    public void setBottomright(String bottomright) {
        this.bottomright = bottomright;
    }
}
