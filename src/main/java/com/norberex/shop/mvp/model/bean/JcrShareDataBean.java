/*
 * Holds five share-related strings that Gson reads under keys identical to the field names, from
 * wx_title through share_channel.
 */
package com.norberex.shop.mvp.model.bean;

public class JcrShareDataBean {

    private String wx_title;
    private String wx_desc;
    private String wx_imgurl;
    private String wx_link;
    private String share_channel;

    public String getWx_title() {
        return wx_title;
    }

    public void setWx_title(String wx_title) {
        this.wx_title = wx_title;
    }

    public String getWx_desc() {
        return wx_desc;
    }

    public void setWx_desc(String wx_desc) {
        this.wx_desc = wx_desc;
    }

    public String getWx_imgurl() {
        return wx_imgurl;
    }

    public void setWx_imgurl(String wx_imgurl) {
        this.wx_imgurl = wx_imgurl;
    }

    public String getWx_link() {
        return wx_link;
    }

    public void setWx_link(String wx_link) {
        this.wx_link = wx_link;
    }

    public String getShare_channel() {
        return share_channel;
    }

    public void setShare_channel(String share_channel) {
        this.share_channel = share_channel;
    }
}
