/*
 * Fills a banner pager with fragments by running the fragment transactions itself. When the pager
 * asks for a page, instantiateItem queues removal of any fragment tagged for any position in this
 * container, then adds and attaches the requested page's fragment in one committed transaction.
 * Returning POSITION_NONE makes the pager treat every page as changed whenever a data change is
 * reported, so pages are rebuilt rather than kept.
 */
package com.norberex.shop.widget.goodsbannerview;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewGroup;

import com.jess.arms.base.BaseFragment;
import com.lwj.widget.bannerview.BannerPagerAdapter;

import java.util.ArrayList;

public class GoodsBannerPagerAdapter extends BannerPagerAdapter {

    private FragmentManager fm;


    public GoodsBannerPagerAdapter(FragmentManager fm, ArrayList<String> urlList, boolean isCircle) {
        super(fm, urlList, isCircle);
        this.fm = fm;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        FragmentTransaction transaction = fm.beginTransaction();

        // For each position's tag (container id 7 and item id 2 give "android:switcher:7:2"),
        // removes any fragment found, not just the requested one.
        for (int i = 0; i < getCount(); i++) {
            long itemId = getItemId(i);

            String name = makeFragmentName(container.getId(), itemId);

            BaseFragment fragment = (BaseFragment) fm
                    .findFragmentByTag(name);
            if (fragment != null)// 根据tag找找到这个fragment
            {
                transaction.remove(fragment);
            }
        }

        transaction.add(container.getId(), getItem(position))
                .attach(getItem(position)).commit();
        return getItem(position);
    }

    private String makeFragmentName(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }
	
	@Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
