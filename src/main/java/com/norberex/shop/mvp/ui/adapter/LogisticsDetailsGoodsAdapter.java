/*
 * Binds each ordered product of a logistics view into item_logistics_goods rows, showing its image
 * and name, and totals the quantities of all products the adapter holds. The image loader comes
 * from the app component reached through the Context passed in, and that same Context is kept for
 * every load request. The list starts empty and is filled later through the base adapter's data
 * methods.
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
import com.norberex.shop.mvp.model.bean.OrderProductsBean;

public class LogisticsDetailsGoodsAdapter extends BaseQuickAdapter<OrderProductsBean, BaseViewHolder> {

    private Context mContext;
    private ImageLoader mImageLoader;

    public LogisticsDetailsGoodsAdapter(Context mContext) {
        super(R.layout.item_logistics_goods, null);
        this.mContext = mContext;
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderProductsBean item) {

        mImageLoader.loadImage(mContext,
                ImageConfigImpl
                        .builder()
                        .url(item.getImage_url())
                        .imageView((ImageView) helper.getView(R.id.imgGoodsShow))
                        .build());


        helper.setText(R.id.txtName, item.getName());
    }

    /**
     * Sums nums over every item. A value that is null or not a whole number throws inside
     * parseInt, is logged and adds nothing, so ["2", "x", "3"] gives 5 and an empty list gives 0.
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
