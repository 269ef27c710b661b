/*
 * Serves the main activity with five remote calls: asset data, a visit id for a url, an update
 * check, a scan-gift result, and a call that sends a visit id to a url and ignores the reply.
 * Every call runs on an IO thread with up to three retries 2 seconds apart. Each shows the view's
 * loader once on subscribe, hides it when the stream ends, delivers on the main thread, and is
 * bound to the view's lifecycle. Four of the calls report failed responses through the same
 * loadFailed callback, so that callback alone does not say which request failed.
 */
package com.norberex.shop.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norberex.shop.mvp.contract.MainContract;
import com.norberex.shop.mvp.model.bean.AssetBean;
import com.norberex.shop.mvp.model.bean.HostBaseBean;
import com.norberex.shop.mvp.model.bean.ScanGiftBean;
import com.norberex.shop.mvp.model.bean.VersionBean;
import com.norberex.shop.mvp.model.bean.VisitBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Base teardown first, then the injected references are dropped.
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
     * Success data goes to loadSuccess, and the failure message goes to the shared loadFailed.
     */
    public void getAsset() {
        mModel.getAsset()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostBaseBean<AssetBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HostBaseBean<AssetBean> model) {
                        if (model.isSuccess()) {
                            mRootView.loadSuccess(model.getData());
                        } else {
                            mRootView.loadFailed(model.getMessageString());
                        }
                    }
                });
    }

    /**
     * The url is passed to the model unchanged; a successful visit result goes to
     * loadVisitSuccess, and a failure goes to the shared loadFailed.
     */
    public void getVisitID(String url) {
        mModel.getVisitID(url)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostBaseBean<VisitBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HostBaseBean<VisitBean> model) {
                        if (model.isSuccess()) {
                            mRootView.loadVisitSuccess(model.getData());
                        } else {
                            mRootView.loadFailed(model.getMessageString());
                        }
                    }
                });
    }

    /**
     * isWifi is passed straight to the model; nothing here reads it.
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
                        // There are three outcomes. A failed response calls loadFailed. A
                        // successful one whose data has is_update exactly "1" is converted with
                        // toUpdateAppBean and passed to checkUpdateSuccess. A successful one with
                        // null data or any other is_update value, such as "0" or null, does
                        // nothing beyond hiding the loader.
                        if (!model.isSuccess()) {
                            mRootView.loadFailed(model.getMessageString());
                        } else if (model.getData() != null && "1".equals(model.getData().getIs_update())) {
                            mRootView.checkUpdateSuccess(model.getData().toUpdateAppBean());
                        }
                    }
                });
    }

    /**
     * Success data goes to loadScanGiftSuccess, and the failure message goes to loadFailed.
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
                        } else {
                            mRootView.loadFailed(model.getMessageString());
                        }
                    }
                });
    }

    /**
     * The reply is ignored because onNext is empty; the view hears nothing on success or failure,
     * and only the loader toggling and RxErrorHandler reporting of thrown errors take place.
     */
    public void sendCopyVisitID(String url, String visitId) {
        mModel.sendCopyVisitID(url, visitId)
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
                    }
                });
    }
}
