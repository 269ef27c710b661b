/*
 * Binds ordered products into item_settle_accounts rows, loading each product image and writing
 * its price, and totals the product quantities. A price written as zero is shown as a fixed gift
 * label instead of a number.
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
import com.norberex.shop.mvp.model.bean.OrderProductsBean;

public class OrderDetailsAdapter extends BaseQuickAdapter<OrderProductsBean, BaseViewHolder> {

    private Context mContext;
    private ImageLoader mImageLoader;

    public OrderDetailsAdapter(Context mContext) {
        super(R.layout.item_settle_accounts, null);
        this.mContext = mContext;
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();

    }

    @Override
    protected void convert(BaseViewHolder helper, OrderProductsBean item) {
        // Rows with a blank image URL make no load request.
        if (!TextUtils.isEmpty(item.getImage_url())) {
            mImageLoader.loadImage(mContext,
                    ImageConfigImpl
                            .builder()
                            .url(item.getImage_url())
                            .imageView((ImageView) helper.getView(R.id.imgGoodsShow))
                            .build());
        }


        // An empty price shows an empty string and a non-zero price shows as given. Only the four
        // spellings "0", "0.0", "0.00" and "0.000" reach the else branch, so another zero form
        // such as "00" is shown as text.
        if (TextUtils.isEmpty(item.getPrice()) || (!item.getPrice().equals("0.00") && !item.getPrice().equals("0") && !item.getPrice().equals("0.0") && !item.getPrice().equals("0.000"))) {
            helper.setText(R.id.txtAmount, TextUtils.isEmpty(item.getPrice()) ? "" : item.getPrice());
        } else {
            // Fixed label 礼品 (gift) for zero-priced items.
            helper.setText(R.id.txtAmount, "礼品");
        }
    }

    /**
     * Adds up nums across all items. Values that parseInt rejects, null included, are logged and
     * skipped, so an empty list returns 0.
     */
    public Integer getGoodsNumber() {
        int j = 0;
        for (OrderProductsBean mBean : getData()) {
            try {
                j += Integer.parseInt(mBean.getNums());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return j;
    }
}
