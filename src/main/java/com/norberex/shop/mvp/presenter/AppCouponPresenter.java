/*
 * Loads coupon lists and member logs and claims a coupon by id, all through the injected model,
 * with results sent to the view. Every request shares one Rx chain: run on the io scheduler, retry
 * up to three more times two seconds apart, show loading once on subscribe, deliver on the main
 * thread, hide loading in doFinally and dispose with the view's lifecycle. Transport errors go to
 * the injected RxErrorHandler, and responses whose isSuccess is false go to the view's error
 * method for that request without any message.
 */
package com.norberex.shop.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norberex.shop.mvp.contract.AppCouponContract;
import com.norberex.shop.mvp.model.bean.AppCouponBean;
import com.norberex.shop.mvp.model.bean.HostBaseBean;
import com.norberex.shop.mvp.model.bean.LogsBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Scoped to one activity component and built by Dagger through the injected constructor.
 */
@ActivityScope
public class AppCouponPresenter extends BasePresenter<AppCouponContract.Model, AppCouponContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public AppCouponPresenter(AppCouponContract.Model model, AppCouponContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Nulls the injected references after base teardown; no request should be started once this
     * has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Differs from getAppCoupon only in which model call supplies the list; both deliver into
     * addData, so the view cannot tell which source filled it.
     */
    public void getAppCouponIsLogin() {
        mModel.getAppCouponIsLogin()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostBaseBean<List<AppCouponBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(HostBaseBean<List<AppCouponBean>> model) {
                        if (model.isSuccess()) {
                            // getData may be null or empty even on success, and it is passed
                            // through unchecked.
                            mRootView.addData(model.getData());
                        } else {
                            // Failure carries no server message, unlike the address presenter's
                            // error callbacks.
                            mRootView.getError();
                        }
                    }
                });
    }


    /**
     * The first subscribeOn puts the request on io; the second only moves doOnSubscribe, and thus
     * showLoading, onto the main thread.
     */
    public void getAppCoupon() {
        mModel.getAppCoupon()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostBaseBean<List<AppCouponBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(HostBaseBean<List<AppCouponBean>> model) {
                        if (model.isSuccess()) {
                            mRootView.addData(model.getData());
                        } else {
                            mRootView.getError();
                        }
                    }
                });
    }


    /**
     * Results go to addLogs and getLogsError, kept separate from the coupon callbacks so both
     * lists can share one view.
     */
    public void getMemberLogs() {
        mModel.getMemberLogs()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostBaseBean<List<LogsBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(HostBaseBean<List<LogsBean>> model) {
                        if (model.isSuccess()) {
                            mRootView.addLogs(model.getData());
                        } else {
                            mRootView.getLogsError();
                        }
                    }
                });
    }

    /**
     * Claims the coupon with the given id; the response body is not used, only its success flag.
     */
    public void getCoupon(String cpnsId) {
        mModel.getCoupon(cpnsId)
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
                        // Network failures never reach getCouponError; after the retries are used
                        // up they go to mErrorHandler instead.
                        if (model.isSuccess()) {
                            mRootView.getCouponSuccess();
                        } else {
                            mRootView.getCouponError();
                        }
                    }
                });
    }
}
