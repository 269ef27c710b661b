/*
 * Loads pages of reviews for one product and hands each page to the view. The request runs on an
 * io thread with up to 3 retries, shows the loading indicator while active and is disposed with
 * the view's lifecycle. A response marked as failed passes its message to getError, while stream
 * errors go to the injected error handler.
 */
package com.norberex.shop.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norberex.shop.mvp.contract.CommodityReviewContract;
import com.norberex.shop.mvp.model.bean.CommodityReviewGsonBean;
import com.norberex.shop.mvp.model.bean.HostBaseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class CommodityReviewPresenter extends BasePresenter<CommodityReviewContract.Model, CommodityReviewContract.View> {
    /**
     * Given to the ErrorHandleSubscriber, so a network error that outlasts the retries is handled
     * app-wide instead of in onNext.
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
    public CommodityReviewPresenter(CommodityReviewContract.Model model, CommodityReviewContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Releases the injected references after the base teardown so they do not outlive the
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
     * goodsId, page and shaidan go to the model unchanged. This presenter keeps no paging state,
     * so the caller has to track which page to ask for next.
     */
    public void getCommodityReviewList(String goodsId, int page, int shaidan) {
        // retryWhen above doOnSubscribe keeps retries from calling showLoading again, and the
        // second subscribeOn runs showLoading on the main thread.
        mModel.getCommodityReviewList(goodsId, page, shaidan)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostBaseBean<CommodityReviewGsonBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HostBaseBean<CommodityReviewGsonBean> model) {
                        if (model.isSuccess()) {
                            mRootView.addCommodityReview(model.getData());
                        } else {
                            mRootView.getError(model.getMessageString());
                        }
                    }
                });
    }
}
