/*
 * Process-wide singleton that launches the camera app with an output target and remembers where
 * the photo goes. openCamera must run before getCameraUri or getCameraImagePath, which return
 * whatever the most recent call stored. From Android Q the target is a new MediaStore image entry;
 * before that it is a file in the app's external Pictures folder, exposed through FileProvider
 * from N on.
 */
package com.norberex.shop.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.norberex.shop.constant.TakePhotoConstants;

import java.io.File;

/**
 * 拍照：Android 10 起照片存入媒体库（getCameraUri），之前存为文件（getCameraImagePath）
 */
public class MTakePicturesHelper {
    private static final MTakePicturesHelper sInstance = new MTakePicturesHelper();
    private Uri mCameraUri;
    private String mCameraImagePath;

    public static MTakePicturesHelper getInstance() {
        return sInstance;
    }

    public void openCamera(Activity activity, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        } else {
            File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            // Names are IMG_ plus the current millisecond count with .jpg, so calls a millisecond
            // or more apart get distinct files.
            File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
            // Set only on this branch, so on Q and later the path keeps its value from any earlier
            // call, or stays null.
            mCameraImagePath = file.getAbsolutePath();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(activity, activity.getPackageName() + TakePhotoConstants.M_FILE_PROVIDER, file);
            } else {
                uri = Uri.fromFile(file);
            }
        }
        mCameraUri = uri;
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // The grants let the camera app write into the content URI it is given.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
    }

    public Uri getCameraUri() {
        return mCameraUri;
    }

    public String getCameraImagePath() {
        return mCameraImagePath;
    }
}
