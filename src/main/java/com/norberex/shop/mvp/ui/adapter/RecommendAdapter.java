/*
 * Binds recommended products into item_classify_products cells showing the image, the market price
 * with a yen sign in front and the name. It switches the left and right views on or off by
 * position parity.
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
import com.norberex.shop.mvp.model.bean.ShoppingBagRecommendBean;

public class RecommendAdapter extends BaseQuickAdapter<ShoppingBagRecommendBean, BaseViewHolder> {


    private Context mContext;
    private ImageLoader mImageLoader;

    public RecommendAdapter(Context mContext) {
        super(R.layout.item_classify_products, null);
        this.mContext = mContext;
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingBagRecommendBean item) {
        mImageLoader.loadImage(mContext,
                ImageConfigImpl
                        .builder()
                        .url(item.getGoodsPicM())
                        .imageView((ImageView) helper.getView(R.id.imgProduct))
                        .build());
        // An empty price still shows the bare "¥" sign.
        helper.setText(R.id.txtPrice, !TextUtils.isEmpty(item.getGoodsMarketPrice()) ? "¥" + removeTrim(item.getGoodsMarketPrice()) : "¥");
        helper.setText(R.id.txtName, TextUtils.isEmpty(item.getGoodsName()) ? "" : item.getGoodsName());
        // Layout position 0 gives 1 and shows right, while position 1 gives 0 and shows left,
        // alternating down the list.
        int value = (helper.getLayoutPosition() + 1) % 2;
        switch (value) {
            case 0:
                helper.setVisible(R.id.left, true).setVisible(R.id.right, false);
                break;
            case 1:
                helper.setVisible(R.id.left, false).setVisible(R.id.right, true);
                break;
        }

    }

    /**
     * Strips trailing zeros and then a trailing dot, but only when a dot appears after the first
     * character. "128.50" gives "128.5" and "128.00" gives "128". "100" has no dot, so it is
     * returned unchanged and its integer zeros survive. A string that starts with "." is not
     * trimmed.
     */
    private static String removeTrim(String str) {
        if (str.indexOf(".") > 0) {
            return str.replaceAll("0+?$", "").replaceAll("[.]$", "");
        }
        return str;
    }


}
