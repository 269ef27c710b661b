// Stand-in for MVPArms (me.jessyan:arms 2.5, not served here): knows the current activity, starts activities
// from it (or from the application in a new task) and shows the snackbar texts.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.design.widget.Snackbar;
import android.widget.Toast;

public final class AppManager {
    private static volatile AppManager sAppManager;
    private Application mApplication;
    private Activity mCurrentActivity;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (sAppManager == null) {
            synchronized (AppManager.class) {
                if (sAppManager == null) {
                    sAppManager = new AppManager();
                }
            }
        }
        return sAppManager;
    }

    public AppManager init(Application application) {
        mApplication = application;
        mCurrentActivity = null;
        return this;
    }

    public void setCurrentActivity(Activity activity) {
        mCurrentActivity = activity;
    }

    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    public void startActivity(Intent intent) {
        if (mCurrentActivity == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mApplication.startActivity(intent);
        } else {
            mCurrentActivity.startActivity(intent);
        }
    }

    public void startActivity(Class<?> activityClass) {
        startActivity(new Intent(mApplication, activityClass));
    }

    /**
     * With no current activity, this stub shows a Toast, while MVPArms logs a warning and shows
     * nothing. This stub also shows the Snackbar on the caller's thread, where MVPArms posts it to
     * the main thread.
     */
    public void showSnackbar(String message) {
        if (mCurrentActivity == null) {
            Toast.makeText(mApplication, message, Toast.LENGTH_SHORT).show();
        } else {
            Snackbar.make(mCurrentActivity.getWindow().getDecorView().findViewById(android.R.id.content),
                    message, Snackbar.LENGTH_SHORT).show();
        }
    }
}
