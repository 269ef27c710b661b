/*
 * Loads the receiving address list and deletes single addresses, reporting both outcomes to the
 * contract view. Each request runs on the io scheduler with up to three retries two seconds apart.
 * The loading dialog is shown once on subscribe and hidden when the stream ends or is disposed
 * with the view's lifecycle. Server-side failures reach the view as message strings, while thrown
 * errors go to the injected RxErrorHandler.
 */
package com.norberex.shop.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norberex.shop.mvp.contract.ReceivingAddressContract;
import com.norberex.shop.mvp.model.bean.HostBaseBean;
import com.norberex.shop.mvp.model.bean.ReceivingAddressBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ReceivingAddressPresenter extends BasePresenter<ReceivingAddressContract.Model, ReceivingAddressContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ReceivingAddressPresenter(ReceivingAddressContract.Model model, ReceivingAddressContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the injected references are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getReceivingAddress() {
        mModel.getReceivingAddress()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostBaseBean<List<ReceivingAddressBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(HostBaseBean<List<ReceivingAddressBean>> model) {
                        // On success the list from getData() goes to the view as delivered, with
                        // no empty or null check here. A failed reply sends the server message to
                        // getReceivingAddressError instead.
                        if (model.isSuccess()) {
                            mRootView.addReceivingAddress(model.getData());
                        } else {
                            mRootView.getReceivingAddressError(model.getMessageString());
                        }
                    }
                });
    }

    /**
     * position is the list row being removed. It goes to the model and is captured by the
     * subscriber, so deleteSuccess tells the view which row to drop. For example, deleting row 2
     * calls deleteSuccess(2) once the server confirms.
     */
    public void delReceiver(String addrId, int position) {
        mModel.delReceiver(addrId, position)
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
                            mRootView.deleteSuccess(position);
                        } else {
                            // Failure leaves the row in place and reports the server message.
                            mRootView.deleteError(model.getMessageString());
                        }
                    }
                });
    }
}
