/*
 * Binds favorite-product rows to item_favorite, filling in the comment count, name and price text
 * and loading the product image through the app's shared ImageLoader. The adapter starts with no
 * data, and items arrive through the base class's data setters.
 */
package com.norberex.shop.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.norberex.shop.R;
import com.norberex.shop.mvp.model.bean.FavoriteProductsBean;

/**
 * 收藏夹
 */
public class FavoriteAdapter extends BaseQuickAdapter<FavoriteProductsBean, BaseViewHolder> {

    private Context mContext;
    private ImageLoader mImageLoader;


    public FavoriteAdapter(Context context) {
        super(R.layout.item_favorite, null);
        this.mContext = context;
        // The loader comes from the app component reached through the context passed in.
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, FavoriteProductsBean item) {
        helper.setText(R.id.txtComment, String.valueOf(item.getCommont()));
        // This only registers the click; the host handles delete taps through the
        // OnItemChildClickListener it sets on the adapter.
        helper.addOnClickListener(R.id.txtDelete);
        helper.setText(R.id.txtGoodsName, item.getName());
        helper.setText(R.id.txtPrice, String.valueOf(item.getPrice()));
        mImageLoader.loadImage(mContext,
                ImageConfigImpl.builder()
                        .url(item.getImage_url())
                        .imageView((ImageView) helper.getView(R.id.imgGoods))
                        .build());
    }
}
