// Stand-in for LinweiJ's BannerView (com.github.LinweiJ:ViewPagerIndicator 0.2, JitPack only, not served here): one
// page per picture URL (repeated a hundred times when circling), each a fragment showing the picture through Glide.
package com.lwj.widget.bannerview;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class BannerPagerAdapter extends FragmentPagerAdapter {
    private final ArrayList<String> mUrlList;
    private final boolean mIsCircle;

    public BannerPagerAdapter(FragmentManager fm, ArrayList<String> urlList, boolean isCircle) {
        super(fm);
        mUrlList = urlList;
        mIsCircle = isCircle;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        args.putString("url", mUrlList.get(position % mUrlList.size()));
        Fragment fragment = new BannerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return mIsCircle && mUrlList.size() > 1 ? mUrlList.size() * 100 : mUrlList.size();
    }

    public static class BannerFragment extends Fragment {
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(this).load(getArguments().getString("url")).into(imageView);
            return imageView;
        }
    }
}
