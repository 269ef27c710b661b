/*
 * Shows each PicBean's small cover as a banner thumbnail and marks the row at index with the
 * selected gallery background. Index starts at 0, so the first thumbnail is highlighted before any
 * setIndex call.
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
import com.norberex.shop.mvp.model.bean.PicBean;

public class GoodsBannerAdapter extends BaseQuickAdapter<PicBean, BaseViewHolder> {
    private Context mContext;
    private ImageLoader mImageLoader;
    private int index = 0;

    public GoodsBannerAdapter(Context context) {
        super(R.layout.item_goods_banner_list, null);
        this.mContext = context;
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, PicBean item) {

        mImageLoader.loadImage(mContext,
                ImageConfigImpl.builder()
                        .url(item.getCover().getS())
                        .imageView((ImageView) helper.getView(R.id.imgBanner))
                        .build());
        // This compares against layout position, so the highlight follows the row's position
        // rather than the item bound to it.
        if (index == helper.getLayoutPosition()) {
            helper.setBackgroundRes(R.id.layoutBannerBg,R.mipmap.goods_gallery_s);
        } else {
            helper.setBackgroundRes(R.id.layoutBannerBg,R.mipmap.goods_gallery);
        }

    }

    /**
     * Redraws every row so the old highlight is cleared as the new one is set; an index outside
     * the list highlights nothing.
     */
    public void setIndex(int i) {
        this.index = i;
        notifyDataSetChanged();
    }
}
