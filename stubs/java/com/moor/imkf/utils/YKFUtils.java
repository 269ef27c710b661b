// Stand-in for the 7moor customer-service SDK (not served here): keeps the application the chat code asks for.
package com.moor.imkf.utils;

import android.app.Application;

public class YKFUtils {
    private static final YKFUtils sInstance = new YKFUtils();
    private Application mApplication;

    public static YKFUtils getInstance() {
        return sInstance;
    }

    public static void init(Application application) {
        sInstance.mApplication = application;
    }

    public Application getApplication() {
        return mApplication;
    }
}
