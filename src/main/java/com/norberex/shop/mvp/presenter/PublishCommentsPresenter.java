/*
 * Backs a screen that loads an order's details and saves shaidan entries with attached files for
 * an order, both through the injected contract model. Each request runs on the io scheduler with
 * up to three retries two seconds apart, shows the loading dialog once on subscribe, and hides it
 * when the stream ends or the view's lifecycle disposes it. Replies reach the view on the main
 * thread, and errors left after the retries go to the injected RxErrorHandler.
 */
package com.norberex.shop.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norberex.shop.mvp.contract.PublishCommentsContract;
import com.norberex.shop.mvp.model.bean.HostBaseBean;
import com.norberex.shop.mvp.model.bean.OrderDetailsBean;
import com.norberex.shop.mvp.model.bean.ShaidanBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class PublishCommentsPresenter extends BasePresenter<PublishCommentsContract.Model, PublishCommentsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public PublishCommentsPresenter(PublishCommentsContract.Model model, PublishCommentsContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first; the injected references are dropped afterwards.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getOrderDetail(String orderId) {
        mModel.getOrderDetail(orderId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostBaseBean<OrderDetailsBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HostBaseBean<OrderDetailsBean> model) {
                        // Failure is passed on as addData(null), so the view is called on both
                        // outcomes and must accept null.
                        if (model.isSuccess()) {
                            mRootView.addData(model.getData());
                        } else {
                            mRootView.addData(null);
                        }
                    }
                });
    }

    /**
     * The order id, status string, ShaidanBean list and File list are handed straight to the
     * model, which builds the request. The presenter neither checks nor copies them, so an empty
     * list is sent as is.
     */
    public void saveShaidan(String orderId, String status, List<ShaidanBean> shaidanBeans, List<File> files) {
        mModel.saveShaidan(orderId, status, shaidanBeans, files)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostBaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(HostBaseBean model) {
                        // A failed reply sends the server message to publicError. Errors thrown by
                        // the stream go to mErrorHandler instead and reach neither callback.
                        if (model.isSuccess()) {
                            mRootView.publicSuccess();
                        } else {
                            mRootView.publicError(model.getMessageString());
                        }
                    }
                });
    }
}
