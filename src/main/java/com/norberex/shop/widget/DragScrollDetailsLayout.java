/*
 * Stacks its children vertically, each sized to the whole layout, and switches between the first
 * two by scrolling itself, with scrollY between 0 and its height. dispatchTouchEvent sees every
 * gesture and takes one over only when scrolling is enabled, there are two or more children, and
 * the move is past the touch slop, mostly vertical, and at the current page's edge. It then
 * cancels the child's gesture and follows the finger. On release, finishDrag animates to whichever
 * page the threshold picks and tells the listener if the page changed. mCurrentTargetIndex,
 * mDragging and mAnimator are shared between touch handling and onLayout.
 */
package com.norberex.shop.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * 上下两页的详情布局：上页滚到底后继续上拉切到下页（图文详情），下页在顶部时下拉回到上页
 */
public class DragScrollDetailsLayout extends ViewGroup {
    /**
     * The fraction of the height a drag must cover to change page: 200 px on a 1000 px tall
     * layout.
     */
    private static final float SWITCH_PERCENT = 0.2f;

    public enum CurrentTargetIndex {
        UPSTAIRS, DOWNSTAIRS
    }

    public interface OnSlideFinishListener {
        void onStatueChanged(CurrentTargetIndex status);
    }

    private ValueAnimator mAnimator;
    private final int mTouchSlop;
    private CurrentTargetIndex mCurrentTargetIndex = CurrentTargetIndex.UPSTAIRS;
    private OnSlideFinishListener mListener;
    /**
     * False disables page dragging; touches then pass to the children unchanged.
     */
    private boolean mCanScroll = true;
    private boolean mDragging;
    /**
     * The down position decides whether a drag starts; mLastY is the previous move's y while
     * dragging.
     */
    private float mDownX, mDownY, mLastY;

    public DragScrollDetailsLayout(Context context) {
        this(context, null);
    }

    public DragScrollDetailsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnSlideDetailsListener(OnSlideFinishListener listener) {
        mListener = listener;
    }

    public void setCanScroll(boolean canScroll) {
        mCanScroll = canScroll;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            // Uses the spec size whatever its mode, so each child is forced to exactly the size
            // offered, even under AT_MOST.
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            // Child i sits i heights down, so the second page begins exactly one height below the
            // top.
            getChildAt(i).layout(0, i * height, r - l, (i + 1) * height);
        }
        // Snapping to the current page is skipped during an animation or a drag, so a relayout
        // does not make the content jump.
        if ((mAnimator == null || !mAnimator.isRunning()) && !mDragging) {
            scrollTo(0, mCurrentTargetIndex == CurrentTargetIndex.DOWNSTAIRS ? height : 0);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && mCanScroll && getChildCount() > 1) {
                    float dy = ev.getY() - mDownY;
                    // All three conditions are needed: past the slop, more vertical than
                    // horizontal, and at the page edge, so normal scrolling inside a page and
                    // sideways swipes are left alone.
                    if (Math.abs(dy) > mTouchSlop && Math.abs(dy) > Math.abs(ev.getX() - mDownX) && atEdge(dy, ev)) {
                        mDragging = true;
                        mLastY = ev.getY();
                        if (mAnimator != null) mAnimator.cancel();
                        // A copied ACTION_CANCEL tells the children to drop the gesture they had
                        // started, since later moves no longer reach them.
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    }
                }
                if (mDragging) {
                    // Finger up means scrolling down: with scrollY 0, a move from y 500 to 450
                    // gives 50. The result is clamped to between 0 and the height, and the first
                    // move after the start adds nothing because mLastY was just set.
                    int y = getScrollY() + (int) (mLastY - ev.getY());
                    scrollTo(0, Math.max(0, Math.min(getHeight(), y)));
                    mLastY = ev.getY();
                    // Consumed, so the children see none of the drag.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    // A release or cancel during a drag always settles through finishDrag and is
                    // not passed on.
                    finishDrag();
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 上页往上拉且上页已滚到底，或下页往下拉且下页已在顶部
     */
    private boolean atEdge(float dy, MotionEvent ev) {
        // The event y plus the current scroll gives a position in the stacked content, the same
        // space the children were laid out in.
        float x = ev.getX();
        float y = ev.getY() + getScrollY();
        if (mCurrentTargetIndex == CurrentTargetIndex.UPSTAIRS) {
            // Direction 1 asks whether the top page can still scroll its content further down; -1
            // asks whether the bottom page can still scroll back up.
            return dy < 0 && !canScrollVertically(getChildAt(0), 1, x, y);
        }
        return dy > 0 && !canScrollVertically(getChildAt(1), -1, x, y);
    }

    /**
     * True if the view, or any visible child under the point, can still scroll that way. Children
     * are tried last to first, so the topmost drawn child comes first, and at each level the point
     * is moved into that view's own coordinates using its position and scroll.
     */
    private boolean canScrollVertically(View view, int direction, float x, float y) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            Rect rect = new Rect();
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                child.getHitRect(rect);
                float cx = x - view.getLeft() + view.getScrollX();
                float cy = y - view.getTop() + view.getScrollY();
                if (child.getVisibility() == VISIBLE && rect.contains((int) cx, (int) cy)
                        && canScrollVertically(child, direction, cx, cy)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void finishDrag() {
        int height = getHeight();
        int scrollY = getScrollY();
        CurrentTargetIndex target = mCurrentTargetIndex;
        // With height 1000, the top page switches when released past scrollY 200, and the bottom
        // page returns when released below 800; otherwise the drag snaps back.
        if (mCurrentTargetIndex == CurrentTargetIndex.UPSTAIRS && scrollY > height * SWITCH_PERCENT) {
            target = CurrentTargetIndex.DOWNSTAIRS;
        } else if (mCurrentTargetIndex == CurrentTargetIndex.DOWNSTAIRS && height - scrollY > height * SWITCH_PERCENT) {
            target = CurrentTargetIndex.UPSTAIRS;
        }
        // The animation runs 300 ms from the release position to 0 or to the height.
        int endY = target == CurrentTargetIndex.DOWNSTAIRS ? height : 0;
        mAnimator = ValueAnimator.ofInt(scrollY, endY);
        mAnimator.setDuration(300);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo(0, (Integer) animation.getAnimatedValue());
            }
        });
        mAnimator.start();
        // The listener fires as the animation starts, and only when the page changes.
        if (target != mCurrentTargetIndex) {
            mCurrentTargetIndex = target;
            if (mListener != null) {
                mListener.onStatueChanged(target);
            }
        }
    }
}
