/*
 * Loads the AR try-on goods list for a fragment. getTryOnGoodsLst asks the model for the request
 * and reports back to the view as either a success carrying data or an error message. Loading is
 * shown on subscribe and hidden in doFinally, and the subscription is bound to the view's
 * lifecycle.
 */
package com.norberex.shop.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norberex.shop.mvp.contract.ArTryOnGoodsContract;
import com.norberex.shop.mvp.model.bean.ArTryOnDataBean;
import com.norberex.shop.mvp.model.bean.HostBaseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class ArTryOnGoodsPresenter extends BasePresenter<ArTryOnGoodsContract.Model, ArTryOnGoodsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ArTryOnGoodsPresenter(ArTryOnGoodsContract.Model model, ArTryOnGoodsContract.View rootView) {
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

    public void getTryOnGoodsLst() {
        // The request runs on io, and RetryWithDelay(3, 2) resubscribes up to three times, two
        // seconds apart, before an error passes on. The later subscribeOn(mainThread) moves only
        // doOnSubscribe, so showLoading runs on the main thread.
        mModel.getTryOnGoodsLst()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostBaseBean<ArTryOnDataBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HostBaseBean<ArTryOnDataBean> model) {
                        // A response that arrives but reports failure goes to the same error
                        // callback as a thrown error, carrying the server's message.
                        if (model.isSuccess()) {
                            mRootView.getTryOnGoodsLstSuccess(model.getData());
                        } else {
                            mRootView.getTryOnGoodsLstError(model.getMessageString());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError lets the injected RxErrorHandler handle the throwable
                        // first; the view then also gets its message, which Throwable allows to be
                        // null.
                        super.onError(t);
                        mRootView.getTryOnGoodsLstError(t.getMessage());
                    }
                });
    }
}
