/*
 * Supplies a BaseAdapter that shows a grid of image URLs with the close button hidden, and reuses
 * row views through a holder stored in each view's tag. The URL list is held by reference: the
 * constructor uses the given list directly, setItems replaces its contents in place, and getItems
 * returns that same list.
 */
package com.norberex.shop.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.norberex.shop.R;
import com.norberex.shop.widget.SquareLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class CommentsDetailImageGridAdapter extends BaseAdapter {

    private Context mContext;
    private List<String> mItems;
    protected LayoutInflater mLayoutInflater;

    private ImageLoader mImageLoader;


    public CommentsDetailImageGridAdapter(Context context,
                                          List<String> items) {
        super();
        mContext = context;
        // A null list is replaced by an empty one. A non-null list is kept rather than copied, so
        // later setItems calls clear and refill the caller's list.
        mItems = items == null ? new ArrayList<String>() : items;
        mLayoutInflater = LayoutInflater.from(mContext);
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public String getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageHolder holder;
        // A new row is inflated and its holder stored as the tag only when no recycled view is
        // given; otherwise the stored holder is reused, so the view lookups run once per row view.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.item_attach_image_show, null);
            holder = new ImageHolder();
            holder.iv_pic = convertView.findViewById(R.id.iv_pic);

            holder.imgClose = convertView.findViewById(R.id.imgClose);
            convertView.setTag(holder);
        } else {
            holder = (ImageHolder) convertView.getTag();
        }

        // The close button is hidden on every bind, including for recycled rows, so it never
        // appears in this grid.
        holder.imgClose.setVisibility(View.GONE);

        mImageLoader.loadImage(mContext,
                ImageConfigImpl
                        .builder()
                        .url(getItem(position))
                        .isCrossFade(true)
                        .imageView(holder.iv_pic)
                        .build());

        return convertView;
    }

    /**
     * Caches a row's child views; getView looks up only iv_pic and imgClose.
     */
    static class ImageHolder {
        ImageView iv_pic;
        SquareLinearLayout layoutHint;
        TextView txtAddPhoto;
        ImageView imgClose;
    }

    /**
     * A null list is ignored and the current items stay; otherwise the contents are replaced and
     * the grid is refreshed.
     */
    public void setItems(List<String> list) {
        if (list != null) {
            mItems.clear();
            mItems.addAll(list);
            notifyDataSetChanged();
        }
    }

    public List<String> getItems(){
        return mItems;
    }
}
