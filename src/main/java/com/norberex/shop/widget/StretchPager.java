/*
 * Lets a ViewPager be pulled past its first or last page to reveal two extra child views placed
 * beside the outermost pages. dispatchTouchEvent watches every gesture. Once the finger has moved
 * horizontally past the touch slop, it asks edgeDirection whether this is an edge pull; if so, it
 * cancels the pager's own handling, scrolls the content itself by half the finger travel and
 * reports the span. On release it reports to the listener, and springBack animates the scroll back
 * to the offset saved when the pull began. onMeasure and onLayout size the extra views to the
 * pager's inner height and keep them just outside the laid-out pages.
 */
package com.norberex.shop.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * 可在首页左拉、末页右拉（拉出两端的刷新视图）的 ViewPager；
 * 拉动时回调 onScrolled，松手时回调 onRelease 和 onRefresh（span 为拉出的距离），然后弹回；
 * 刷新视图放在已布局的两端页面之外（ViewPager 的页面偏移是相对的）
 */
public class StretchPager extends ViewPager {
    /**
     * These tags reach the listener as the direction; a value of 0 in mDirection means no edge
     * pull is in progress.
     */
    private static final int LEFT = 1;
    private static final int RIGHT = 16;

    private View mLeftView;
    private View mRightView;
    private boolean mRefreshEnabled = true;
    private OnStretchListener mListener;
    /**
     * Minimum finger travel, in pixels, before a gesture is classified.
     */
    private final int mTouchSlop;
    private float mDownX, mDownY, mLastX;
    /**
     * Set once per gesture, so the edge check runs only at the first qualifying move.
     */
    private boolean mDecided;
    private int mDirection;
    /**
     * Pulled distance in pixels, never negative; mBase is the scroll offset when the pull began
     * and is the target of the spring back.
     */
    private int mSpan;
    private int mBase;

    public interface OnStretchListener {
        void onScrolled(int direction, int span);

        void onRefresh(int direction, int span);

        void onRelease(int direction);
    }

    public StretchPager(Context context) {
        this(context, null);
    }

    public StretchPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setRefreshView(View left, View right) {
        // Earlier views are removed first, so repeated calls replace rather than add; either side
        // may be null to turn that side off.
        if (mLeftView != null) removeView(mLeftView);
        if (mRightView != null) removeView(mRightView);
        mLeftView = left;
        mRightView = right;
        if (left != null) addView(left);
        if (right != null) addView(right);
    }

    public void setRefreshEnabled(boolean enabled) {
        mRefreshEnabled = enabled;
    }

    public void setOnStretchListener(OnStretchListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The extra views may be up to the pager's width and are exactly its padded inner height.
        int widthSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.AT_MOST);
        int heightSpec = MeasureSpec.makeMeasureSpec(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY);
        if (mLeftView != null) mLeftView.measure(widthSpec, heightSpec);
        if (mRightView != null) mRightView.measure(widthSpec, heightSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int first = Integer.MAX_VALUE;
        int last = Integer.MIN_VALUE;
        // The extent is taken over page children only, so the extra views never count toward it.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mLeftView && child != mRightView) {
                first = Math.min(first, child.getLeft());
                last = Math.max(last, child.getRight());
            }
        }
        // With no pages the loop leaves first above last, and the extra views keep their previous
        // positions.
        if (first > last) {
            return;
        }
        int top = getPaddingTop();
        if (mLeftView != null) {
            // The left view ends where the leftmost page begins, and the right view starts where
            // the rightmost page ends, so both stay out of sight until the content is scrolled
            // past an end.
            mLeftView.layout(first - mLeftView.getMeasuredWidth(), top, first, top + mLeftView.getMeasuredHeight());
        }
        if (mRightView != null) {
            mRightView.layout(last, top, last + mRightView.getMeasuredWidth(), top + mRightView.getMeasuredHeight());
        }
    }

    private int edgeDirection(float dx) {
        // Returns 0 when pulls are turned off or there are no pages, so a plain swipe goes on to
        // the pager.
        if (!mRefreshEnabled || getAdapter() == null || getAdapter().getCount() == 0) {
            return 0;
        }
        // A negative dx is a leftward finger move, which pulls at the right end; it qualifies only
        // on the last page and only when the pager cannot scroll further right.
        if (dx < 0 && mRightView != null && getCurrentItem() == getAdapter().getCount() - 1 && !canScrollHorizontally(1)) {
            return RIGHT;
        }
        if (dx > 0 && mLeftView != null && getCurrentItem() == 0 && !canScrollHorizontally(-1)) {
            return LEFT;
        }
        return 0;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Each gesture starts undecided, with no direction and a zero span.
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDecided = false;
                mDirection = 0;
                mSpan = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDecided) {
                    float dx = ev.getX() - mDownX;
                    // Moves that are mostly vertical or shorter than the slop leave the gesture
                    // undecided, and they go to the pager as usual.
                    if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(ev.getY() - mDownY)) {
                        mDecided = true;
                        mDirection = edgeDirection(dx);
                        if (mDirection != 0) {
                            mLastX = ev.getX();
                            // Scroll offsets in a ViewPager depend on the current page, so the
                            // pull is measured from the offset at this moment.
                            mBase = getScrollX();
                            // A copy of the event marked as a cancel ends the pager's and its
                            // children's handling of this gesture once this view takes over.
                            MotionEvent cancel = MotionEvent.obtain(ev);
                            cancel.setAction(MotionEvent.ACTION_CANCEL);
                            super.dispatchTouchEvent(cancel);
                            cancel.recycle();
                        }
                    }
                }
                if (mDirection != 0) {
                    // Half the finger travel is used, positive when moving outward. Example: at
                    // the right end the finger moves from x 500 to 440, so moved is 30, the span
                    // grows by 30 and the content scrolls to mBase + 30.
                    float moved = (mDirection == RIGHT ? mLastX - ev.getX() : ev.getX() - mLastX) / 2;
                    mLastX = ev.getX();
                    // Moving back inward shrinks the span but clamps it at zero, so the content
                    // never scrolls inward past mBase.
                    mSpan = Math.max(0, mSpan + (int) moved);
                    scrollTo(mDirection == RIGHT ? mBase + mSpan : mBase - mSpan, 0);
                    if (mListener != null) mListener.onScrolled(mDirection, mSpan);
                    // Returning here keeps every move of the pull away from the pager.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDirection != 0) {
                    int direction = mDirection;
                    mDirection = 0;
                    if (mListener != null) {
                        mListener.onRelease(direction);
                        // onRelease always comes first; onRefresh follows only for a finger lift
                        // with a non-zero span, so a cancel, or a pull pushed back to zero, only
                        // releases.
                        if (ev.getActionMasked() == MotionEvent.ACTION_UP && mSpan > 0) {
                            mListener.onRefresh(direction, mSpan);
                        }
                    }
                    springBack();
                    // The up or cancel event is consumed, since the pager already received a
                    // cancel when the pull began.
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void springBack() {
        // Animates over 300 ms from the current offset back to mBase, so the extra views slide out
        // of sight again.
        ValueAnimator animator = ValueAnimator.ofInt(getScrollX(), mBase);
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo((Integer) animation.getAnimatedValue(), 0);
            }
        });
        animator.start();
    }
}
