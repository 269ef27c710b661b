/*
 * Fetches the cart total for a fragment. getCartTotal requests it on an IO thread, retries a
 * failed request up to three times 2 seconds apart, and keeps the view's loader up until the
 * stream ends. Its result reaches getCartTotalSuccess on the main thread in both outcomes: the
 * data map on success and null otherwise. Thrown errors go to the injected RxErrorHandler.
 */
package com.norberex.shop.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norberex.shop.mvp.contract.IndexMainContract;
import com.norberex.shop.mvp.model.bean.HostBaseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class IndexMainPresenter extends BasePresenter<IndexMainContract.Model, IndexMainContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public IndexMainPresenter(IndexMainContract.Model model, IndexMainContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Base teardown runs before the injected references are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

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
                        // Both branches call getCartTotalSuccess, so the view can tell failure
                        // apart only by the null argument; a thrown error that survives the
                        // retries produces no view call.
                        if (model.isSuccess()) {
                            mRootView.getCartTotalSuccess(model.getData());
                        } else {
                            mRootView.getCartTotalSuccess(null);
                        }
                    }
                });
    }
}
