/*
 * Shows a grid of photos from a list of URL strings, setting each cell's height from the screen
 * width and the number of photos. The screen width is read once in the constructor, and the caller
 * supplies the image loader rather than this class looking it up.
 */
package com.norberex.shop.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.norberex.shop.R;

import java.util.List;

public class NineGridAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private DisplayMetrics display;
    private int width;
    private ImageLoader mImageLoader;

    public NineGridAdapter(List<String> data, Context context, ImageLoader mImageLoader) {
        super(R.layout.item_nine_grid, data);
        this.mImageLoader = mImageLoader;
        display = context.getResources().getDisplayMetrics();
        // Pixel width of the display at construction time; later size changes are not picked up
        // here.
        width = display.widthPixels;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView mImageView = helper.getView(R.id.imgPhoto);
        ViewGroup.LayoutParams params = mImageView.getLayoutParams();
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(mImageView.getLayoutParams());
        params1.setMargins(50, 100, 0, 0);
        // Two or four photos get cells half the screen width tall, and any other count gets a
        // third: on a 1080 px wide screen that is 540 px versus 360 px. Only the height is
        // changed; the width stays as the layout gives it.
        if (getData().size() == 2 || getData().size() == 4) {
            params.height = width / 2;
        } else {
            params.height = width / 3;
        }
        mImageView.setLayoutParams(params);
        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // mContext is not declared in this class, so this is the field inherited from
        // BaseQuickAdapter. Blank URLs skip the load.
        if (!TextUtils.isEmpty(item))
            mImageLoader.loadImage(mContext,
                    ImageConfigImpl
                            .builder()
                            .url(item)
                            .imageView(mImageView)
                            .build());
    }
}
