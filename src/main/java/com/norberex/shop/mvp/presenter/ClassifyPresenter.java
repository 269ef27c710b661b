/*
 * Feeds the classify screen with four loads: a category list from a given url, the cart, a
 * scan-gift payload and asset data. Each method runs one model call in the same RxJava chain: the
 * request runs on an io thread and is retried. The chain shows and hides the loading indicator
 * around the request and is disposed when the view's lifecycle ends. Only the category load
 * reports a failed response to the view; the other three leave it without a callback.
 */
package com.norberex.shop.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norberex.shop.mvp.contract.ClassifyContract;
import com.norberex.shop.mvp.model.bean.AssetBean;
import com.norberex.shop.mvp.model.bean.CartBean;
import com.norberex.shop.mvp.model.bean.ClassifyBean;
import com.norberex.shop.mvp.model.bean.HostBaseBean;
import com.norberex.shop.mvp.model.bean.ScanGiftBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Activity scope gives the activity's component one instance, shared by its model and view.
 */
@ActivityScope
public class ClassifyPresenter extends BasePresenter<ClassifyContract.Model, ClassifyContract.View> {
    /**
     * Handed to each ErrorHandleSubscriber, so network and parsing errors go to the app-wide
     * handler instead of onNext.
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
    public ClassifyPresenter(ClassifyContract.Model model, ClassifyContract.View rootView) {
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
     * retryWhen above doOnSubscribe means the up to 3 retries, 2 seconds apart, do not show the
     * loading indicator again. The second subscribeOn puts showLoading on the main thread while
     * the request stays on io. doFinally hides the indicator however the stream ends.
     */
    public void getClassifyList(String url) {
        mModel.getClassifyList(url)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostBaseBean<ClassifyBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HostBaseBean<ClassifyBean> model) {
                        // Only a response the server marks as failed reaches the else branch with
                        // its message. A transport failure never reaches onNext at all.
                        if (model.isSuccess()) {
                            mRootView.addData(model.getData());
                        } else {
                            mRootView.getError(model.getMessageString());
                        }
                    }
                });
    }

    /**
     * A response that is not a success produces no view callback here; the only visible effect is
     * hideLoading from doFinally.
     */
    public void getCartList() {
        mModel.getCartList()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostBaseBean<CartBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HostBaseBean<CartBean> model) {
                        if (model.isSuccess()) {
                            mRootView.getCartListSuccess(model.getData());
                        }
                    }
                });
    }

    /**
     * As with the cart, a failed scan-gift response is dropped silently, and the view hears only
     * about success.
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
     * Asset data follows the same pattern: success goes to loadAssetSuccess, and a failure only
     * ends the loading indicator.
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
                            mRootView.loadAssetSuccess(model.getData());
                        }
                    }
                });
    }
}
