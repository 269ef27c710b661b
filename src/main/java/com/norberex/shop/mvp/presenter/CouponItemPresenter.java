/*
 * Presenter for a coupon item fragment with no requests of its own: it only takes its model and
 * view through injection and releases its injected references when destroyed.
 */
package com.norberex.shop.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norberex.shop.mvp.contract.CouponItemContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class CouponItemPresenter extends BasePresenter<CouponItemContract.Model, CouponItemContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public CouponItemPresenter(CouponItemContract.Model model, CouponItemContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Clears the injected fields after the base teardown, so this presenter holds nothing from the
     * application once the fragment is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
