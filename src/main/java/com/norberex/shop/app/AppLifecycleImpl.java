/*
 * Wires third-party libraries into the app lifecycle. attachBaseContext installs MultiDex. The
 * static init sets up crash protection, the video player, image picking and cropping, the local
 * database, WeChat and Weibo sharing, the file downloader and a StrictMode VM policy. onCreate
 * configures AutoLayout. The WeChat and Weibo API objects created in init are kept in static
 * fields for the getters.
 */
package com.norberex.shop.app;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.StrictMode;
import android.support.multidex.MultiDex;

import com.alivc.player.AliVcMediaPlayer;
import com.bilibili.boxing.BoxingCrop;
import com.bilibili.boxing.BoxingMediaLoader;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.utils.ArmsUtils;
import com.liulishuo.filedownloader.FileDownloader;
import com.norberex.shop.cockroach.Cockroach;
import com.norberex.shop.cockroach.ExceptionHandler;
import com.norberex.shop.db.DatabaseManager;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import top.velmevex.autolayout.AutoLayout;

public class AppLifecycleImpl implements AppLifecycles {

    @Override
    public void attachBaseContext(Context base) {

        // Runs before any other app code so that classes outside the main dex can load.
        MultiDex.install(base);
    }

    public static void init(Application application) {
        // 崩溃保护，并关闭 LeakCanary 的 RefWatcher
        installCockroach();
        // Puts RefWatcher.DISABLED into the app component's extras under the RefWatcher class
        // name, so a lookup by that key finds the disabled watcher.
        ArmsUtils.obtainAppComponentFromContext(application).extras().put(RefWatcher.class.getName(), RefWatcher.DISABLED);


        // 初始化播放器
        AliVcMediaPlayer.init(application, "");
        // 初始化图片选择控件
        BoxingGlideLoader boxingGlideLoader = new BoxingGlideLoader();
        BoxingMediaLoader.getInstance().init(boxingGlideLoader);
        BoxingCrop.getInstance().init(new BoxingUrop());

        // 初始化数据库
        DatabaseManager.getInstance().init(application, "zua");

        // 注册第三方分享到微信
        regToWx(application);

        // 注册第三方分享到微博
        regToWeibo(application);

        FileDownloader.setupOnApplicationOnCreate(application);

        //Android 7.0（ API 24） 行为变更
        //在 Android 7.0 及更高版本中
        if (Build.VERSION.SDK_INT >= 18) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            // Installs a VM policy built from a fresh builder, replacing the process's previous VM
            // policy.
            StrictMode.setVmPolicy(builder.build());
            builder.detectFileUriExposure();
        }
    }

    @Override
    public void onCreate(Application application) {
        AutoLayout.init().width(720).multiple(2);

        //leakCanary 内存泄露检查
        if (LeakCanary.isInAnalyzerProcess(application)) {
            // This process is dedicated to LeakCanary for heap analysis.
            // You should not init your app in this process.
            return;
        }
    }

    @Override
    public void onTerminate(Application application) {

    }

    private static IWXAPI iwxapi;
    private static void regToWx(Application application) {
        iwxapi = WXAPIFactory.createWXAPI(application, "YOUR_WX_APP_ID", true);
        iwxapi.registerApp("YOUR_WX_APP_ID");
    }

    /**
     * Null until init has run regToWx.
     */
    public static IWXAPI getIwxapi() {
        return iwxapi;
    }


    private static IWBAPI iwbapi;
    private static void regToWeibo(Application application) {

        AuthInfo mAuthInfo = new AuthInfo(application, "YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_REDIRECT_URL", "");
        iwbapi = WBAPIFactory.createWBAPI(application);
        iwbapi.registerApp(application, mAuthInfo);
    }

    /**
     * Null until init has run regToWeibo.
     */
    public static IWBAPI getIwbapi() {
        return iwbapi;
    }

    private static void installCockroach() {

        // Only bandage exceptions are printed; the other callbacks are empty, so uncaught
        // exceptions, safe mode and possible black screens produce no output from this handler.
        Cockroach.install(new ExceptionHandler() {

            @Override
            protected void onUncaughtExceptionHappened(Thread thread, Throwable throwable) {
            }

            @Override
            protected void onBandageExceptionHappened(Throwable throwable) {
                throwable.printStackTrace();
            }

            @Override
            protected void onEnterSafeMode() {

            }

            @Override
            protected void onMayBeBlackScreen(Throwable e) {

            }
        });

    }



}
