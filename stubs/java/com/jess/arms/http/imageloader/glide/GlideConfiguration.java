// Stand-in for MVPArms' Glide module (me.jessyan:arms-imageloader-glide 2.5, not served here): Glide loads through
// the app's OkHttp client; Glide's annotation processor generates GlideArms, GlideRequests and GlideRequest from it.
package com.jess.arms.http.imageloader.glide;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.jess.arms.utils.ArmsUtils;

import java.io.InputStream;

/**
 * There is no applyOptions here, so Glide keeps its default caches, which MVPArms' module sets.
 */
@GlideModule(glideName = "GlideArms")
public final class GlideConfiguration extends AppGlideModule {

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        registry.replace(GlideUrl.class, InputStream.class,
                new OkHttpUrlLoader.Factory(ArmsUtils.obtainAppComponentFromContext(context).okHttpClient()));
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
