/*
 * Binds ProductsBean items to a single product layout that shows an image, the market price and a
 * name, and alternates a left and a right view by row position. It reads getMktprice rather than
 * getPrice and loads the image without checking for an empty URL.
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
import com.norberex.shop.mvp.model.bean.ProductsBean;

public class ClassifyRecommendAdapter extends BaseQuickAdapter<ProductsBean, BaseViewHolder> {

    private Context mContext;
    private ImageLoader mImageLoader;

    public ClassifyRecommendAdapter(Context context) {
        super(R.layout.item_classify_products,null);
        mContext = context;
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductsBean item) {
        mImageLoader.loadImage(mContext, ImageConfigImpl
                .builder()
                .url(item.getImageUrl())
                .imageView(helper.<ImageView>getView(R.id.imgProduct))
                .build());

        // An empty market price shows only the symbol; otherwise removeTrim turns "8.10" into
        // "¥8.1".
        helper.setText(R.id.txtPrice,!TextUtils.isEmpty(item.getMktprice()) ? "¥"+ removeTrim(item.getMktprice()) : "¥");
        helper.setText(R.id.txtName,TextUtils.isEmpty(item.getName()) ? "" : item.getName());

        // Row 0 gives 1 and shows the right view, and row 1 gives 0 and shows the left, so
        // consecutive rows alternate. Layout position also counts any header views, so headers
        // shift this pattern.
        switch ((helper.getLayoutPosition() + 1) % 2) {
            case 0:
                helper.setVisible(R.id.left, true)
                        .setVisible(R.id.right, false);
                break;
            case 1:
                helper.setVisible(R.id.left, false)
                        .setVisible(R.id.right, true);
                break;
        }
    }

    /**
     * Removes trailing fractional zeros and then a trailing point, but only when a dot appears
     * after index 0.
     */
    private static String removeTrim(String source){
        if(source.indexOf(".")>0){
            source = source.replaceAll("0+?$", "");
            source = source.replaceAll("[.]$", "");
        }
        return source;
    }

}
