/*
 * Binds jewelry-classroom articles on the home page: title, description, an optional cover image,
 * and a line joining the publish time and view count. Tapping a row's jcrItem layout passes the
 * article id and title to the OnClickViewListener set through setViewListener, and with no
 * listener the tap does nothing.
 */
package com.norberex.shop.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.norberex.shop.R;
import com.norberex.shop.mvp.model.bean.JewelryClassRoomBean;

/**
 * 首页 - 珠宝课堂
 */
public class JewelryClassRoomAdapter extends BaseQuickAdapter<JewelryClassRoomBean, BaseViewHolder> {
    private Context mContext;
    private ImageLoader mImageLoader;
    /**
     * Read at click time, so a listener set after binding still receives taps.
     */
    private OnClickViewListener mOnClickViewListener;


    public JewelryClassRoomAdapter(Context context) {
        super(R.layout.item_jewelryclassroom, null);
        this.mContext = context;
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    public void setViewListener(OnClickViewListener listener) {
        this.mOnClickViewListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final JewelryClassRoomBean item) {
        helper.setText(R.id.txtTitle, item.getTitle());
        helper.setText(R.id.txtDesc, item.getDesc());
        if (!TextUtils.isEmpty(item.getImgurl())) {
            //加载图片
            mImageLoader.loadImage(mContext,
                    ImageConfigImpl.builder()
                            .url(item.getImgurl())
                            .imageView((ImageView) helper.getView(R.id.jrcvImg))
                            .build());
        }

        // Four spaces separate the time from the view count, so 12 views after time T show as T
        // 12次浏览.
        helper.setText(R.id.txtTime, item.getFtpubtime() + "    " + item.getView_count() + "次浏览");
        ((LinearLayout) helper.getView(R.id.jcrItem)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item is captured per bind, so a click reports the article most recently
                // bound to this row.
                if (mOnClickViewListener != null) {
                    mOnClickViewListener.onItemClick(item.getArticle_id(), item.getTitle());
                }
            }
        });
    }

    /**
     * Receives the article id and title of the tapped row.
     */
    public interface OnClickViewListener {
        void onItemClick(String artid, String artname);
    }
}
