/*
 * Glide bitmap transformation that center-crops the image to the requested size and paints it
 * through a shader into a rounded rectangle, which leaves the corners transparent. Corners flagged
 * through setExceptCorner are painted back as plain squares, so they stay right-angled. The radius
 * and the four flags together form the key that equals, hashCode and the disk cache key all use,
 * so each combination is cached separately. Set the flags before handing the transform to Glide,
 * because changing them later changes its key.
 */
package com.norberex.shop.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Glide 圆角变换（centerCrop 后画圆角），setExceptCorner 指定的角保持直角
 */
public class CornerTransform extends BitmapTransformation {
    private static final String ID = "com.norberex.shop.transform.CornerTransform";
    private final float radius;
    /**
     * All false by default, so every corner is rounded until setExceptCorner says otherwise.
     */
    private boolean exceptLeftTop, exceptRightTop, exceptLeftBottom, exceptRightBottom;

    public CornerTransform(Context context, float radius) {
        this.radius = radius;
    }

    public void setExceptCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        exceptLeftTop = leftTop;
        exceptRightTop = rightTop;
        exceptLeftBottom = leftBottom;
        exceptRightBottom = rightBottom;
    }

    /**
     * centerCrop may hand back toTransform itself when no crop is needed, which is why only a
     * different intermediate bitmap is returned to the pool at the end.
     */
    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int w = source.getWidth();
        int h = source.getHeight();
        // ARGB_8888 with alpha is needed because the area outside the rounded rectangle must stay
        // transparent.
        Bitmap result = pool.get(w, h, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLAMP with a bitmap the same size as the canvas maps each pixel to itself, so every
        // shape drawn with this paint shows the image underneath.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, w, h), radius, radius, paint);
        // Each excepted corner gets a radius-sized square refilled with the image; for radius 20
        // on a 200x100 crop the bottom-right square spans (180,80) to (200,100).
        if (exceptLeftTop) canvas.drawRect(0, 0, radius, radius, paint);
        if (exceptRightTop) canvas.drawRect(w - radius, 0, w, radius, paint);
        if (exceptLeftBottom) canvas.drawRect(0, h - radius, radius, h, paint);
        if (exceptRightBottom) canvas.drawRect(w - radius, h - radius, w, h, paint);
        // Detaches the result from the canvas before the bitmap is returned.
        canvas.setBitmap(null);
        if (source != toTransform) {
            pool.put(source);
        }
        return result;
    }

    /**
     * The float and booleans concatenate as text, e.g. radius 10 with only the top-left excepted
     * gives ID followed by "10.0truefalsefalsefalse".
     */
    private String key() {
        return ID + radius + exceptLeftTop + exceptRightTop + exceptLeftBottom + exceptRightBottom;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CornerTransform && ((CornerTransform) o).key().equals(key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(key().getBytes(CHARSET));
    }
}
