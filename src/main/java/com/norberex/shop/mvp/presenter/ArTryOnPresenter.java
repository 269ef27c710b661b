/*
 * Drives the AR try-on screen with two separate requests: fetching all try-on goods and submitting
 * an experience score. Each is reported to the view as a success or error callback. Both requests
 * show loading on subscribe, hide it however the stream ends, and stop delivering once the view's
 * lifecycle ends.
 */
package com.norberex.shop.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norberex.shop.mvp.contract.ArTryOnContract;
import com.norberex.shop.mvp.model.bean.ArTryOnBean;
import com.norberex.shop.mvp.model.bean.HostBaseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ArTryOnPresenter extends BasePresenter<ArTryOnContract.Model, ArTryOnContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ArTryOnPresenter(ArTryOnContract.Model model, ArTryOnContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getAllTryonGoods() {
        // Runs on io with up to three retries two seconds apart. The second
        // subscribeOn(mainThread) only moves doOnSubscribe, so showLoading touches the UI on the
        // main thread while the request stays on io.
        mModel.getAllTryonGoods()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostBaseBean<List<ArTryOnBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(HostBaseBean<List<ArTryOnBean>> model) {
                        // There is no onError override here, so a thrown error goes only to
                        // ErrorHandleSubscriber's default handling and neither view callback is
                        // called.
                        if (model.isSuccess()) {
                            mRootView.getAllTryonGoodsSuccess(model.getData());
                        } else {
                            mRootView.getAllTryonGoodsError(model.getMessageString());
                        }
                    }
                });
    }

    public void ExperienceScore(int score) {
        // score goes to the model unchanged, with no range check here.
        mModel.ExperienceScore(score)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostBaseBean<String>>(mErrorHandler) {
                    @Override
                    public void onNext(HostBaseBean<String> model) {
                        if (model.isSuccess()) {
                            // On success the view gets the server's message text; the String data
                            // payload is not read.
                            mRootView.ExperienceScoreSuccess(model.getMessageString());
                        } else {
                            mRootView.ExperienceScoreError(model.getMessageString());
                        }
                    }
                });
    }
}
