/*
 * Runs a lucky-draw activity's two requests. getOneMemLuckDraw fetches draw data for a draw id and
 * two marks, and MemLuckDrawGrant submits a gift id for a draw. Each uses the shared pipeline: an
 * IO-thread request, up to three retries 2 seconds apart, a loader shown on subscribe and hidden
 * when the stream ends, main-thread delivery, and lifecycle-bound disposal. Each request has a
 * paired success and error callback on the view, and the error one receives the response message.
 */
package com.norberex.shop.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norberex.shop.mvp.contract.LuckDrawContract;
import com.norberex.shop.mvp.model.bean.HostBaseBean;
import com.norberex.shop.mvp.model.bean.LuckDrawGantBean;
import com.norberex.shop.mvp.model.bean.LuckDrawPdataBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class LuckDrawPresenter extends BasePresenter<LuckDrawContract.Model, LuckDrawContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public LuckDrawPresenter(LuckDrawContract.Model model, LuckDrawContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Base teardown first, then the injected references are cleared.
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
     * All three strings go to the model unchanged and in the same order; null or empty values are
     * not checked here.
     */
    public void getOneMemLuckDraw(String luckdrawId, String actmark, String markid) {
        mModel.getOneMemLuckDraw(luckdrawId, actmark, markid)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostBaseBean<LuckDrawPdataBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HostBaseBean<LuckDrawPdataBean> model) {
                        if (model.isSuccess()) {
                            mRootView.getLuckDataSuccess(model.getData());
                        } else {
                            mRootView.getLuckDataError(model.getMessageString());
                        }
                    }
                });
    }

    /**
     * Only a thrown error is retried, up to three times before RxErrorHandler sees it; a response
     * with isSuccess false is not retried and goes straight to MemLuckDrawGrantError.
     */
    public void MemLuckDrawGrant(String luckdrawId, String giftId) {
        mModel.MemLuckDrawGrant(luckdrawId, giftId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostBaseBean<LuckDrawGantBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HostBaseBean<LuckDrawGantBean> model) {
                        if (model.isSuccess()) {
                            mRootView.MemLuckDrawGrantSuccess(model.getData());
                        } else {
                            mRootView.MemLuckDrawGrantError(model.getMessageString());
                        }
                    }
                });
    }
}
