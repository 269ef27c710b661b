/*
 * Shows one plain, non-zoomable image loaded from the "imageUrl" argument with a loading
 * placeholder, inflating a fresh layout each time its view is created.
 */
package com.norberex.shop.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.norberex.shop.R;

public class ImageNormalFragment extends BaseFragment {
    @BindView(R.id.eavl_showImage)
    ImageView imgShowImage;
    private ImageLoader mImageLoader;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The loader is only used in initData, so this must run first; getContext() needs the
        // fragment attached.
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader();
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_imagenormal, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without arguments nothing is loaded; otherwise the placeholder shows until the image at
        // the URL arrives.
        if(getArguments() != null) {
            String imageUrl = getArguments().getString("imageUrl");
            mImageLoader.loadImage(this.getContext(),
                    ImageConfigImpl
                            .builder()
                            .placeholder(R.mipmap.imgloading)
                            .url(imageUrl)
                            .imageView(imgShowImage)
                            .build());
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
