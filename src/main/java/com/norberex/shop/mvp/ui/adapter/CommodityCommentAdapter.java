/*
 * Binds product comments into rows that show the author's round avatar, a picture count, a default
 * comment image, the author's name and the comment text. Images are requested only for non-empty
 * URLs, and missing text fields fall back to empty strings.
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
import com.norberex.shop.mvp.model.bean.CommentBean;

import java.util.List;

public class CommodityCommentAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {

    private Context mContext;
    private ImageLoader mImageLoader;

    public CommodityCommentAdapter(Context context, List<CommentBean> data) {
        super(R.layout.item_commodity_commont, data);
        mContext = context;
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean item) {
        // The avatar is cropped to a circle and skipped when its URL is empty.
        if (!TextUtils.isEmpty(item.getAuthorHeadurl())) {
            mImageLoader.loadImage(mContext, ImageConfigImpl
                    .builder()
                    .url(item.getAuthorHeadurl())
                    .isCircle(true)
                    .imageView(helper.<ImageView>getView(R.id.imgHeader))
                    .build());
        }

        // The count gets the 张 suffix: an empty count shows "0张", and "3" shows "3张".
        helper.setText(R.id.txtCommentNum, TextUtils.isEmpty(item.getImageTotal()) ? "0张" : item.getImageTotal() + "张");
        // The comment image is requested only when a default image URL exists; otherwise no load
        // is started for this row.
        if (!TextUtils.isEmpty(item.getDefaultImage())){
            mImageLoader.loadImage(mContext, ImageConfigImpl
                    .builder()
                    .url(item.getDefaultImage())
                    .imageView(helper.<ImageView>getView(R.id.imgComment))
                    .build());
        }
        helper.setText(R.id.txtName, TextUtils.isEmpty(item.getAuthor()) ? "" : item.getAuthor());
        helper.setText(R.id.txtComment, !TextUtils.isEmpty(item.getComment()) ? item.getComment() : "");
    }
}
