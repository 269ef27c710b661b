/*
 * Binds home-page buyer-show comments: the author avatar as a circle, one preview image, the
 * number of attached images, the author name and the comment text. The preview is the cover URL
 * when present and otherwise the first attached image. Image loads are skipped for empty URLs, and
 * missing author or comment text is shown as an empty string.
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
import com.norberex.shop.mvp.model.bean.BuyerShowBean;
import com.norberex.shop.mvp.model.bean.BuyerShowImageInfoBean;

import java.util.List;

/**
 * 首页商品评论
 */
public class IndexCommentAdapter extends BaseQuickAdapter<BuyerShowBean, BaseViewHolder> {
    private Context mContext;
    private ImageLoader mImageLoader;

    public IndexCommentAdapter(Context context, List<BuyerShowBean> data) {
        super(R.layout.item_commodity_commont, data);
        this.mContext = context;
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, BuyerShowBean item) {
        //加载圆型图片
        if (!TextUtils.isEmpty(item.getAuthor_headurl())) {
            // The avatar load runs only for a non-empty URL and requests circular cropping.
            mImageLoader.loadImage(mContext,
                    ImageConfigImpl
                            .builder()
                            .url(item.getAuthor_headurl())
                            .isCircle(true)
                            .imageView(((ImageView) helper.getView(R.id.imgHeader)))
                            .build());
        }

        List<BuyerShowImageInfoBean> image_info=item.getImage_info();
        // This stays empty when there is neither a cover URL nor any attached image, which skips
        // the preview load below.
        String imgURL = "";
        //首先判断图片地址有没有
        if (!TextUtils.isEmpty(item.getCoverURL())) {
            imgURL = item.getCoverURL();
        } else if (image_info != null && image_info.size() >= 1) {
            //如果没有，取列表里面的第一条
            imgURL = image_info.get(0).getImage();
        }

        // Shows the number of attached images with the 张 unit, so three images show 3张 and a null
        // list shows 0张.
        helper.setText(R.id.txtCommentNum, image_info == null ? "0张" : image_info.size() + "张");

        //防止图片地址为空，不然glide报错
        if (!TextUtils.isEmpty(imgURL)) {
            mImageLoader.loadImage(mContext,
                    ImageConfigImpl.builder()
                            .url(imgURL)
                            .imageView(((ImageView) helper.getView(R.id.imgComment)))
                            .build());
        }


        // Null or empty author and comment values are replaced with an empty string before being
        // set.
        helper.setText(R.id.txtName, TextUtils.isEmpty(item.getAuthor()) ? "" : item.getAuthor());
        helper.setText(R.id.txtComment, TextUtils.isEmpty(item.getComment()) ? "" : item.getComment());
    }
}
