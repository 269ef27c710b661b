/*
 * Binds shopping-bag cart rows and keeps each row's selection in the bean's status string, "true"
 * or "false". The selection and handinch methods change the beans in getData() in place and then
 * redraw every row with notifyDataSetChanged; hasSelectedData reads the same flags back. Clicks on
 * the selection area, the handinch area and the view with id right are registered as child clicks
 * for the adapter's listener.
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

import java.util.ArrayList;
import java.util.List;

public class ShoppingBagAdapter extends BaseQuickAdapter<CartACartGoodsBean, BaseViewHolder> {
    private Context mContext;
    private ImageLoader mImageLoader;

    public ShoppingBagAdapter(Context context) {
        super(R.layout.item_shopping_bag, null);
        mContext = context;
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, CartACartGoodsBean item) {
        helper.addOnClickListener(R.id.layoutSelected);

        // Any status other than "true" shows the unselected icon.
        if (item.getStatus().equals("true")) {
            helper.setBackgroundRes(R.id.imgSelected, R.mipmap.car_selected_s);
        } else {
            helper.setBackgroundRes(R.id.imgSelected, R.mipmap.car_selected);
        }

        mImageLoader.loadImage(mContext, ImageConfigImpl.builder()
                .url(item.getDefault_image())
                .imageView((ImageView) helper.getView(R.id.imgGoodsShow))
                .build());
        helper.setText(R.id.txtGoodsName, item.getName());

        // The handinch area is shown and made clickable only for a positive integer; a non-integer
        // value throws, is caught, and leaves the area as the reused view last had it.
        if (!TextUtils.isEmpty(item.getHandinch())) {
            try {
                if (Integer.parseInt(item.getHandinch()) > 0) {
                    helper.setText(R.id.txtHandInch, "#" + item.getHandinch());
                    helper.setGone(R.id.handInchLayout, true);
                    helper.addOnClickListener(R.id.handInchLayout);
                } else {
                    helper.setGone(R.id.handInchLayout, false);
                }
            } catch (Exception e) {
                e.fillInStackTrace();
            }
        } else {
            helper.setGone(R.id.handInchLayout, false);
        }

        // The last spec entry becomes the colour; entries whose first index is not the last
        // position are joined with no separator into the type, so ["18K", "Rose", "Red"] gives
        // "18KRose" and "Red".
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
            // With no spec info the handinch area is also removed, overriding the earlier handinch
            // step.
            helper.setGone(R.id.txtGoodsType, false);
            helper.setGone(R.id.txtGoodsColor, false);
            helper.setGone(R.id.handInchLayout, false);
        }

        // Shows the buy price as received, where the checkout goods list shows the subtotal.
        helper.setText(R.id.txtAmount, TextUtils.isEmpty(item.getBuy_price()) ?
                "" : item.getBuy_price());

        helper.setText(R.id.txtGoodsNumber, "x" + item.getBuy_store());

        helper.addOnClickListener(R.id.right);

    }

    private static String removeTrim(String buy_price) {
        return buy_price.indexOf(".") > 0 ? buy_price.replaceAll("0+?$", "").replaceAll("[.]$", "") : buy_price;
    }


    /**
     * The position indexes getData() directly, so it must lie within the current list.
     */
    public void selectedHandinch(int position, String handinch) {
        getData().get(position).setHandinch(handinch);
        notifyDataSetChanged();
    }


    public void isSelected(int position, boolean isSelected) {
        getData().get(position).setStatus(isSelected ? "true" : "false");
        notifyDataSetChanged();
    }

    /**
     * Every bean gets the same flag, then one redraw covers all rows.
     */
    public void allSelected(boolean selected) {
        for (CartACartGoodsBean bean : getData()) {
            bean.setStatus(selected ? "true" : "false");
        }
        notifyDataSetChanged();
    }


    /**
     * Returns a new list holding the beans themselves in display order, so changing them changes
     * the rows.
     */
    public List<CartACartGoodsBean> hasSelectedData() {
        List<CartACartGoodsBean> list = new ArrayList<>();
        for (CartACartGoodsBean bean : getData()) {
            if (bean.getStatus().equals("true")) {
                list.add(bean);
            }
        }
        return list;
    }


    /**
     * List.remove uses equals and drops the first match for each bean; beans not in the list are
     * ignored, and one redraw follows the loop.
     */
    public void removeData(List<CartACartGoodsBean> cartACartGoodsBeans) {
        for (CartACartGoodsBean bean : cartACartGoodsBeans) {
            getData().remove(bean);
        }
        notifyDataSetChanged();
    }
}
