/*
 * Runs the checkout steps for one activity-scoped screen through the injected model. These steps
 * are loading settlement data, adding a coupon by code, creating the order and fetching payment
 * documents for it. Each method runs the request on the IO scheduler and shows a loading indicator
 * once via doOnSubscribe on the main thread. It hides the indicator in doFinally and is disposed
 * together with the view's lifecycle. Replies with isSuccess true go to a success callback with
 * the data. Other replies send the server's message to a matching error callback, while transport
 * errors go to the RxErrorHandler.
 */
package com.norberex.shop.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norberex.shop.mvp.contract.SettleAccountsContract;
import com.norberex.shop.mvp.model.bean.CheckOutBean;
import com.norberex.shop.mvp.model.bean.HostBaseBean;
import com.norberex.shop.mvp.model.bean.PaymentDocumentsBean;
import com.norberex.shop.mvp.model.bean.SettleAccountsBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class SettleAccountsPresenter extends BasePresenter<SettleAccountsContract.Model, SettleAccountsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public SettleAccountsPresenter(SettleAccountsContract.Model model, SettleAccountsContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The injected helpers are cleared only after the base teardown; requests made after this
        // point would find a null error handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getSettlementData() {
        // Failed calls are retried up to three times two seconds apart before the error reaches
        // the handler. The indicator is shown only once because doOnSubscribe sits below
        // retryWhen.
        mModel.getSettlementData()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostBaseBean<SettleAccountsBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HostBaseBean<SettleAccountsBean> model) {
                        if (model.isSuccess()) {
                            // model.getData() is passed through unchecked, so the view must accept
                            // whatever the server put in the data field.
                            mRootView.addSettlementData(model.getData());
                        } else {
                            mRootView.getSettlementDataError(model.getMessageString());
                        }
                    }
                });
    }

    public void addCoupon(String memcCode) {
        // memcCode goes to the model as given. The coupon reply carries no data, so the view only
        // learns success or gets the message.
        mModel.addCoupon(memcCode)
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
                            mRootView.addCouponSuccess();
                        } else {
                            mRootView.addCouponError(model.getMessageString());
                        }
                    }
                });
    }

    public void orderCreate(String md5CartInfo, String addrId, String shipName, String shipArea, String shipAddr, String shipAddrArea, String shipMobile, String shipTel, String shipZip, String shippingId, String payAppId, String beizhu, String minfo, String visitId, String alonelineId) {
        // Unlike the other requests here, this chain has no retryWhen, so a failed order creation
        // reaches the error handler on the first failure instead of being resent. The fifteen
        // fields are forwarded in the same order the model method declares them.
        mModel.orderCreate(md5CartInfo, addrId, shipName, shipArea, shipAddr, shipAddrArea, shipMobile, shipTel, shipZip, shippingId, payAppId, beizhu, minfo, visitId, alonelineId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostBaseBean<CheckOutBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HostBaseBean<CheckOutBean> model) {
                        if (model.isSuccess()) {
                            // The created order's data is handed to the view, which uses it for
                            // the next checkout step.
                            mRootView.createOrderSuccess(model.getData());
                        } else {
                            mRootView.createOrderError(model.getMessageString());
                        }
                    }
                });
    }

    public void getPaymentDocuments(String hbFqNum, String orderId, String payAppId, String payObject) {
        // This chain has the same request, retry and reply handling as the payment-document
        // request in the other presenter. A call made after createOrderSuccess therefore reports
        // through addPaymentDocuments or createPaymentDocumentsError.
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
}
