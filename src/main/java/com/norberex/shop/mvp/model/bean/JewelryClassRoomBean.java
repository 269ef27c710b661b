/*
 * One article in a list: title, description, image URL, ftpubtime, view count and article id, all
 * held as strings, so view_count is not a number until parsed.
 */
package com.norberex.shop.mvp.model.bean;

public class JewelryClassRoomBean {

    private String title;
    private String desc;
    private String imgurl;
    private String ftpubtime;
    private String view_count;
    private String article_id;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getFtpubtime() {
        return ftpubtime;
    }

    public String getView_count() {
        return view_count;
    }

    public String getArticle_id() {
        return article_id;
    }
}
