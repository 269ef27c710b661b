// Stand-in for LinweiJ's BannerView (com.github.LinweiJ:ViewPagerIndicator 0.2, JitPack only, not served here): a
// FrameLayout holding the banner's ViewPager; subclasses set its adapter in setupBannerPagerAdapter().
package com.lwj.widget.bannerview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {
    private final ViewPager mViewPager;

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected void setupBannerPagerAdapter() {
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }
}
