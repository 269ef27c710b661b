/*
 * Banner view that, once it has a fragment manager, replaces the adapter set up by the base class
 * with a GoodsBannerPagerAdapter built from the stored URL list and circle flag. The three setters
 * only store values, so they must be called before setupBannerPagerAdapter runs to reach the
 * adapter. Without a fragment manager the base class's adapter stays in place.
 */
package com.norberex.shop.widget.goodsbannerview;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.util.AttributeSet;

import com.lwj.widget.bannerview.BannerView;

import java.util.ArrayList;

public class GoodsBannerView extends BannerView {

    private   ArrayList<String> mPictureUrl;//图片数据Url
    private   FragmentManager mFragmentManager;//Fragment管理器

    private   boolean mIsCircle; //是否循环

    public GoodsBannerView(Context context) {
        super(context);
    }

    public GoodsBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }



    /**
     * 启动并初始化轮播Fragment管理者
     */

    @Override
    protected void setupBannerPagerAdapter() {
        super.setupBannerPagerAdapter();
        // This runs after super, so the adapter set here overrides whatever the base class
        // installed.
        if (mFragmentManager != null) {
            GoodsBannerPagerAdapter adapter = new GoodsBannerPagerAdapter(mFragmentManager, mPictureUrl, mIsCircle);
            getViewPager().setAdapter(adapter);
        }
    }


    /**
     * 设置图片的Url信息
     *
     * @param pictureUrl Url信息
     */

    public void setPictureUrl1(ArrayList<String> pictureUrl) {
        this.mPictureUrl = pictureUrl;

    }

    /**
     * 设置Fragment管理器
     *
     * @param fm 管理器
     */

    public void setFragmentManager1(FragmentManager fm) {
        this.mFragmentManager = fm;
    }


    /**
     * 设置滚动是否为循环模式
     *
     * @param isCircle 是否为循环模式
     */

    public void setCircle1(boolean isCircle) {
        this.mIsCircle = isCircle;
    }

    /**
     * 不做任何处理
     *
     * @param pictureUrl Url信息
     */

    public void changePictureUrl(ArrayList<String> pictureUrl) {
    }
}
