/*
 * Combines a draw result read by Gson: an int flag, a LuckDrawRosterBean in giftmessage, the
 * LuckDrawBean settings in drawdata, and a giftype string.
 */
package com.norberex.shop.mvp.model.bean;

public class LuckDrawGantBean {
    /**
     * enabeldraw must keep exactly this spelling to match its JSON key. A missing key leaves it 0.
     */
    private int enabeldraw;
    private LuckDrawRosterBean giftmessage;
    private LuckDrawBean drawdata;
    private String giftype;

    public int getEnabeldraw() {
        return enabeldraw;
    }

    public void setEnabeldraw(int enabeldraw) {
        this.enabeldraw = enabeldraw;
    }

    public LuckDrawRosterBean getGiftmessage() {
        return giftmessage;
    }

    public void setGiftmessage(LuckDrawRosterBean giftmessage) {
        this.giftmessage = giftmessage;
    }

    public LuckDrawBean getDrawdata() {
        return drawdata;
    }

    public void setDrawdata(LuckDrawBean drawdata) {
        this.drawdata = drawdata;
    }

    public String getGiftype() {
        return giftype;
    }

    public void setGiftype(String giftype) {
        this.giftype = giftype;
    }
}
