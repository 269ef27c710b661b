/*
 * Binds try-on product beans into the two-column product item layout. Each row loads the product
 * image and, only when that URL is present, the two shared overlay icons set through the
 * constructor or setters. Price and name fall back to defaults when empty, and the row's layout
 * position picks which side view is shown. All images go through the image loader taken once from
 * the context's app component.
 */
package com.norberex.shop.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.norberex.shop.R;
import com.norberex.shop.mvp.model.bean.ArTryOnBean;

/**
 * AR 试戴商品列表（两列，样式同分类商品列表）
 */
public class ArTryOnGoodsItemAdapter extends BaseQuickAdapter<ArTryOnBean, BaseViewHolder> {

    private Context mContext;
    private ImageLoader mImageLoader;
    private String mIcon;
    /**
     * Shared by every row; a change through the setter only shows on rows bound after it, unless
     * the adapter is refreshed.
     */
    private String mWateIcon;

    public void setmIcon(String mIcon) {
        this.mIcon = mIcon;
    }

    public void setmWateIcon(String mWateIcon) {
        this.mWateIcon = mWateIcon;
    }

    public ArTryOnGoodsItemAdapter(Context context, String icon, String waterIcon) {
        super(R.layout.item_classify_products);
        mContext = context;
        mIcon = icon;
        mWateIcon = waterIcon;
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, ArTryOnBean item) {
        if (!TextUtils.isEmpty(item.getGoodsimg())) {
            mImageLoader.loadImage(mContext, ImageConfigImpl
                    .builder()
                    .url(item.getGoodsimg())
                    .imageView(helper.<ImageView>getView(R.id.imgProduct))
                    .isCrossFade(true)
                    .build());
            // Both icons sit inside the product-image check, so a row with no product image shows
            // neither icon.
            if (!TextUtils.isEmpty(mIcon)) {
                mImageLoader.loadImage(mContext, ImageConfigImpl
                        .builder()
                        .url(mIcon)
                        .imageView(helper.<ImageView>getView(R.id.imgIcon))
                        .isCrossFade(true)
                        .build());
            }
            if (!TextUtils.isEmpty(mWateIcon)) {
                mImageLoader.loadImage(mContext, ImageConfigImpl
                        .builder()
                        .url(mWateIcon)
                        .imageView(helper.<ImageView>getView(R.id.imgwIcon))
                        .isCrossFade(true)
                        .build());
            }
        }
        // An empty price still prints the currency sign alone: "12.5" becomes "¥12.5" and ""
        // becomes "¥".
        helper.setText(R.id.txtPrice, !TextUtils.isEmpty(item.getGoodsprice()) ? "¥" + item.getGoodsprice() : "¥");
        helper.setText(R.id.txtName, TextUtils.isEmpty(item.getName()) ? "" : item.getName());
        // Even layout positions (0, 2, …) hide the view with id left and show right; odd positions
        // do the reverse. The layout position counts any header rows the adapter holds, which
        // shifts the parity.
        boolean left = helper.getLayoutPosition() % 2 == 0;
        helper.setVisible(R.id.left, !left)
                .setVisible(R.id.right, left);
    }
}
