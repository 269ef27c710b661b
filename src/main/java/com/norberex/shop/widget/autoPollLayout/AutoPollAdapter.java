/*
 * Feeds an auto-scrolling RecyclerView with an endless run of barrage rows built from a list of
 * GoodsLogsLstBean. getItemCount reports Integer.MAX_VALUE, and onBindViewHolder maps each adapter
 * position back onto the list by modulo, so the rows repeat in order. Each row shows the bean's
 * content text and its avatar, which is loaded as a circle through the app-wide ImageLoader.
 */
package com.norberex.shop.widget.autoPollLayout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.norberex.shop.R;
import com.norberex.shop.mvp.model.bean.GoodsLogsLstBean;

import java.util.List;

/**
 * Adapter for the auto-scrolling barrage list; items repeat endlessly.
 */

public class AutoPollAdapter extends RecyclerView.Adapter {
    private List<GoodsLogsLstBean> listBeans;
    private OnItemClickListener onItemClickListener;
    private ImageLoader mImageLoader;
    private Context context;


    public AutoPollAdapter(Context context, List<GoodsLogsLstBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
        // The context must let the app component be obtained, because the image loader used for
        // every avatar comes from that component.
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_auto_poll_barrage, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder mViewHolder = (ViewHolder) holder;
            // Wraps the position onto the list, so listBeans must be non-empty, since a size of
            // zero makes the modulo throw. For example, with 5 beans, position 12 binds bean 2.
            GoodsLogsLstBean regularBean = listBeans.get(position % listBeans.size());
            if (!TextUtils.isEmpty(regularBean.getContent())) {
                mViewHolder.txtContent.setText(regularBean.getContent());
            }
            if (!TextUtils.isEmpty(regularBean.getHeadimgurl())) {//不为空加载图片
                mImageLoader.loadImage(context, ImageConfigImpl
                        .builder()
                        .url(regularBean.getHeadimgurl())
                        .isCircle(true)
                        .imageView(mViewHolder.imgHeader)
                        .build());
            } else {
                // With no avatar URL, a default avatar image is set as the view's background
                // instead of loading an image.
                mViewHolder.imgHeader.setBackgroundResource(R.mipmap.default_avatar);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A huge count lets the list scroll as if endless, and the modulo in onBindViewHolder
        // keeps every position in range.
        return Integer.MAX_VALUE;
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgHeader;
        TextView txtContent;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binds imgHeader and txtContent from itemView by resource id.
            ButterKnife.bind(this, itemView);
        }
    }

}
