/*
 * Holds two image paths from site settings, one for the login screen and one for app start, both
 * null until set.
 */
package com.norberex.shop.mvp.model.bean;

public class SiteDataBean {

    private String ad_pic_login_img_path;
    private String app_start_image;

    public String getAd_pic_login_img_path() {
        return ad_pic_login_img_path;
    }

    public void setAd_pic_login_img_path(String ad_pic_login_img_path) {
        this.ad_pic_login_img_path = ad_pic_login_img_path;
    }

    public String getApp_start_image() {
        return app_start_image;
    }

    public void setApp_start_image(String app_start_image) {
        this.app_start_image = app_start_image;
    }
}
