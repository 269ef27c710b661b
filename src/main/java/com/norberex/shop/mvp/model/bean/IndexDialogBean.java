/*
 * Holds six string settings read by Gson under keys equal to the field names: gotourl, status,
 * autoclose, autoclose_time, style and img.
 */
package com.norberex.shop.mvp.model.bean;

public class IndexDialogBean {

    private String gotourl;
    private String status;
    /**
     * autoclose and autoclose_time are plain strings, so a JSON number such as 5 arrives as "5"
     * and must be parsed before it is used as a number.
     */
    private String autoclose;
    private String autoclose_time;
    private String style;
    private String img;

    public String getGotourl() {
        return gotourl;
    }

    public void setGotourl(String gotourl) {
        this.gotourl = gotourl;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAutoclose() {
        return autoclose;
    }

    public void setAutoclose(String autoclose) {
        this.autoclose = autoclose;
    }

    public String getAutoclose_time() {
        return autoclose_time;
    }

    public void setAutoclose_time(String autoclose_time) {
        this.autoclose_time = autoclose_time;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
