/*
 * Shows a list of photo URLs either as one large image or as a grid. addPhotoList picks the form
 * from the list size. One URL goes to a single ImageView at half the screen width. Any other size
 * goes to a RecyclerView with NineGridItemDecoration spacing, laid out in 2 columns for 2 or 4
 * photos and 3 columns otherwise. The adapter is created on the first grid call and refilled on
 * later ones, so the view can be rebound with new lists, and taps in either form reach the
 * OnItemClickListener as the photo's position.
 */
package com.norberex.shop.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.norberex.shop.R;
import com.norberex.shop.mvp.ui.adapter.NineGridAdapter;

import java.util.List;

public class NineGridView extends LinearLayout {

    private RecyclerView mRecyclerView;
    private ImageView mImgSingle;

    private ImageLoader mImageLoader;
    private NineGridAdapter mAdapter;
    private NineGridItemDecoration mDecoration;
    private int mRow;

    private DisplayMetrics display;
    private OnItemClickListener mListener;

    public OnItemClickListener getListener() {
        return mListener;
    }

    public void setListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        void OnItemClick(int position);
    }

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_nine_grid, this, true);
        mRecyclerView = findViewById(R.id.recyclerView);
        mImgSingle = findViewById(R.id.imgSingle);
        // The loader comes from the app component, and both display forms load their images with
        // it.
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
        display = context.getResources().getDisplayMetrics();
    }

    /**
     * Expects a non-null list of URLs; an empty list falls into the grid branch with 3 columns and
     * shows no items.
     */
    public void addPhotoList(List<String> list) {

        if (list.size() == 1) {
            mImgSingle.setVisibility(VISIBLE);
            mRecyclerView.setVisibility(GONE);
            ViewGroup.LayoutParams layoutParams = mImgSingle.getLayoutParams();
            // Half the display width in pixels, for example 540 on a 1080-pixel-wide screen.
            layoutParams.width = display.widthPixels / 2;
            mImgSingle.setLayoutParams(layoutParams);
            // An empty URL starts no load, so the view keeps whatever image it already shows.
            if (!TextUtils.isEmpty(list.get(0))) {
                mImageLoader.loadImage(getContext(), ImageConfigImpl
                        .builder()
                        .url(list.get(0))
                        .imageView(mImgSingle)
                        .build());
            }

            // Replaced on every call; the listener field is read at tap time, so a later
            // setListener still takes effect.
            mImgSingle.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.OnItemClick(0);
                    }
                }
            });
        } else {
            mImgSingle.setVisibility(GONE);
            mRecyclerView.setVisibility(VISIBLE);
            GridLayoutManager gridLayoutManager;
            NineGridItemDecoration gridItemDecoration;
            // Sizes 2 and 4 use 2 columns so they fill a 1x2 or 2x2 block; every other size uses 3
            // columns.
            if (list.size() == 2 || list.size() == 4) {
                gridLayoutManager = new GridLayoutManager(getContext(), 2);
                gridItemDecoration = new NineGridItemDecoration(2);
            } else {
                gridLayoutManager = new GridLayoutManager(getContext(), 3);
                gridItemDecoration = new NineGridItemDecoration(3);
            }
            gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
            // The old decoration is removed before the new one is added; otherwise each call would
            // stack another set of offsets and the spacing would keep growing.
            if (mDecoration != null) {
                mRecyclerView.removeItemDecoration(mDecoration);
            }
            mDecoration = gridItemDecoration;
            mRecyclerView.addItemDecoration(gridItemDecoration);
            mRecyclerView.setLayoutManager(gridLayoutManager);
            if (mAdapter != null) {
                // The adapter is reused and only its data changes, so the click listener attached
                // when it was created stays in place.
                mAdapter.setNewData(list);
            } else {
                mAdapter = new NineGridAdapter(list, getContext(), mImageLoader);
                mRecyclerView.setAdapter(mAdapter);
                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (mListener != null) {
                            mListener.OnItemClick(position);
                        }
                    }
                });
            }
        }

    }

}
