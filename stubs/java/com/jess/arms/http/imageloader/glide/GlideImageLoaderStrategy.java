// Stand-in for MVPArms' Glide image loader (me.jessyan:arms-imageloader-glide 2.5, not served here): loads
// through the served Glide.
package com.jess.arms.http.imageloader.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;

public class GlideImageLoaderStrategy implements BaseImageLoaderStrategy<ImageConfigImpl> {

    @Override
    public void loadImage(Context ctx, ImageConfigImpl config) {
        // A config without an ImageView is silently skipped here, while MVPArms checks for one and
        // throws.
        if (config.getImageView() == null) {
            return;
        }
        RequestOptions options = new RequestOptions();
        if (config.getPlaceholder() != 0) {
            options = options.placeholder(config.getPlaceholder());
        }
        if (config.getErrorPic() != 0) {
            options = options.error(config.getErrorPic());
        }
        if (config.isCircle()) {
            options = options.circleCrop();
        }
        if (config.isCrossFade()) {
            Glide.with(ctx).load(config.getUrl()).apply(options)
                    .transition(DrawableTransitionOptions.withCrossFade()).into(config.getImageView());
        } else {
            Glide.with(ctx).load(config.getUrl()).apply(options).into(config.getImageView());
        }
    }

    @Override
    public void clear(Context ctx, ImageConfigImpl config) {
        if (config.getImageView() != null) {
            Glide.with(ctx).clear(config.getImageView());
        }
    }
}
