/*
 * Draws a row of equal-width text tabs for a ViewPager, colouring the selected tab and underlining
 * it in dispatchDraw. setTabData builds the tabs, hooks page changes and selects the pager's
 * current page. Both tab clicks and page changes go through isEffective, which decides whether a
 * position may become the highlighted tab. mCurrent is the state shared between
 * setViewPagerCurrentItem, which sets it along with the tab colours, and dispatchDraw, which
 * places the underline under that tab.
 */
package com.norberex.shop.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.Scroller;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.List;

/**
 * ViewPager 的标签导航条：一行标题，选中的标题变色并画下划线；
 * setEffectivePosition 限定可被选中的标签（其余标签只回调点击）
 */
public class WzTabIndicator extends LinearLayout {
    /**
     * Unselected and selected text colours; the paint uses the selected colour for the underline.
     */
    private static final int COLOR_NORMAL = 0xFF7C7C7C;
    private static final int COLOR_SELECTED = 0xFFB5A180;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<Integer> mEffectivePosition;
    private int mCurrent;

    public interface TabClickListener {
        void onClick(int position);
    }

    public WzTabIndicator(Context context) {
        this(context, null);
    }

    public WzTabIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mPaint.setColor(COLOR_SELECTED);
    }

    public void setTabData(ViewPager viewPager, List<String> titles, final TabClickListener listener) {
        // Earlier tabs are removed, so a child's index always equals its title's position.
        removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(15);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click never moves the pager here: only an effective position updates the
                    // highlight, while the listener hears about every click.
                    if (isEffective(position)) {
                        setViewPagerCurrentItem(position);
                    }
                    if (listener != null) {
                        listener.onClick(position);
                    }
                }
            });
            // Zero width with weight 1 splits the row equally among the tabs.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Turning to a page that is not effective leaves the previous tab highlighted.
                if (isEffective(position)) {
                    setViewPagerCurrentItem(position);
                }
            }
        });
        // The initial highlight follows the pager's current page without the effectiveness check.
        setViewPagerCurrentItem(viewPager.getCurrentItem());
    }

    public void setEffectivePosition(List<Integer> effectivePosition) {
        // The list is kept as given; null makes every position effective.
        mEffectivePosition = effectivePosition;
    }

    /**
     * 只切换选中的标签，不移动 ViewPager
     */
    public void setViewPagerCurrentItem(int position) {
        // A position with no tab clears every highlight, and getChildAt then returns null, so no
        // underline is drawn.
        mCurrent = position;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setSelected(i == position);
            tab.setTextColor(i == position ? COLOR_SELECTED : COLOR_NORMAL);
        }
        invalidate();
    }

    /**
     * 设置 ViewPager 切换页面的动画时长（替换其 Scroller）
     */
    public void setViewPagerSwitchSpeed(ViewPager viewPager, final int duration) {
        try {
            // Replaces the pager's private scroller by reflection; if the field cannot be found or
            // set, the exception is printed and the pager keeps its scroller.
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(viewPager, new Scroller(viewPager.getContext(), new DecelerateInterpolator()) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int ignored) {
                    super.startScroll(startX, startY, dx, dy, duration);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isEffective(int position) {
        return mEffectivePosition == null || mEffectivePosition.contains(position);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawing after the children puts the underline on top of the tab text views.
        super.dispatchDraw(canvas);
        View tab = getChildAt(mCurrent);
        if (tab != null) {
            // The underline is a third of the tab's width, 2 dp tall and centred. Example: a
            // 120-pixel tab at left 240 gets a 40-pixel line from 280 to 320 along the bottom
            // edge.
            float lineWidth = tab.getWidth() / 3f;
            float lineHeight = 2 * getResources().getDisplayMetrics().density;
            float left = tab.getLeft() + (tab.getWidth() - lineWidth) / 2;
            canvas.drawRect(left, getHeight() - lineHeight, left + lineWidth, getHeight(), mPaint);
        }
    }
}
