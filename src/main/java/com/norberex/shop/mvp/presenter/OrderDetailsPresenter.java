/*
 * Drives an order detail screen: each public method asks the injected contract model for one
 * request Observable and reports the reply to the contract view. Every method builds the same
 * chain: the request runs on the io scheduler with up to three retries two seconds apart, a
 * loading dialog is shown once on subscribe and hidden when the stream ends or is disposed with
 * the view's lifecycle, and results arrive on the main thread. Errors left after the retries go to
 * the injected RxErrorHandler. On a reply that reports failure, most methods make no view call at
 * all.
 */
package com.norberex.shop.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norberex.shop.mvp.contract.OrderDetailsContract;
import com.norberex.shop.mvp.model.bean.HostApiBaseBean;
import com.norberex.shop.mvp.model.bean.HostBaseBean;
import com.norberex.shop.mvp.model.bean.OrderDetailsBean;
import com.norberex.shop.mvp.model.bean.PaymentDocumentsBean;
import com.norberex.shop.mvp.model.bean.PaymentListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class OrderDetailsPresenter extends BasePresenter<OrderDetailsContract.Model, OrderDetailsContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber below, which forwards stream errors to it, so each
     * onNext only ever sees delivered replies.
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
    public OrderDetailsPresenter(OrderDetailsContract.Model model, OrderDetailsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base teardown first, then drops the injected references so the presenter keeps none
     * of them once the screen is gone.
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
     * The operator order matters. The first subscribeOn(io) moves the model request off the main
     * thread. The later subscribeOn(mainThread) applies to doOnSubscribe, so showLoading runs on
     * the UI thread. observeOn(mainThread) delivers onNext and doFinally there. Disposal by the
     * lifecycle compose also passes through doFinally and hides the dialog.
     */
    public void getOrderDetail(String orderId) {
        mModel.getOrderDetail(orderId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostBaseBean<OrderDetailsBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HostBaseBean<OrderDetailsBean> model) {
                        // A failed reply still reaches the view as addData(null), so the view is
                        // called on both outcomes and must accept a null order.
                        if (model.isSuccess()) {
                            mRootView.addData(model.getData());
                        } else {
                            mRootView.addData(null);
                        }
                    }
                });
    }

    public void remindingTheShipments(String orderId) {
        mModel.remindingTheShipments(orderId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostApiBaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(HostApiBaseBean model) {
                        // Only success has an effect; a failed reply just ends with the dialog
                        // hidden.
                        if (model.isSuccess()) {
                            mRootView.remindingTheShipmentsSuccess();
                        }
                    }
                });
    }

    public void orderReBuy(String orderId) {
        mModel.orderReBuy(orderId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostBaseBean<String>>(mErrorHandler) {
                    @Override
                    public void onNext(HostBaseBean<String> model) {
                        if (model.isSuccess()) {
                            mRootView.orderReBuySuccess();
                        }
                    }
                });
    }

    public void orderDoCancel(String orderId) {
        mModel.orderDoCancel(orderId)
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
                        if (model.isSuccess()) {
                            mRootView.cancelSuccess();
                        }
                    }
                });
    }

    public void orderDelete(String orderId) {
        mModel.orderDelete(orderId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostBaseBean<String>>(mErrorHandler) {
                    @Override
                    public void onNext(HostBaseBean<String> model) {
                        if (model.isSuccess()) {
                            mRootView.orderDeleteSuccess();
                        }
                    }
                });
    }

    /**
     * The four strings go to the model unchanged. A failed reply hands the server message to
     * createPaymentDocumentsError.
     */
    public void getPaymentDocuments(String hbFqNum, String orderId, String payAppId, String payObject) {
        mModel.getPaymentDocuments(hbFqNum, orderId, payAppId, payObject)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostBaseBean<PaymentDocumentsBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HostBaseBean<PaymentDocumentsBean> model) {
                        if (model.isSuccess()) {
                            mRootView.addPaymentDocuments(model.getData());
                        } else {
                            mRootView.createPaymentDocumentsError(model.getMessageString());
                        }
                    }
                });
    }

    public void getPaymentList() {
        mModel.getPaymentList()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PaymentListBean>(mErrorHandler) {
                    @Override
                    public void onNext(PaymentListBean model) {
                        // This reply signals success through a string result rather than
                        // isSuccess(). Comparing with "true".equals treats null or any other value
                        // as failure, and failure makes no view call.
                        if ("true".equals(model.getResult())) {
                            mRootView.getPaymentListSuccess(model.getPayment());
                        }
                    }
                });
    }
}
