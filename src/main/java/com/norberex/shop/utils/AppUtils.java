/*
 * Reads the app's version name through an Application obtained by reflection; any failure yields
 * an empty string.
 */
package com.norberex.shop.utils;

import android.app.Application;

/**
 * App 信息
 */
public class AppUtils {

    public static String getAppVersionName() {
        try {
            Application app = getApp();
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    static Application getApp() throws Exception {
        // Calls the hidden static ActivityThread.currentApplication through reflection, so no
        // Context has to be passed in.
        return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
    }
}
