/*
 * Shows a read-only list of reviewed goods, each with its image, its name and a five-star score.
 * changeStar draws the score by filling the first stars and emptying the rest, and no click
 * handlers are set, so the score cannot be changed here.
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
import com.norberex.shop.mvp.model.bean.ViewShaiDanGoodsBean;

public class CommentsDetailGoodsShowAdapter extends BaseQuickAdapter<ViewShaiDanGoodsBean, BaseViewHolder> {


    private Context mContext;
    private ImageLoader mImageLoader;

    public CommentsDetailGoodsShowAdapter(Context context) {
        super(R.layout.item_publish_comments_goods_list, null);
        mContext = context;
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @Override
    protected void convert(final BaseViewHolder helper, ViewShaiDanGoodsBean item) {
        mImageLoader.loadImage(mContext, ImageConfigImpl
                .builder()
                .url(item.getImage())
                .imageView(helper.<ImageView>getView(R.id.imgGoodsShow))
                .build());
        helper.setText(R.id.txtGoodsName, item.getName());
        changeStar(helper, item.getPoint());
    }

    /**
     * View ids of the five stars in display order; the index in this array is compared with the
     * score.
     */
    private int[] images = new int[]{R.id.imgStar1, R.id.imgStar2, R.id.imgStar3, R.id.imgStar4, R.id.imgStar5};

    /**
     * Stars whose index is below position get the filled image and the rest get the empty one. A
     * score of 3 fills stars 1 to 3 and empties 4 and 5; 0 or less empties all of them and 5 or
     * more fills all of them.
     */
    private void changeStar(BaseViewHolder helper, int position) {
        for (int i = 0; i < images.length; i++) {
            if (i < position)
                ((ImageView) helper.getView(images[i])).setImageResource(R.mipmap.star_s);
            else
                ((ImageView) helper.getView(images[i])).setImageResource(R.mipmap.star);
        }
    }

}
