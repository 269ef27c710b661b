/*
 * Feeds a fixed list of fragments to a view pager: the page count is the list size and each
 * position returns the fragment at that index.
 */
package com.norberex.shop.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Fragment 列表的 ViewPager 适配器
 */
public class PageAdapter extends FragmentPagerAdapter {
    /**
     * Kept by reference, not copied. FragmentPagerAdapter calls getItem only when no fragment
     * exists yet for a position, so replacing an entry later does not swap a page already
     * attached.
     */
    private List<Fragment> mFragments;

    public PageAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
