/*
 * Turns a JSON update description into a prompt. update parses it and shows a dialog built from
 * the version, size and log. On confirmation the injected HttpManager downloads the package, its
 * MD5 is checked when one is given, and the system installer is launched. Instances come only from
 * Builder, which copies the activity, the JSON text and the downloader into final fields without
 * checking them.
 */
package com.norberex.shop.updateCommon;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.norberex.shop.constant.TakePhotoConstants;
import com.norberex.shop.updateCommon.utils.Md5Util;
import com.norberex.shop.utils.SdCardUtil;

import java.io.File;

/**
 * 版本更新：有新版本时弹框显示更新说明，确认后下载并打开安装
 */
public class UpdateAppManager {
    private final Activity mActivity;
    private final String mUpdateUrl;
    private final HttpManager mHttpManager;

    private UpdateAppManager(Builder builder) {
        mActivity = builder.activity;
        mUpdateUrl = builder.updateUrl;
        mHttpManager = builder.httpManager;
    }

    public void update() {
        // The string set through setUpdateUrl is parsed as JSON here; Gson returns null for null
        // or empty input, which ends the flow quietly.
        final UpdateAppBean bean = new Gson().fromJson(mUpdateUrl, UpdateAppBean.class);
        if (bean == null || !bean.isUpdate()) {
            return;
        }
        // With size "20MB" and log "fix" the message is the size line, a blank line, then "fix"; a
        // missing size or log just drops that part.
        String message = (TextUtils.isEmpty(bean.getTargetSize()) ? "" : "新版本大小：" + bean.getTargetSize() + "\n\n")
                + (bean.getUpdateLog() == null ? "" : bean.getUpdateLog());
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity)
                .setTitle("是否升级到" + bean.getNewVersion() + "版本？")
                .setMessage(message)
                .setCancelable(!bean.isConstraint())
                .setPositiveButton("立即升级", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The button still closes the dialog as AlertDialog buttons do, so the
                        // download runs with no dialog left on screen.
                        download(bean);
                    }
                });
        if (!bean.isConstraint()) {
            builder.setNegativeButton("以后再说", null);
        }
        builder.show();
    }

    private void download(final UpdateAppBean bean) {
        String url = bean.getApkFileUrl();
        // The file name is everything after the last slash, e.g. ".../app-release.apk" gives
        // "app-release.apk"; a URL with no slash is used whole.
        String fileName = url.substring(url.lastIndexOf('/') + 1);
        mHttpManager.download(url, SdCardUtil.getRootFilePath() + "download", fileName, new HttpManager.FileCallback() {
            @Override
            public void onBefore() {
                Toast.makeText(mActivity, "正在下载新版本", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onProgress(float progress, long total) {
            }

            @Override
            public void onResponse(File file) {
                // A mismatch goes through onError, so the user sees the check-failed toast and
                // nothing is installed.
                if (!TextUtils.isEmpty(bean.getNewMd5()) && !bean.getNewMd5().equalsIgnoreCase(Md5Util.getFileMD5(file))) {
                    onError("安装包校验失败");
                    return;
                }
                install(file);
            }

            @Override
            public void onError(String error) {
                Toast.makeText(mActivity, error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void install(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        // From Android N on a file URI handed to another app fails, so a FileProvider content URI
        // with a read grant is used; its authority, package name plus
        // TakePhotoConstants.M_FILE_PROVIDER, must match the manifest's provider.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + TakePhotoConstants.M_FILE_PROVIDER, file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK lets the installer start in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mActivity.startActivity(intent);
    }

    public static class Builder {
        private Activity activity;
        private String updateUrl;
        private HttpManager httpManager;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setUpdateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder setHttpManager(HttpManager httpManager) {
            this.httpManager = httpManager;
            return this;
        }

        public UpdateAppManager build() {
            return new UpdateAppManager(this);
        }
    }
}
