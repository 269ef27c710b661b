/*
 * Serializable holder for update-check data that Gson fills by field name, which is why the fields
 * keep snake_case JSON keys while the accessors use camel case.
 */
package com.norberex.shop.updateCommon;

import java.io.Serializable;

/**
 * 版本更新信息（update 为 "Yes" 时有新版本）
 */
public class UpdateAppBean implements Serializable {
    private String update;
    private String new_version;
    private String apk_file_url;
    private String update_log;
    private String target_size;
    /**
     * When true, UpdateAppManager shows a dialog that cannot be cancelled and has no postpone
     * button.
     */
    private boolean constraint;
    /**
     * Compared case-insensitively with the downloaded file's digest; null or empty skips the
     * check.
     */
    private String new_md5;

    /**
     * True only for the exact string "Yes"; "yes", null or any other value means no update.
     */
    public boolean isUpdate() {
        return "Yes".equals(update);
    }

    public void setUpdate(String update) {
        this.update = update;
    }

    public String getNewVersion() {
        return new_version;
    }

    public void setNewVersion(String newVersion) {
        this.new_version = newVersion;
    }

    public String getApkFileUrl() {
        return apk_file_url;
    }

    public void setApkFileUrl(String apkFileUrl) {
        this.apk_file_url = apkFileUrl;
    }

    public String getUpdateLog() {
        return update_log;
    }

    public void setUpdateLog(String updateLog) {
        this.update_log = updateLog;
    }

    public String getTargetSize() {
        return target_size;
    }

    public void setTargetSize(String targetSize) {
        this.target_size = targetSize;
    }

    public boolean isConstraint() {
        return constraint;
    }

    public void setConstraint(boolean constraint) {
        this.constraint = constraint;
    }

    public String getNewMd5() {
        return new_md5;
    }

    public void setNewMd5(String newMd5) {
        this.new_md5 = newMd5;
    }
}
