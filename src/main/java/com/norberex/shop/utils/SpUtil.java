/*
 * Thin wrapper over the app's "norberex_config" preferences file. getInstance returns a new
 * wrapper on each call, but all wrappers share the same underlying preferences, and writes use
 * apply, so they reach disk asynchronously.
 */
package com.norberex.shop.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 工具类
 */
public class SpUtil {
    private static final String SP_NAME = "norberex_config";
    private final SharedPreferences mSp;

    private SpUtil(Context context) {
        // The application context keeps the wrapper from holding on to an Activity passed in.
        mSp = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static SpUtil getInstance(Context context) {
        return new SpUtil(context);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return mSp.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        mSp.edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return mSp.getString(key, defValue);
    }

    public void putString(String key, String value) {
        mSp.edit().putString(key, value).apply();
    }
}
