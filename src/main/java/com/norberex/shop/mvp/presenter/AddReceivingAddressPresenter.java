/*
 * Sends create, update and delete requests for a receiving address, and fetches region data,
 * through the injected model, then reports each outcome to the view. Each request uses the same Rx
 * chain: network work on the io scheduler, retries on failure, a loading indicator shown on
 * subscribe and hidden in doFinally, results delivered on the main thread, and automatic disposal
 * when the view's lifecycle ends. Transport errors go to the injected RxErrorHandler, while a
 * response whose isSuccess is false goes to the view's matching error method with the server
 * message.
 */
package com.norberex.shop.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norberex.shop.mvp.contract.AddReceivingAddressContract;
import com.norberex.shop.mvp.model.bean.HostBaseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * One instance per activity scope, created by Dagger through the injected constructor.
 */
@ActivityScope
public class AddReceivingAddressPresenter extends BasePresenter<AddReceivingAddressContract.Model, AddReceivingAddressContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public AddReceivingAddressPresenter(AddReceivingAddressContract.Model model, AddReceivingAddressContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Clears the injected references after the base class has done its own teardown; any request
     * started afterwards would build its subscriber with a null error handler.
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
     * 添加收货地址
     *
     * @param addr
     * @param area
     * @param def_addr
     * @param mobile
     * @param name
     */
    public void createReceiver(String addr, String area, int def_addr, String mobile, String name) {
        // RetryWithDelay(3, 2) resubscribes up to three more times with two seconds between
        // attempts, so a request can be tried four times before onError. Because retryWhen sits
        // above doOnSubscribe, showLoading runs once rather than per retry. The first subscribeOn
        // decides where the request runs; the second only moves the doOnSubscribe call onto the
        // main thread.
        mModel.createReceiver(addr, area, def_addr, mobile, name)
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
                        // A delivered response can still report failure; only this branch, not a
                        // network error, reaches createError with the server's message.
                        if (model.isSuccess()) {
                            mRootView.createSuccess();
                        } else {
                            mRootView.createError(model.getMessageString());
                        }
                    }
                });
    }

    /**
     * 更新收货地址
     *
     * @param addr
     * @param area
     * @param def_addr
     * @param mobile
     * @param name
     * @param addrId
     */
    public void updateReceiver(String addr, String area, int def_addr, String mobile, String name, String addrId) {
        // Same chain as createReceiver, with addrId added to identify the address to change.
        mModel.updateReceiver(addr, area, def_addr, mobile, name, addrId)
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
                        // Success and failure report through updateSuccess and updateError, so the
                        // view can tell them apart from create results.
                        if (model.isSuccess()) {
                            mRootView.updateSuccess();
                        } else {
                            mRootView.updateError(model.getMessageString());
                        }
                    }
                });
    }

    /**
     * 删除收货地址
     *
     * @param addressId
     */
    public void delReceiver(String addressId) {
        // Only the address id is needed; the outcome goes to deleteSuccess or deleteError.
        mModel.delReceiver(addressId)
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
                            mRootView.deleteSuccess();
                        } else {
                            mRootView.deleteError(model.getMessageString());
                        }
                    }
                });
    }

    /**
     * Fetches region data from the given URL; unlike the other calls there is no success flag to
     * check, so any delivered list goes straight to the view.
     */
    public void getRegionData(String url) {
        mModel.getRegionData(url)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<List<Object>>>(mErrorHandler) {
                    @Override
                    public void onNext(List<List<Object>> model) {
                        // Re-serialises the nested list to a JSON string, e.g. a list holding one
                        // list of "a" and "b" becomes [["a","b"]], so the view receives text
                        // rather than objects.
                        mRootView.addRegionData(new Gson().toJson(model));
                    }
                });
    }
}
