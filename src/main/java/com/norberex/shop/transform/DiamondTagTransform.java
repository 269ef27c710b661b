/*
 * Glide transformation that copies the image into a pooled bitmap and draws a rounded,
 * half-transparent black tag in its bottom-left corner, holding the bean's ct text in white. Sizes
 * scale with screen density, so the text is 12 dp and the padding is 6 dp. Equality and the cache
 * keys depend only on the text and the density, which the constructor fixes.
 */
package com.norberex.shop.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.norberex.shop.mvp.model.bean.BuyerShowImageInfoBean;

import java.security.MessageDigest;

/**
 * Glide 变换：在晒单图片左下角画钻石克拉数标签（ct）
 */
public class DiamondTagTransform extends BitmapTransformation {
    private static final String ID = "com.norberex.shop.transform.DiamondTagTransform";
    private final float density;
    private final String ct;

    public DiamondTagTransform(Context context, BuyerShowImageInfoBean imageInfoBean) {
        density = context.getResources().getDisplayMetrics().density;
        // A null ct becomes the empty string, so equals and the keys never meet null and the
        // transform returns the image untouched.
        ct = imageInfoBean.getCt() == null ? "" : imageInfoBean.getCt();
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // No tag text means no drawing and no new bitmap; the input is returned as is.
        if (TextUtils.isEmpty(ct)) {
            return toTransform;
        }
        int w = toTransform.getWidth();
        int h = toTransform.getHeight();
        Bitmap result = pool.get(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(toTransform, 0, 0, null);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(12 * density);
        float pad = 6 * density;
        float textWidth = paint.measureText(ct);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // The tag has pad on every side of the text and sits pad in from the left and bottom
        // edges; at density 2 pad is 12 px, so on a 400 px tall image the bottom edge is at 388,
        // the left edge at 12 and the right edge at 36 plus the text width.
        RectF tag = new RectF(pad, h - pad * 3 - (fm.descent - fm.ascent), pad * 3 + textWidth, h - pad);
        paint.setColor(Color.argb(128, 0, 0, 0));
        canvas.drawRoundRect(tag, pad, pad, paint);
        paint.setColor(Color.WHITE);
        // The baseline is pad below the tag top minus the negative ascent, so the glyphs begin
        // exactly pad inside the tag.
        canvas.drawText(ct, tag.left + pad, tag.top + pad - fm.ascent, paint);
        canvas.setBitmap(null);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DiamondTagTransform && ((DiamondTagTransform) o).ct.equals(ct)
                && ((DiamondTagTransform) o).density == density;
    }

    @Override
    public int hashCode() {
        return (ID + ct + density).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + ct + density).getBytes(CHARSET));
    }
}
