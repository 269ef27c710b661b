/*
 * Replaces the banner's auto-play with its own cycle. startAutoPlay posts an AutoPlayTask on this
 * view after mAutoPlayTime milliseconds. Each run advances the ViewPager by one page and calls
 * startAutoPlay again to queue the next step. mAutoPlay gates the cycle, and stopAutoPlay clears
 * it and removes the pending task.
 */
package com.norberex.shop.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.stx.xhb.xbanner.XBanner;

import java.lang.ref.WeakReference;

public class CustomBanner extends XBanner {

    private AutoPlayTask mAutoPlayTask;
    /**
     * Only set by setAutoPlayTime; while it is left at 0, the task is posted with no delay.
     */
    private int mAutoPlayTime;
    private boolean mAutoPlay;

    public CustomBanner(Context context) {
        super(context);
    }

    public CustomBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void startAutoPlay() {
        // Removing any pending task first keeps at most one step queued, even when startAutoPlay
        // is called repeatedly or from the task itself.
        stopAutoPlay();
        if (mAutoPlayTask == null) {
            mAutoPlayTask = new AutoPlayTask(this);
        }
        mAutoPlay = true;
        postDelayed(mAutoPlayTask, mAutoPlayTime);
    }

    @Override
    public void stopAutoPlay() {
        if (mAutoPlay) {
            mAutoPlay = false;
            removeCallbacks(mAutoPlayTask);
        }
    }


    public void setAutoPlayTime(int autoPlayTime) {
        super.setAutoPalyTime(autoPlayTime);
        mAutoPlayTime = autoPlayTime;
    }

    public boolean isAutoPlay() {
        return mAutoPlay;
    }


    @Override
    public void setAutoPlayAble(boolean isAutoPlayAble) {
        super.setAutoPlayAble(isAutoPlayAble);
    }

    private static class AutoPlayTask implements Runnable {

        /**
         * Held weakly so the queued task does not keep a detached banner from being
         * garbage-collected.
         */
        private final WeakReference<CustomBanner> mXBanner;

        private AutoPlayTask(CustomBanner xBanner) {
            mXBanner = new WeakReference<>(xBanner);
        }

        @Override
        public void run() {
            CustomBanner xBanner = mXBanner.get();
            if (xBanner != null && xBanner.isAutoPlay()) {
                if (xBanner.getViewPager() != null) {
                    int index = xBanner.getViewPager().getCurrentItem();
                    index++;
                    xBanner.getViewPager().setCurrentItem(index);
                }
                xBanner.startAutoPlay();
            }
        }
    }

}
