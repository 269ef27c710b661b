/*
 * Runs the app's startup work. It reads the stored first-launch flag and works out a distribution
 * channel, then stores both in the AppData singleton. It passes the channel to the push helper's
 * pre-initialisation, and on later launches to its full initialisation on a background thread,
 * then starts the customer-chat library. Debuggable builds use a fixed channel label instead of
 * the manifest value.
 */
package com.norberex.shop;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.jess.arms.base.BaseApplication;
import com.norberex.shop.app.AppData;
import com.norberex.shop.umsdk.PushHelper;
import com.norberex.shop.utils.SpUtil;
import com.moor.imkf.utils.YKFUtils;
import com.umeng.commonsdk.utils.UMUtils;

public class NorberexApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        // Defaults to true when the key was never written, so a fresh install counts as a first
        // launch.
        boolean iSFirstApp = SpUtil.getInstance(this).getBoolean("isFirstEnterApp", true);
        // Must be stored before initPushSDK runs, because that method unboxes the Boolean it reads
        // back from AppData.
        AppData.getInstance().setiSFirstApp(iSFirstApp);
        String channelName;
        if (!isDebugMode(this)) {
            channelName = getChannelName();
        } else {
            channelName = "LOCAL_DEBUG";
        }
        AppData.getInstance().setmChannelName(channelName);
        PushHelper.preInit(this, channelName);
        initPushSDK(channelName);
        YKFUtils.init(this);
    }

    private void initPushSDK(String channel) {
        // Full push initialisation is skipped on the first launch and in secondary processes, and
        // runs off the main thread.
        if (!AppData.getInstance().getiSFirstApp() && PushHelper.isMainProcess(this)) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    PushHelper.init(getApplicationContext(), channel, "NorberexApplication.initPushSDK");
                }
            }).start();

        }
    }

    private void initPushSDK2(String channel) {
        if (UMUtils.isMainProgress(this)) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    PushHelper.init(getApplicationContext(), channel, "NorberexApplication.initPushSDK2");
                }
            }).start();
        }
    }

    private String getChannelName() {
        String string;
        try {
            string = getApplicationContext().getPackageManager().getApplicationInfo(getPackageName(),
                    PackageManager.GET_META_DATA).metaData.getString("UMENG_CHANNEL");
            AppData.getInstance().setmChannelName(string);
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            string = "LOCAL_ERR";
        }
        return string;
    }

    private boolean isDebugMode(Context context) {
        try {
            if (context == null || context.getApplicationInfo() == null) {
                return false;
            }
            // Tests the FLAG_DEBUGGABLE bit of the manifest flags; a null context or info, or any
            // exception, counts as a release build.
            return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }
    }

}
