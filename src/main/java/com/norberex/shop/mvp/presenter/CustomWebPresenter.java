/*
 * Serves the web page screen with three requests: a scan-gift payload, share data for an article,
 * and an app update check. Each one runs in the same RxJava chain: the request runs on an io
 * thread with retries, the loading indicator is shown around it, and the stream is disposed with
 * the view's lifecycle. The update check is the only one that reports both a failed response and a
 * stream error to the view, using a code that separates failure from "no update".
 */
package com.norberex.shop.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norberex.shop.mvp.contract.CustomWebContract;
import com.norberex.shop.mvp.model.bean.HostBaseBean;
import com.norberex.shop.mvp.model.bean.JcrShareDataBean;
import com.norberex.shop.mvp.model.bean.ScanGiftBean;
import com.norberex.shop.mvp.model.bean.VersionBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class CustomWebPresenter extends BasePresenter<CustomWebContract.Model, CustomWebContract.View> {
    /**
     * Handed to each ErrorHandleSubscriber. The update check also passes its errors here before
     * telling the view.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public CustomWebPresenter(CustomWebContract.Model model, CustomWebContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Base teardown first, then the injected references are dropped so they do not outlive the
     * activity.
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
     * A failed scan-gift response gets no view callback; the only visible effect is hideLoading
     * from doFinally.
     */
    public void scanGift() {
        mModel.scanGift()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostBaseBean<ScanGiftBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HostBaseBean<ScanGiftBean> model) {
                        if (model.isSuccess()) {
                            mRootView.loadScanGiftSuccess(model.getData());
                        }
                    }
                });
    }

    /**
     * articleId goes to the model unchanged. Success hands the share data to the view, and a
     * failure passes the server message to loadJewelryShareFailed.
     */
    public void getJewelryShare(String articleId) {
        mModel.getJewelryShare(articleId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostBaseBean<JcrShareDataBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HostBaseBean<JcrShareDataBean> model) {
                        if (model.isSuccess()) {
                            mRootView.loadJewelryShareSuccess(model.getData());
                        } else {
                            mRootView.loadJewelryShareFailed(model.getMessageString());
                        }
                    }
                });
    }

    /**
     * Asks the model whether an update exists, with isWifi passed through unchanged, and reports
     * the result through checkUpdateSuccess or checkUpdateFail.
     */
    public void checkUpdate(boolean isWifi) {
        mModel.checkUpdate(isWifi)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostBaseBean<VersionBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HostBaseBean<VersionBean> model) {
                        // A failed response gives code 1, and a successful one without an update
                        // gives code 0. For example, is_update "1" leads to checkUpdateSuccess
                        // with the converted bean, is_update "0" gives checkUpdateFail(0), and
                        // isSuccess false gives checkUpdateFail(1). Null data also counts as no
                        // update, and the null check comes before getIs_update so it cannot throw.
                        if (!model.isSuccess()) {
                            mRootView.checkUpdateFail(1);
                        } else if (model.getData() != null && "1".equals(model.getData().getIs_update())) {
                            mRootView.checkUpdateSuccess(model.getData().toUpdateAppBean());
                        } else {
                            mRootView.checkUpdateFail(0);
                        }
                    }

                    // super.onError runs first so the global handler still sees the error. Then
                    // the view gets code 1, the same code as a failed response, so a stream error
                    // and a server failure look alike to it.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.checkUpdateFail(1);
                    }
                });
    }
}
