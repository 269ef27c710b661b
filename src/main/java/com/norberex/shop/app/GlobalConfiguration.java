/*
 * Supplies the app-wide MVPArms settings: the base URL from Api.APP_DOMAIN, Glide as image loader,
 * a listener that turns any failed request into a short snackbar message, and an OkHttp setup that
 * can send shop traffic to another server. That server comes from the norberex.server system
 * property through serverUrl, and redirect rewrites each matching request. injectAppLifecycle
 * registers AppLifecycleImpl, while the activity and fragment lifecycle hooks add nothing.
 */
package com.norberex.shop.app;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.util.Log;

import com.google.gson.JsonParseException;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.utils.ArmsUtils;
import com.norberex.shop.mvp.model.api.Api;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * MVPArms 全局配置，在 AndroidManifest 中以 meta-data 声明
 */
public final class GlobalConfiguration implements ConfigModule {
    /**
     * 系统属性：商城服务器地址（如 http://127.0.0.1:8080），设置后发往商城各域名的请求都改发到这里
     */
    public static final String SERVER_PROPERTY = "norberex.server";

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        builder.baseurl(Api.APP_DOMAIN)
                .imageLoaderStrategy(new GlideImageLoaderStrategy())
                .responseErrorListener((ctx, t) -> {
                    // Logs the full throwable first, then picks the message by exception type; the
                    // checks use instanceof, so subclasses match too, and any other type keeps the
                    // unknown-error text.
                    Log.w("Norberex", "request failed", t);
                    String msg = "未知错误";
                    if (t instanceof UnknownHostException) {
                        msg = "网络不可用";
                    } else if (t instanceof SocketTimeoutException) {
                        msg = "请求网络超时";
                    } else if (t instanceof JsonParseException) {
                        msg = "数据解析错误";
                    }
                    ArmsUtils.snackbarText(msg);
                })
                .okhttpConfiguration((application, okhttpBuilder) -> {
                    // The property is read once, when this callback configures the client; the
                    // interceptor keeps that HttpUrl, so setting the property later does not
                    // change this client.
                    HttpUrl server = serverUrl();
                    if (server != null) {
                        okhttpBuilder.addInterceptor(chain -> chain.proceed(redirect(chain.request(), server)));
                    }
                });
    }

    /** 设置的服务器地址，未设置时为 null */
    static HttpUrl serverUrl() {
        String server = System.getProperty(SERVER_PROPERTY);
        // Null or empty means no redirection; a value that isn't a well-formed http or https URL
        // makes HttpUrl.get throw IllegalArgumentException.
        return server == null || server.isEmpty() ? null : HttpUrl.get(server);
    }

    /** 商城的域名（*.example）改为设置的服务器，其余请求不变 */
    static Request redirect(Request request, HttpUrl server) {
        HttpUrl url = request.url();
        if (!url.host().endsWith(".example")) {
            return request;
        }
        return request.newBuilder()
                .url(url.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build())
                .build();
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        lifecycles.add(new AppLifecycleImpl());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
    }
}
