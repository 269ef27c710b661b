/*
 * Shows one zoomable image whose URL comes from the "imageUrl" argument and reuses its first
 * inflated layout across view recreations. Any single tap on the image becomes a
 * ControlToggleEvent posted on the default EventBus for its subscribers.
 */
package com.norberex.shop.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.norberex.shop.R;
import com.norberex.shop.mvp.ui.event.ControlToggleEvent;

import org.simple.eventbus.EventBus;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ImageFragment extends BaseFragment implements PhotoViewAttacher.OnViewTapListener {

    /**
     * Root kept after the first inflation so later view creations return the same PhotoView with
     * its loaded image.
     */
    private View view;
    @BindView(R.id.img_showImage)
    PhotoView imgShowImage;
    private ImageLoader mImageLoader;
    public ImageFragment() {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if(view != null){
            //缓存的view需要判断是否已经被加过parent，如果有parent需要从parent删除，要不然会发生这个view已经有parent的错误。
            ViewGroup parent = (ViewGroup)view.getParent();
            if(parent != null) {
                parent.removeView(view);
            }
            return view;
        }
        view = inflater.inflate(R.layout.fragment_image, container, false);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The loader is fetched here because setupFragmentComponent is empty. Without arguments no
        // image is loaded, but the tap listener is still attached.
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader();
        if(getArguments() != null) {
            String imageUrl = getArguments().getString("imageUrl");
            mImageLoader.loadImage(this.getContext(),
                    ImageConfigImpl
                            .builder()
                            .url(imageUrl)
                            .imageView(imgShowImage)
                            .build());
        }
        imgShowImage.setOnViewTapListener(this);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * x and y are ignored; each tap posts one event.
     */
    @Override
    public void onViewTap(View view, float x, float y) {
        EventBus.getDefault().post(new ControlToggleEvent());
    }
}
