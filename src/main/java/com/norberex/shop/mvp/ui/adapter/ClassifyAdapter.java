/*
 * Binds ProductsBean items into a list that mixes two row layouts: type 1 rows show a product with
 * its image, two optional overlay icons, a price and a name, and type 2 rows show a single
 * advertisement image. The two overlay icon URLs are held on the adapter and shared by every
 * product row, so changing them through the setters affects rows bound afterwards. Product rows
 * also switch between a left and a right view according to their position, using a different cycle
 * when header views are present. Prices pass through removeTrim, which drops trailing fractional
 * zeros.
 */
package com.norberex.shop.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.norberex.shop.R;
import com.norberex.shop.mvp.model.bean.ProductsBean;

public class ClassifyAdapter extends BaseMultiItemQuickAdapter<ProductsBean, BaseViewHolder> {


    private Context mContext;
    private ImageLoader mImageLoader;

    /**
     * Icon URL drawn into imgIcon on every product row that has an image; it is checked with
     * isEmpty directly, unlike the TextUtils check used for mWateIcon.
     */
    private String mIcon;

    public String getmIcon() {
        return mIcon;
    }

    public void setmIcon(String mIcon) {
        this.mIcon = mIcon;
    }

    public String getmWateIcon() {
        return mWateIcon;
    }

    public void setmWateIcon(String mWateIcon) {
        this.mWateIcon = mWateIcon;
    }

    private String mWateIcon;

    public ClassifyAdapter(Context context,String icon,String watericon) {
        // No initial list is passed, so rows come from data given to the base adapter later.
        super(null);
        mContext = context;
        mIcon = icon;
        mWateIcon = watericon;
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
        // The item type that each ProductsBean reports picks the layout: 1 gives a product row and
        // 2 an ad row, while any other type falls to the default branch and binds nothing.
        addItemType(1, R.layout.item_classify_products);
        addItemType(2, R.layout.item_classify_ad);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductsBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                if (!TextUtils.isEmpty(item.getImageUrl())){
                    mImageLoader.loadImage(mContext, ImageConfigImpl
                            .builder()
                            .url(item.getImageUrl())
                            .imageView(helper.<ImageView>getView(R.id.imgProduct))
                            .isCrossFade(true)
                            .build());
                    // Both overlay icons load only inside the non-empty product image check, so a
                    // product without an image URL gets neither icon.
                    if (!mIcon.isEmpty()){
                        mImageLoader.loadImage(mContext, ImageConfigImpl
                                .builder()
                                .url(mIcon)
                                .imageView(helper.<ImageView>getView(R.id.imgIcon))
                                .isCrossFade(true)
                                .build());
                    }
                    if (!TextUtils.isEmpty(mWateIcon)){
                        mImageLoader.loadImage(mContext, ImageConfigImpl
                                .builder()
                                .url(mWateIcon)
                                .imageView(helper.<ImageView>getView(R.id.imgwIcon))
                                .isCrossFade(true)
                                .build());
                    }
                }
                // An empty price shows only the currency symbol; otherwise "12.50" is shown as
                // "¥12.5".
                helper.setText(R.id.txtPrice,!TextUtils.isEmpty(item.getPrice()) ? "¥"+ removeTrim(item.getPrice()) : "¥");
                helper.setText(R.id.txtName,TextUtils.isEmpty(item.getName()) ? "" : item.getName());

                if (getHeaderLayoutCount() > 0){
                    // The header count is subtracted so the first data row gives 1. With one
                    // header, layout positions 1 to 6 give 1 to 6: odd values show the right view
                    // and even values show the left. Position 7 gives 0, which matches no case and
                    // leaves both views as they were last set.
                    switch ((helper.getLayoutPosition() - getHeaderLayoutCount() + 1) % 7) {
                        case 1:
                        case 3:
                        case 5:
                        helper.setVisible(R.id.left, false)
                        .setVisible(R.id.right, true);
                        break;
                        case 2:
                        case 4:
                        case 6:
                            helper.setVisible(R.id.left, true)
                                    .setVisible(R.id.right, false);
                            break;
                    }

                }else {
                    // Without headers the rows simply alternate: position 0 gives 1 and shows the
                    // right view, and position 1 gives 0 and shows the left.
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

                break;
            case 2:
                // Ad rows use getTarget as the image URL, with no empty check and no cross-fade.
                mImageLoader.loadImage(mContext, ImageConfigImpl
                        .builder()
                        .url(item.getTarget())
                        .imageView(helper.<ImageView>getView(R.id.imgAd))
                        .build());
                break;
            default:
                break;
        }
    }


    /**
     * Drops trailing zeros after a decimal point and then any point left dangling, so "12.500"
     * becomes "12.5" and "12.00" becomes "12." and then "12". Strings with no dot, or with the dot
     * at index 0 such as ".50", are returned unchanged, so "100" keeps its zeros.
     */
    private static String removeTrim(String source){
        if(source.indexOf(".")>0){
            source = source.replaceAll("0+?$", "");
            source = source.replaceAll("[.]$", "");
        }
        return source;
    }

}
