/*
 * Binds each checkout goods row from its CartACartGoodsBean: the product image, the name, a
 * handinch label when the value is positive, spec text split into type and colour, the subtotal
 * and the quantity. The adapter keeps only the context and the image loader taken from the app
 * component.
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

import java.util.List;

public class SettleAccountsGoodsAdapter extends BaseQuickAdapter<CartACartGoodsBean, BaseViewHolder> {
    private Context mContext;
    private ImageLoader mImageLoader;

    public SettleAccountsGoodsAdapter(Context context, List<CartACartGoodsBean> data) {
        super(R.layout.item_settle_accounts_goods, data);
        mContext = context;
        // Resolves the image loader once here and reuses it for every row.
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, CartACartGoodsBean item) {
        mImageLoader.loadImage(mContext, ImageConfigImpl.builder()
                .url(item.getDefault_image())
                .imageView((ImageView) helper.getView(R.id.imgGoodsShow))
                .build());
        helper.setText(R.id.txtGoodsName, item.getName());
        // A value that is not an integer throws and is caught, leaving the label's text and
        // visibility as the reused view last had them.
        if (!TextUtils.isEmpty(item.getHandinch())) {
            try {
                if (Integer.parseInt(item.getHandinch()) > 0) {
                    helper.setText(R.id.txtHandInch, "手寸" + item.getHandinch() + "#");
                    helper.setVisible(R.id.txtHandInch, true);
                } else {
                    // setVisible(false) hides the label but keeps its space, unlike the setGone
                    // calls below, which remove it from layout.
                    helper.setVisible(R.id.txtHandInch, false);
                }
            } catch (Exception e) {
                e.fillInStackTrace();
            }
        } else {
            helper.setVisible(R.id.txtHandInch, false);
        }

        // The last spec entry becomes the colour; each entry whose first index is not the last
        // position is appended with no separator, so ["18K", "Rose", "Red"] gives type "18KRose"
        // and colour "Red".
        if (item.getSpec_info() != null && !item.getSpec_info().isEmpty()) {
            helper.setText(R.id.txtGoodsColor, item.getSpec_info().get(item.getSpec_info().size() - 1));
            StringBuffer stringBuffer = new StringBuffer();
            for (String s : item.getSpec_info()) {
                if (item.getSpec_info().size() - 1 !=
                        item.getSpec_info().indexOf(s)) {
                    stringBuffer.append(s);
                }
            }
            helper.setText(R.id.txtGoodsType, stringBuffer.toString());
            helper.setGone(R.id.txtGoodsType, true);
            helper.setGone(R.id.txtGoodsColor, true);
        } else {
            // Runs after the handinch step, so with no spec info the handinch label is removed
            // even when its value is positive.
            helper.setGone(R.id.txtGoodsType, false);
            helper.setGone(R.id.txtGoodsColor, false);
            helper.setGone(R.id.txtHandInch, false);
        }
        helper.setText(R.id.txtAmount, TextUtils.isEmpty(item.getSubtotal()) ?
                "" : item.getSubtotal());
        helper.setText(R.id.txtGoodsNumber, "x" + item.getBuy_store());
    }
}
