// Stand-in for XBanner (com.xhb:xbanner 1.5, not served here): the banner's ViewPager, whose swiping can be turned off.
package com.stx.xhb.xbanner;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;

public class XBannerViewPager extends ViewPager {
    private boolean mAllowUserScroll = true;

    public XBannerViewPager(Context context) {
        super(context);
    }

    public void setIsAllowUserScroll(boolean allowUserScroll) {
        mAllowUserScroll = allowUserScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mAllowUserScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return mAllowUserScroll && super.onTouchEvent(ev);
    }
}
