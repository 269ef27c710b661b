/*
 * Binds ordered products into item_settle_accounts_goods rows: the image, the name, an optional
 * hand-inch label, two text fields split from the spec value list, the price and the quantity. The
 * data list is passed in through the constructor.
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

import java.util.List;

public class OrderDetailsGoodsAdapter extends BaseQuickAdapter<OrderProductsBean, BaseViewHolder> {

    private Context mContext;
    private ImageLoader mImageLoader;

    public OrderDetailsGoodsAdapter(Context mContext, List<OrderProductsBean> list) {
        super(R.layout.item_settle_accounts_goods, list);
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
        helper.setText(R.id.txtGoodsName, item.getName());
        // The label appears only for a positive whole number: "15" gives "手寸15#" and "0" hides it.
        // A non-numeric value such as "15.5" throws, the exception is caught below, and the
        // visibility is left as it was.
        if (!TextUtils.isEmpty(item.getHandinch())) {
            try {
                if (Integer.parseInt(item.getHandinch()) > 0) {
                    helper.setText(R.id.txtHandInch, "手寸" + item.getHandinch() + "#");
                    helper.setVisible(R.id.txtHandInch, true);
                } else {
                    helper.setVisible(R.id.txtHandInch, false);
                }
            } catch (Exception e) {
                e.fillInStackTrace();
            }

        } else {
            helper.setVisible(R.id.txtHandInch, false);
        }

        // The last spec value goes to txtGoodsColor. Every other value is joined with no separator
        // into txtGoodsType, so ["A", "B", "C"] gives color "C" and type "AB".
        if (item.getSpec_desc() != null && !item.getSpec_desc().getSpec_value().isEmpty()) {
            helper.setText(R.id.txtGoodsColor, item.getSpec_desc().getSpec_value().get(item.getSpec_desc().getSpec_value().size() - 1));
            StringBuffer mStringBuffer = new StringBuffer();
            for (String temp : item.getSpec_desc().getSpec_value()) {
                // Positions are compared through indexOf, which returns the first match, so a
                // repeat of the last value is also kept: ["B", "B"] gives type "BB".
                if (item.getSpec_desc().getSpec_value().size() - 1 != item.getSpec_desc().getSpec_value().indexOf(temp)) {
                    mStringBuffer.append(temp);
                }
            }
            helper.setText(R.id.txtGoodsType, mStringBuffer.toString());
        }

        helper.setText(R.id.txtAmount, TextUtils.isEmpty(item.getPrice()) ? "" : item.getPrice());

        // The quantity is shown with an "x" in front, so nums "2" appears as "x2".
        helper.setText(R.id.txtGoodsNumber, "x" + item.getNums());

    }


}
