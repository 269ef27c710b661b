package com.norberex.shop.mvp.model.bean;

/**
 * 版本更新信息（is_update / is_force："1" 为是）
 */
public class VersionBean {

    private String is_update;
    private String version_name;
    private String apk_url;
    private String update_log;
    private String apk_size;
    private String apk_md5;
    private String is_force;

    public String getIs_update() {
        return is_update;
    }

    public String getVersion_name() {
        return version_name;
    }

    public String getApk_url() {
        return apk_url;
    }

    public String getUpdate_log() {
        return update_log;
    }

    public String getApk_size() {
        return apk_size;
    }

    public String getApk_md5() {
        return apk_md5;
    }

    public String getIs_force() {
        return is_force;
    }
}
