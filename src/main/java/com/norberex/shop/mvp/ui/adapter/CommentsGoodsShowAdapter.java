/*
 * Lists ordered goods for review, each row with an image, a name and a five-star score that the
 * user can tap. Tapping a star writes a score from 1 to 5 straight into the matching
 * OrderProductsBean in the adapter's data and redraws that row's stars, so the chosen scores can
 * be read back through getData. changeStar draws the stars from the stored point, both on bind and
 * after each tap.
 */
package com.norberex.shop.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.norberex.shop.R;
import com.norberex.shop.mvp.model.bean.OrderProductsBean;

public class CommentsGoodsShowAdapter extends BaseQuickAdapter<OrderProductsBean, BaseViewHolder> {


    private Context mContext;
    private ImageLoader mImageLoader;

    public CommentsGoodsShowAdapter(Context context) {
        super(R.layout.item_publish_comments_goods_list, null);
        mContext = context;
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @Override
    protected void convert(final BaseViewHolder helper, OrderProductsBean item) {
        mImageLoader.loadImage(mContext, ImageConfigImpl
                .builder()
                .url(item.getImage_url())
                .imageView(helper.<ImageView>getView(R.id.imgGoodsShow))
                .build());
        helper.setText(R.id.txtGoodsName, item.getName());
        // The stored score is drawn first, so a recycled row shows this item's value before any
        // tap.
        changeStar(helper, item.getPoint());
        // The listeners are set again on every bind, and the holder's position is read when the
        // click happens, so a tap updates whichever item the row is showing at that moment.
        helper.getView(R.id.imgStar1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The score is written to the data item before the redraw, so a later rebind of
                // this row shows the same value.
                getData().get(helper.getAdapterPosition()).setPoint(1);
                changeStar(helper, 1);
            }
        });
        helper.getView(R.id.imgStar2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData().get(helper.getAdapterPosition()).setPoint(2);
                changeStar(helper, 2);
            }
        });
        helper.getView(R.id.imgStar3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData().get(helper.getAdapterPosition()).setPoint(3);
                changeStar(helper, 3);
            }
        });
        helper.getView(R.id.imgStar4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData().get(helper.getAdapterPosition()).setPoint(4);
                changeStar(helper, 4);
            }
        });
        helper.getView(R.id.imgStar5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData().get(helper.getAdapterPosition()).setPoint(5);
                changeStar(helper, 5);
            }
        });
    }

    /**
     * Star view ids in order; the star at index i is filled when i is below the score.
     */
    private int[] images = new int[]{R.id.imgStar1, R.id.imgStar2, R.id.imgStar3, R.id.imgStar4, R.id.imgStar5};

    /**
     * Fills the first position stars and empties the rest. Tapping the fourth star gives 4, which
     * fills stars 1 to 4 and empties star 5.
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
