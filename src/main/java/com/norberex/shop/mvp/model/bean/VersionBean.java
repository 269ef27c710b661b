/*
 * Converts the server's version-update data into an UpdateAppBean, copying name, URL, log, size
 * and MD5 across as they are.
 */
package com.norberex.shop.mvp.model.bean;

import com.norberex.shop.updateCommon.UpdateAppBean;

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

    public UpdateAppBean toUpdateAppBean() {
        UpdateAppBean bean = new UpdateAppBean();
        // The update flag is set to "Yes" whatever is_update holds, because toUpdateAppBean never
        // reads is_update.
        bean.setUpdate("Yes");
        bean.setNewVersion(version_name);
        bean.setApkFileUrl(apk_url);
        bean.setUpdateLog(update_log);
        bean.setTargetSize(apk_size);
        bean.setNewMd5(apk_md5);
        // Only the exact string "1" makes the update forced; null, "0" or any other value gives
        // false.
        bean.setConstraint("1".equals(is_force));
        return bean;
    }
}
