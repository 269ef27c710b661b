/*
 * Scrolls a RecyclerView continuously by reposting a small step every 16 ms while a running flag
 * is set. start clears any pending step before posting, so calling it twice does not double the
 * speed. Detaching from the window clears both the flag and the pending step. doTopGradualEffect
 * adds a decoration that fades the top edge of the drawn items.
 */
package com.norberex.shop.widget.autoPollLayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 自动向上滚动的 RecyclerView（商品详情页的弹幕）
 */
public class AutoPollRecyclerView extends RecyclerView {
    private static final long TIME_AUTO_POLL = 16;
    private boolean running;

    private final Runnable autoPollTask = new Runnable() {
        @Override
        public void run() {
            if (running) {
                // RecyclerView applies only the components along axes its layout manager scrolls,
                // so a vertical list moves 2 pixels per step, about 125 pixels per second.
                scrollBy(2, 2);
                // The task reposts itself only while running is true, which ends the loop after
                // detach.
                postDelayed(this, TIME_AUTO_POLL);
            }
        }
    };

    public AutoPollRecyclerView(Context context) {
        super(context);
    }

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        removeCallbacks(autoPollTask);
        running = true;
        postDelayed(autoPollTask, TIME_AUTO_POLL);
    }

    @Override
    protected void onDetachedFromWindow() {
        running = false;
        removeCallbacks(autoPollTask);
        super.onDetachedFromWindow();
    }

    /**
     * 顶部渐隐：在一层里画完列表后用透明到不透明的渐变遮住顶部
     */
    public void doTopGradualEffect(final int width) {
        // The faded band is 40 dp tall; each call adds another decoration.
        final int fadeHeight = (int) (40 * getResources().getDisplayMetrics().density);
        final Paint paint = new Paint();
        // DST_IN keeps the layer's pixels scaled by the paint's alpha, so with a gradient from
        // transparent to black the top row vanishes and the band becomes fully opaque at its
        // bottom.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        paint.setShader(new LinearGradient(0, 0, 0, fadeHeight, Color.TRANSPARENT, Color.BLACK, Shader.TileMode.CLAMP));
        addItemDecoration(new ItemDecoration() {
            private int layerId;

            @Override
            public void onDraw(Canvas c, RecyclerView parent, State state) {
                // The layer is opened before the items are drawn, so the mask in onDrawOver
                // affects only the items; onDrawOver closes the layer through the saved id.
                layerId = c.saveLayer(0, 0, parent.getWidth(), parent.getHeight(), null);
            }

            @Override
            public void onDrawOver(Canvas c, RecyclerView parent, State state) {
                c.drawRect(0, 0, width, fadeHeight, paint);
                c.restoreToCount(layerId);
            }
        });
    }
}
