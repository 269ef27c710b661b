// Stand-in for XBanner (com.xhb:xbanner 1.5, not served here): a FrameLayout holding an endlessly looping
// XBannerViewPager of pages inflated from one layout and filled by the XBannerAdapter, with points and auto play.
package com.stx.xhb.xbanner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.Collections;
import java.util.List;

public class XBanner extends FrameLayout {
    private static final int LOOPS = 10000;
    private final XBannerViewPager mViewPager;
    private final LinearLayout mPointLayout;
    private int mLayoutResId;
    private List<?> mModels = Collections.emptyList();
    private XBannerAdapter mAdapter;
    private ViewPager.OnPageChangeListener mPageChangeListener;
    private boolean mAutoPlayAble = true;
    private int mAutoPlayTime = 5000;
    private final Runnable mAutoPlayTask = new Runnable() {
        @Override
        public void run() {
            mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
            startAutoPlay();
        }
    };

    public XBanner(Context context) {
        this(context, null);
    }

    /**
     * The attributes are passed on to the FrameLayout but not read for banner options, as XBanner
     * does. Auto play, its delay and point visibility come only from the setters.
     */
    public XBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new XBannerViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mPointLayout = new LinearLayout(context);
        addView(mPointLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mPageChangeListener != null && !mModels.isEmpty()) {
                    mPageChangeListener.onPageScrolled(position % mModels.size(), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (mModels.isEmpty()) {
                    return;
                }
                selectPoint(position % mModels.size());
                if (mPageChangeListener != null) {
                    mPageChangeListener.onPageSelected(position % mModels.size());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (mPageChangeListener != null) {
                    mPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    /**
     * The tips list is ignored, so no tip text is shown under the pages as in XBanner.
     */
    public void setData(int layoutResId, List<?> models, List<String> tips) {
        stopAutoPlay();
        mLayoutResId = layoutResId;
        mModels = models == null ? Collections.emptyList() : models;
        mPointLayout.removeAllViews();
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; mModels.size() > 1 && i < mModels.size(); i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, size, size / 2, size);
            mPointLayout.addView(new View(getContext()), params);
        }
        mViewPager.setAdapter(new BannerPagerAdapter());
        int middle = LOOPS / 2 * mModels.size();
        mViewPager.setCurrentItem(mModels.size() > 1 ? middle - middle % mModels.size() : 0, false);
        selectPoint(0);
        startAutoPlay();
    }

    private void selectPoint(int index) {
        for (int i = 0; i < mPointLayout.getChildCount(); i++) {
            GradientDrawable point = new GradientDrawable();
            point.setShape(GradientDrawable.OVAL);
            point.setColor(i == index ? Color.WHITE : 0x80ffffff);
            mPointLayout.getChildAt(i).setBackground(point);
        }
    }

    public void loadImage(XBannerAdapter adapter) {
        mAdapter = adapter;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mPageChangeListener = listener;
    }

    public void setPointsIsVisible(boolean visible) {
        mPointLayout.setVisibility(visible ? VISIBLE : GONE);
    }

    public XBannerViewPager getViewPager() {
        return mViewPager;
    }

    public void setAutoPalyTime(int autoPlayTime) {
        mAutoPlayTime = autoPlayTime;
    }

    public void setAutoPlayAble(boolean autoPlayAble) {
        mAutoPlayAble = autoPlayAble;
        if (!autoPlayAble) {
            stopAutoPlay();
        }
    }

    /**
     * Only setData, setAutoPlayAble and each auto-play step call this. XBanner also pauses auto
     * play while the banner is touched and resumes it afterwards, which does not happen here.
     */
    public void startAutoPlay() {
        stopAutoPlay();
        if (mAutoPlayAble && mModels.size() > 1) {
            postDelayed(mAutoPlayTask, mAutoPlayTime);
        }
    }

    public void stopAutoPlay() {
        removeCallbacks(mAutoPlayTask);
    }

    private class BannerPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mModels.size() > 1 ? LOOPS * mModels.size() : mModels.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            int index = position % mModels.size();
            View view = LayoutInflater.from(getContext()).inflate(mLayoutResId, container, false);
            container.addView(view);
            if (mAdapter != null) {
                mAdapter.loadBanner(XBanner.this, mModels.get(index), view, index);
            }
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }
}
