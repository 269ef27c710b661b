/*
 * Binds each row bean, which carries two goods, to one column of a horizontal list: the top image
 * shows getOne and the bottom image shows getTwo. Both slots go through showGoods, which hides an
 * empty slot and frames the chosen goods, and both report taps as child clicks so the host can
 * tell which slot was pressed.
 */
package com.norberex.shop.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.norberex.shop.R;
import com.norberex.shop.mvp.model.bean.ArTryOnBean;
import com.norberex.shop.mvp.model.bean.ArTryOnTwoBean;

/**
 * AR 试戴换钻石弹窗的横向列表，每列上下两个钻石，选中的加边框
 */
public class ArTryOnGoodsAdapter extends BaseQuickAdapter<ArTryOnTwoBean, BaseViewHolder> {

    private Context mContext;
    private ImageLoader mImageLoader;

    public ArTryOnGoodsAdapter(Context context) {
        super(R.layout.item_ar_try_on_goods);
        mContext = context;
        // The loader is fetched once here and reused on every bind.
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, ArTryOnTwoBean item) {
        showGoods(helper.<ImageView>getView(R.id.imgTopGoods), item.getOne());
        showGoods(helper.<ImageView>getView(R.id.imgBottomGoods), item.getTwo());
        helper.addOnClickListener(R.id.imgTopGoods);
        helper.addOnClickListener(R.id.imgBottomGoods);
    }

    private void showGoods(ImageView imageView, ArTryOnBean bean) {
        // INVISIBLE rather than GONE keeps the empty slot's space in the column.
        imageView.setVisibility(bean == null ? View.INVISIBLE : View.VISIBLE);
        if (bean == null) {
            return;
        }
        boolean selected = "1".equals(bean.getIsSel());
        // The 2dp padding is applied to every shown slot, so the background colour appears only as
        // a 2dp frame around the image; a transparent background hides the frame while the image
        // keeps the same size.
        int border = ArmsUtils.dip2px(mContext, 2);
        imageView.setPadding(border, border, border, border);
        imageView.setSelected(selected);
        imageView.setBackgroundColor(selected ? mContext.getResources().getColor(R.color.color_B5A180) : Color.TRANSPARENT);
        mImageLoader.loadImage(mContext, ImageConfigImpl
                .builder()
                .url(bean.getGoodsimg())
                .imageView(imageView)
                .build());
    }
}
