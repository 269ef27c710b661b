/*
 * Presenter for the buyer-show screen with no requests of its own: it only receives its model and
 * view through injection and releases its injected references when it is destroyed.
 */
package com.norberex.shop.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norberex.shop.mvp.contract.BuyerShowContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class BuyerShowPresenter extends BasePresenter<BuyerShowContract.Model, BuyerShowContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public BuyerShowPresenter(BuyerShowContract.Model model, BuyerShowContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Clears the injected fields after the base teardown, so nothing from the application or the
     * app-wide helpers stays referenced by this presenter.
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
