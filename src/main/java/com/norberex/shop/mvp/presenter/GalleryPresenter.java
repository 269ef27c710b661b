/*
 * Drives a fragment's gallery screen through three remote calls: a classify list for a url, the
 * cart total, and asset data. Each public method builds the same Rx pipeline. The request runs on
 * an IO thread and is retried after errors. The view's loader is shown when the stream subscribes
 * and hidden when it ends. Results come back on the main thread, and the subscription is bound to
 * the view's lifecycle. A response whose isSuccess is false is handled per method, while thrown
 * errors that outlast the retries go to the injected RxErrorHandler.
 */
package com.norberex.shop.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norberex.shop.mvp.contract.GalleryContract;
import com.norberex.shop.mvp.model.bean.AssetBean;
import com.norberex.shop.mvp.model.bean.ClassifyBean;
import com.norberex.shop.mvp.model.bean.HostBaseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class GalleryPresenter extends BasePresenter<GalleryContract.Model, GalleryContract.View> {
    /**
     * Handed to every ErrorHandleSubscriber below, so stream errors left after the retries are
     * reported through it; cleared in onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Model and view come from the dependency graph; the base class keeps them as mModel and
     * mRootView, which every request method below uses.
     */
    @Inject
    public GalleryPresenter(GalleryContract.Model model, GalleryContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Base teardown runs first, then the injected references are dropped, so no code here may use
     * them after destruction.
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
     * Sends the data of a successful response to addData, or the response message to getError when
     * isSuccess is false.
     */
    public void getClassifyList(String url) {
        // Step order matters: the later subscribeOn(mainThread) makes showLoading run on the main
        // thread, while the first subscribeOn moves the request itself to IO; retryWhen sits
        // upstream of doOnSubscribe, so a failed call is resubscribed up to 3 more times, 2
        // seconds apart, without showing the loader again, and doFinally hides it once after
        // success, final error or disposal.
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
                        if (model.isSuccess()) {
                            mRootView.addData(model.getData());
                        } else {
                            mRootView.getError(model.getMessageString());
                        }
                    }
                });
    }

    /**
     * A failed response still reaches the view, as getCartTotalSuccess(null), so the view must
     * handle a null map; after a thrown error the view gets no call at all.
     */
    public void getCartTotal() {
        mModel.getCartTotal()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostBaseBean<Map<String, Object>>>(mErrorHandler) {
                    @Override
                    public void onNext(HostBaseBean<Map<String, Object>> model) {
                        if (model.isSuccess()) {
                            mRootView.getCartTotalSuccess(model.getData());
                        } else {
                            mRootView.getCartTotalSuccess(null);
                        }
                    }
                });
    }

    /**
     * Only a successful response reaches loadAssetSuccess; when isSuccess is false, the loader is
     * hidden and nothing else happens.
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
