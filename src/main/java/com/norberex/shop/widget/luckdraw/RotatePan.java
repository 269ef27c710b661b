/*
 * Draws a prize wheel divided into equal sectors, one per name. The sectors have alternating fill
 * colours, each name runs along an inner arc, and each sector can hold an image. setDrawData and
 * setImages store data and invalidate, and onDraw lays everything out from the view's size.
 * getCount gives LuckPanLayout the sector count it uses to compute the stopping angle.
 */
package com.norberex.shop.widget.luckdraw;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.List;

/**
 * 抽奖转盘：按奖品数等分的扇形，每格画奖品名称和图片；第 0 格居中在正上方
 */
public class RotatePan extends View {
    private static final int[] COLORS = {0xFFFFF4D6, 0xFFFFFFFF};

    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    /**
     * An empty array rather than null, so getCount and onDraw need no null checks.
     */
    private String[] mNames = new String[0];
    /**
     * Matched to sectors by index; a missing or null entry leaves that sector without an image.
     */
    private List<Bitmap> mImages;

    public RotatePan(Context context) {
        this(context, null);
    }

    public RotatePan(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setColor(Color.rgb(0xB5, 0xA1, 0x80));
    }

    public void setDrawData(String[] names, List<Bitmap> images, int fontSize) {
        mNames = names == null ? new String[0] : names;
        mImages = images;
        // The font size is in sp; zero or a negative value falls back to 14.
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, fontSize > 0 ? fontSize : 14,
                getResources().getDisplayMetrics()));
        invalidate();
    }

    public void setImages(List<Bitmap> images) {
        mImages = images;
        invalidate();
    }

    int getCount() {
        return mNames.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = mNames.length;
        if (count == 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The wheel is the largest circle that fits, centred in the view.
        float radius = Math.min(cx, cy);
        float sweep = 360f / count;
        // Text runs on a circle one and a half text heights inside the rim.
        float textRadius = radius - mTextPaint.getTextSize() * 1.5f;
        float imageSize = radius / 3.5f;
        for (int i = 0; i < count; i++) {
            // Canvas angles grow clockwise from 3 o'clock, so -90 points straight up, and
            // subtracting half a sweep centres sector 0 there. Example: 4 prizes give sector 0 a
            // span from -135 to -45.
            float start = -90 - sweep / 2 + i * sweep;
            mRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
            mArcPaint.setColor(COLORS[i % 2]);
            canvas.drawArc(mRect, start, sweep, true, mArcPaint);

            String name = mNames[i] == null ? "" : mNames[i];
            Path path = new Path();
            mRect.set(cx - textRadius, cy - textRadius, cx + textRadius, cy + textRadius);
            path.addArc(mRect, start, sweep);
            // This is the arc length of the text circle within the sector; offsetting by half the
            // unused length centres the name along it.
            float arcLength = (float) (Math.PI * textRadius * sweep / 180);
            canvas.drawTextOnPath(name, path, (arcLength - mTextPaint.measureText(name)) / 2, 0, mTextPaint);

            Bitmap image = mImages != null && i < mImages.size() ? mImages.get(i) : null;
            if (image != null) {
                float angle = start + sweep / 2;
                double rad = Math.toRadians(angle);
                // The image centre sits at half the radius along the sector's middle angle.
                float ix = (float) (cx + radius / 2 * Math.cos(rad));
                float iy = (float) (cy + radius / 2 * Math.sin(rad));
                canvas.save();
                // Rotating by the angle plus 90 turns the image's top toward the rim, so sector
                // 0's image stays upright.
                canvas.rotate(angle + 90, ix, iy);
                canvas.drawBitmap(image, null, new RectF(ix - imageSize / 2, iy - imageSize / 2,
                        ix + imageSize / 2, iy + imageSize / 2), null);
                canvas.restore();
            }
        }
    }
}
