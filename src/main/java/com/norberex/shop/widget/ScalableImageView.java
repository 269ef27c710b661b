/*
 * Lets the user pan an image with one finger and zoom it with two, by editing a single Matrix
 * applied through the MATRIX scale type. setMatrix records the image's pixel size, and resetMatrix
 * fits and centres the image. Because fitting needs the view's size, resetMatrix also runs from
 * onSizeChanged, so setMatrix may be called before layout. Touch handling adds translations and
 * scales onto the same matrix, and any reset discards them.
 */
package com.norberex.shop.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * 可单指拖动、双指缩放的 ImageView（AR 试戴的钻石）；setMatrix 把图片居中放入视图
 */
public class ScalableImageView extends ImageView {
    /**
     * Holds the cumulative transform; every gesture step is post-concatenated onto it.
     */
    private final Matrix mMatrix = new Matrix();
    private int mImageWidth;
    private int mImageHeight;
    private boolean mDragging;
    private boolean mZooming;
    /**
     * The last pointer position is used for dragging and the last finger distance for zooming, so
     * each move applies only the change since the previous event.
     */
    private float mLastX, mLastY, mLastDistance;

    public ScalableImageView(Context context) {
        this(context, null);
    }

    public ScalableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public void setMatrix(int width, int height) {
        mImageWidth = width;
        mImageHeight = height;
        resetMatrix();
    }

    private void resetMatrix() {
        // Before layout or before setMatrix the sizes are zero, and dividing by them would give an
        // infinite or NaN scale.
        if (getWidth() == 0 || getHeight() == 0 || mImageWidth == 0 || mImageHeight == 0) {
            return;
        }
        // Shrinks to fit but never enlarges. Example: a 1080x1920 view and a 2160x1080 image give
        // min(1, min(0.5, 1.78)) = 0.5, so the image is drawn at 1080x540 and shifted down by
        // (1920-540)/2 = 690.
        float scale = Math.min(1f, Math.min((float) getWidth() / mImageWidth, (float) getHeight() / mImageHeight));
        mMatrix.setScale(scale, scale);
        mMatrix.postTranslate((getWidth() - mImageWidth * scale) / 2, (getHeight() - mImageHeight * scale) / 2);
        setImageMatrix(mMatrix);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetMatrix();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDragging = true;
                mLastX = event.getX();
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                mDragging = false;
                // A second finger ends dragging; zoom starts only when exactly two pointers are
                // down, so a third finger stops both.
                mZooming = event.getPointerCount() == 2;
                mLastDistance = distance(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDragging) {
                    mMatrix.postTranslate(event.getX() - mLastX, event.getY() - mLastY);
                    mLastX = event.getX();
                    mLastY = event.getY();
                    setImageMatrix(mMatrix);
                } else if (mZooming && mLastDistance > 0) {
                    float distance = distance(event);
                    // Scaling by the ratio of successive distances about the fingers' midpoint
                    // compounds: fingers going from 100 to 150 pixels apart multiply the current
                    // scale by 1.5.
                    float scale = distance / mLastDistance;
                    mMatrix.postScale(scale, scale, (event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    mLastDistance = distance;
                    setImageMatrix(mMatrix);
                }
                break;
            // Lifting any finger ends both modes, so the remaining finger does nothing until a new
            // gesture starts.
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                mZooming = false;
                break;
        }
        // Consuming every event keeps this view receiving the rest of the gesture.
        return true;
    }

    /**
     * Reads pointers 0 and 1 only, so callers must have at least two pointers down.
     */
    private static float distance(MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }
}
