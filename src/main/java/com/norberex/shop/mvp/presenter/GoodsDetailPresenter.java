/*
 * Loads one goods detail record for an activity. getGoodsDetail runs the model request on an IO
 * thread, with up to three retries 2 seconds apart. It shows the view's loader once on subscribe
 * and hides it when the stream ends. The response arrives on the main thread and goes to addData
 * when isSuccess is true; otherwise its message goes to getError. Thrown errors that outlast the
 * retries go to the injected RxErrorHandler, and the subscription is bound to the view's
 * lifecycle.
 */
package com.norberex.shop.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norberex.shop.mvp.contract.GoodsDetailContract;
import com.norberex.shop.mvp.model.bean.GoodsDetailBean;
import com.norberex.shop.mvp.model.bean.HostBaseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class GoodsDetailPresenter extends BasePresenter<GoodsDetailContract.Model, GoodsDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public GoodsDetailPresenter(GoodsDetailContract.Model model, GoodsDetailContract.View rootView) {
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
     * goodsId is passed to the model unchanged; no null or empty check is made here.
     */
    public void getGoodsDetail(String goodsId) {
        mModel.getGoodsDetail(goodsId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostBaseBean<GoodsDetailBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HostBaseBean<GoodsDetailBean> model) {
                        if (model.isSuccess()) {
                            mRootView.addData(model.getData());
                        } else {
                            mRootView.getError(model.getMessageString());
                        }
                    }
                });
    }
}
