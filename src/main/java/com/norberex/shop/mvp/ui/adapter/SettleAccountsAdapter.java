/*
 * Binds cart goods into item_settle_accounts rows, the layout OrderDetailsAdapter also uses,
 * showing each item's default image and subtotal. The image loader comes from the app component
 * reached through the constructor's Context, which is kept for every load.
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
import com.norberex.shop.mvp.model.bean.CartACartGoodsBean;

public class SettleAccountsAdapter extends BaseQuickAdapter<CartACartGoodsBean, BaseViewHolder> {

    private Context mContext;
    private ImageLoader mImageLoader;

    public SettleAccountsAdapter(Context mContext) {
        super(R.layout.item_settle_accounts, null);
        this.mContext = mContext;
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();

    }

    @Override
    protected void convert(BaseViewHolder helper, CartACartGoodsBean item) {

        mImageLoader.loadImage(mContext,
                ImageConfigImpl
                        .builder()
                        .url(item.getDefault_image())
                        .imageView((ImageView) helper.getView(R.id.imgGoodsShow))
                        .build());

        // Unlike OrderDetailsAdapter, this shows the item's subtotal and has no zero-price label.
        // A blank subtotal shows as an empty string.
        helper.setText(R.id.txtAmount, TextUtils.isEmpty(item.getSubtotal()) ? "" : item.getSubtotal());
    }
}
