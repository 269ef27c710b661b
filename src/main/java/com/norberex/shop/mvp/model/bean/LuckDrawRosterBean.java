/*
 * One entry of the lucky-draw list: time, user name, gift, grantips text with its tipscolor, and
 * an image, all strings with getters only.
 */
package com.norberex.shop.mvp.model.bean;

public class LuckDrawRosterBean {

    private String time;
    private String uname;
    private String gift;
    private String grantips;
    private String tipscolor;
    private String img;

    public String getTime() {
        return time;
    }

    public String getUname() {
        return uname;
    }

    public String getGift() {
        return gift;
    }

    public String getGrantips() {
        return grantips;
    }

    public String getTipscolor() {
        return tipscolor;
    }

    public String getImg() {
        return img;
    }
}
