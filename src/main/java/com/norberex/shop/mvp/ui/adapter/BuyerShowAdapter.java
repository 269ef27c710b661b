/*
 * Binds buyer-show entries into a list whose column is half the screen wide. Each row's picture
 * height is scaled from its first image's width-to-height ratio, and that picture is loaded
 * through Glide with a corner transform. The avatar is loaded through the app's image loader, and
 * the like state picks the count colour and icon. Taps on the like count and icon go to the
 * adapter's child-click listener. The change methods edit the held beans in place and then redraw
 * the whole list.
 */
package com.norberex.shop.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.norberex.shop.R;
import com.norberex.shop.mvp.model.bean.BuyerShowBean;
import com.norberex.shop.transform.CornerTransform;

import java.math.BigDecimal;

public class BuyerShowAdapter extends BaseQuickAdapter<BuyerShowBean, BaseViewHolder> {
    private int mItemWidth;
    private ImageLoader mImageLoader;
    private Context mContext;
    private CornerTransform mTransform;


    public BuyerShowAdapter(Context context, int screenWidth) {
        super(R.layout.item_buyer_show);
        mContext = context;
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
        // Integer division: a 1081 px screen gives 540 px per item.
        mItemWidth = screenWidth / 2;
        // Corner radius is 5 dp, converted to pixels for this device.
        mTransform = new CornerTransform(mContext, ArmsUtils.dip2px(mContext, 5));
        mTransform.setExceptCorner(false, false, true, true);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuyerShowBean item) {
        //显示图片
        BigDecimal imagewidth = new BigDecimal(item.getImage_info().get(0).getWidth());
        BigDecimal imageheight = new BigDecimal(item.getImage_info().get(0).getHeight());
        // Width over height, rounded to 2 decimals (mode 4 is ROUND_HALF_UP). For example,
        // 1080x1920 gives 0.5625, which becomes 0.56. A zero height short-circuits to 0 instead of
        // throwing on division.
        double division = imageheight.signum() == 0 ? 0 : imagewidth.divide(imageheight, 2, 4).doubleValue();
        BigDecimal spdr = new BigDecimal(Double.toString(division));
        //此处是获取list时宽度
        BigDecimal winwidth = new BigDecimal(Integer.toString(mItemWidth));
        // A ratio of 0 comes from a zero height, or from a ratio that rounds to 0.00, such as
        // 4x1000. It falls back to WRAP_CONTENT, because dividing by it would throw.
        if (spdr.signum() != 0) {
            // Height is item width over ratio: 540 / 0.56 = 964.29, which is cast to 964 px.
            double wheight = winwidth.divide(spdr, 2, 4).doubleValue();
            helper.getView(R.id.imgShow).getLayoutParams().height = (int) wheight;
        } else {
            helper.getView(R.id.imgShow).getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        Glide.with(mContext).load(item.getImage_info().get(0).getImage())
                .apply(RequestOptions.bitmapTransform(mTransform))
                .into(((ImageView) helper.getView(R.id.imgShow)));


        ///判断是否视频，显示视频图标
        if (TextUtils.isEmpty(item.getAli_video_id())) {
            // setGone(id, false) hides the play icon. It shows only when the bean has a non-empty
            // video id.
            helper.setGone(R.id.imgPlayer, false);
        } else {
            helper.setGone(R.id.imgPlayer, true);
        }
        mImageLoader.loadImage(mContext, ImageConfigImpl
                .builder()
                .url(item.getAuthor_headurl())
                .isCircle(true)
                .imageView(helper.getView(R.id.imgHeader))
                .build());

        helper.setText(R.id.txtShowContent, item.getComment());
        helper.setText(R.id.txtName, item.getAuthor());
        helper.setText(R.id.txtLikeNumber, item.getLike_total());
        //判断是否点过赞
        if (item.getIs_like() == 0) {
            helper.setTextColor(R.id.txtLikeNumber, mContext.getResources().getColor(R.color.color_afafaf));
            helper.setBackgroundRes(R.id.imgLike, R.mipmap.buyer_show_like);
        } else {
            helper.setTextColor(R.id.txtLikeNumber, mContext.getResources().getColor(R.color.color_B5A180));
            helper.setBackgroundRes(R.id.imgLike, R.mipmap.buyer_show_like_s);
        }

        // These registrations route taps to the adapter's OnItemChildClickListener rather than to
        // the row click.
        helper.addOnClickListener(R.id.txtLikeNumber);
        helper.addOnClickListener(R.id.imgLike);
    }

    /**
     * Only ever marks the row liked, never unliked.
     */
    public void changeLike(int pos) {
        this.getData().get(pos).setIs_like(1);
        notifyDataSetChanged();
    }

    /**
     * Updates every bean with a matching id, not just the first.
     */
    public void changeLike(String s_id) {
        for (BuyerShowBean bsbean : this.getData()) {
            if (bsbean.getS_id().equals(s_id)) {
                bsbean.setIs_like(1);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * The flag is stored as the string "1" or "0"; convert never reads it, so the refresh changes
     * nothing visible in this adapter.
     */
    public void changeFav(String s_id, boolean isfav) {
        for (BuyerShowBean bsbean : this.getData()) {
            if (bsbean.getS_id().equals(s_id)) {
                bsbean.setIsfav(isfav ? "1" : "0");
            }
        }
        notifyDataSetChanged();
    }
}
