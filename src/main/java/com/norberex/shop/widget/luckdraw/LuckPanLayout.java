/*
 * Spins the first RotatePan child so that a chosen prize ends under the top pointer. rotate
 * computes the final angle from the pan's prize count and animates the view's rotation with a
 * decelerating ValueAnimator. When the animation ends, it reports the position to the listener.
 * mAnimator is kept so that a new spin is refused while one is pending or running.
 */
package com.norberex.shop.widget.luckdraw;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

/**
 * 抽奖转盘布局：装着 RotatePan 和中间的开始按钮（指针朝上）；
 * rotate 让转盘转 turns 圈后停在 position 对应的奖品上，结束时回调 endAnimation
 */
public class LuckPanLayout extends RelativeLayout {
    private AnimationEndListener mListener;
    private ValueAnimator mAnimator;

    public interface AnimationEndListener {
        void endAnimation(int position);
    }

    public LuckPanLayout(Context context) {
        super(context);
    }

    public LuckPanLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimationEndListener(AnimationEndListener listener) {
        mListener = listener;
    }

    /**
     * @param position 中奖的奖品序号
     * @param turns    停下前转的整圈数
     * @param delay    开始转动前的延迟（毫秒）
     */
    public void rotate(final int position, int turns, int delay) {
        final RotatePan pan = findRotatePan();
        // isStarted is true from start through the delay, so calls during the delay are ignored
        // too; a missing pan or an empty prize list also returns quietly.
        if (pan == null || pan.getCount() == 0 || (mAnimator != null && mAnimator.isStarted())) {
            return;
        }
        float sweep = 360f / pan.getCount();
        // Reducing the current angle mod 360 keeps the number of visible turns close to turns on
        // repeat spins.
        float from = pan.getRotation() % 360;
        // Cell i is centred i·sweep degrees clockwise from the top, so rotating by 360 minus that
        // brings it to the top. Example: 6 prizes give a sweep of 60; position 2 gives (360 - 120)
        // % 360 = 240, and 5 turns end at 2040 degrees.
        float to = turns * 360 + (360 - position * sweep % 360) % 360;
        mAnimator = ValueAnimator.ofFloat(from, to);
        // Duration grows with the turns: 5 turns take 1500 ms.
        mAnimator.setDuration(turns * 300L);
        mAnimator.setStartDelay(delay);
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                pan.setRotation((float) animation.getAnimatedValue());
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mListener != null) {
                    mListener.endAnimation(position);
                }
            }
        });
        mAnimator.start();
    }

    private RotatePan findRotatePan() {
        // Returns the first matching child.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof RotatePan) {
                return (RotatePan) getChildAt(i);
            }
        }
        return null;
    }
}
