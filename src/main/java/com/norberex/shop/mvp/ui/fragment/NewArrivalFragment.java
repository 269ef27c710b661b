/*
 * Shows one image and, when it is tapped, opens the commodity details screen. newInstance stores
 * the image URL and the link in the arguments bundle; initData reads the URL to load the image
 * into mImgNewArrival, and the link is read again at tap time. setupFragmentComponent injects the
 * presenter through a Dagger component built from the app component. The view-contract callbacks
 * are empty, so presenter calls to them have no effect.
 */
package com.norberex.shop.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.norberex.shop.R;
import com.norberex.shop.di.component.DaggerNewArrivalComponent;
import com.norberex.shop.di.module.NewArrivalModule;
import com.norberex.shop.mvp.contract.NewArrivalContract;
import com.norberex.shop.mvp.presenter.NewArrivalPresenter;
import com.norberex.shop.mvp.ui.activity.CommodityDetailsActivity;

public class NewArrivalFragment extends BaseFragment<NewArrivalPresenter> implements NewArrivalContract.View {

    public static final String EXTRA_URL = "url";
    public static final String EXTRA_LINK = "link";

    /**
     * Package-private so the binding class in this package can assign it; it must be bound before
     * initData runs, because initData dereferences it.
     */
    ImageView mImgNewArrival;

    private ImageLoader mImageLoader;

    /**
     * Instances should come from here: initData and the click listener call getArguments() without
     * a null check, so an instance created another way fails on first use.
     */
    public static NewArrivalFragment newInstance(String url, String link) {
        NewArrivalFragment fragment = new NewArrivalFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_URL, url);
        bundle.putString(EXTRA_LINK, link);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerNewArrivalComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .newArrivalModule(new NewArrivalModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_new_arrival, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The loader comes from the application's component found through the context, so
        // getContext() must be non-null here.
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader();
        mImageLoader.loadImage(getContext(), ImageConfigImpl.builder()
                .url(getArguments().getString(EXTRA_URL))
                .imageView(mImgNewArrival)
                .build());

        mImgNewArrival.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommodityDetailsActivity.startActivity(getContext(), getArguments().getString(EXTRA_LINK));
            }
        });
    }

    @Override
    public void setData(Object data) {
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void launchActivity(Intent intent) {
    }

    @Override
    public void killMyself() {

    }
}
