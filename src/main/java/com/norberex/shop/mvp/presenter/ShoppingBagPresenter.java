/*
 * Drives the shopping bag screen: it loads the cart, recommendation data and scan-gift data, and
 * updates or removes cart lines, each through one model request. Every request shares one chain:
 * work on the io scheduler, up to three retries two seconds apart, a loading dialog shown once and
 * hidden when the stream ends or the view's lifecycle disposes it, and remaining errors handed to
 * the injected RxErrorHandler. After an update or removal this presenter does not reload the cart
 * itself; the view receives a success or error callback and acts on it.
 */
package com.norberex.shop.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norberex.shop.mvp.contract.ShoppingBagContract;
import com.norberex.shop.mvp.model.bean.CartBean;
import com.norberex.shop.mvp.model.bean.HostBaseBean;
import com.norberex.shop.mvp.model.bean.ScanGiftBean;
import com.norberex.shop.mvp.model.bean.ShoppingBagRecommendBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ShoppingBagPresenter extends BasePresenter<ShoppingBagContract.Model, ShoppingBagContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ShoppingBagPresenter(ShoppingBagContract.Model model, ShoppingBagContract.View rootView) {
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

    public void getCartList() {
        mModel.getCartList()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostBaseBean<CartBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HostBaseBean<CartBean> model) {
                        // getData() is read before the success check, but the cart is only used
                        // once isSuccess() holds.
                        CartBean cart = model.getData();
                        // Every unusable reply collapses into one empty state. A failed reply, a
                        // null cart, a null aCart, a null goods list or an empty goods list all
                        // call isEmptyCartList. For example, a successful reply whose aCart holds
                        // zero goods still shows the empty bag. The && chain is evaluated left to
                        // right, so each getter is called only after the level above it is known
                        // to be non-null.
                        if (model.isSuccess() && cart != null && cart.getaCart() != null && cart.getaCart().getGoods() != null && !cart.getaCart().getGoods().isEmpty()) {
                            mRootView.getCartListSuccess(cart);
                        } else {
                            mRootView.isEmptyCartList();
                        }
                    }
                });
    }

    public void getRecommendProducts() {
        mModel.getRecommendProducts()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostBaseBean<Map<String, ShoppingBagRecommendBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(HostBaseBean<Map<String, ShoppingBagRecommendBean>> model) {
                        // The recommendation map is passed through on success and replaced by null
                        // on failure, so getRecommendProducts must accept null.
                        if (model.isSuccess()) {
                            mRootView.getRecommendProducts(model.getData());
                        } else {
                            mRootView.getRecommendProducts(null);
                        }
                    }
                });
    }

    /**
     * All four strings reach the model as given. Both outcomes are reported, with failure carrying
     * the server message.
     */
    public void updateCart(String ident, String modifyStatus, String modifyStatusAll, String handinch) {
        mModel.updateCart(ident, modifyStatus, modifyStatusAll, handinch)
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
                            mRootView.updateCartSuccess();
                        } else {
                            mRootView.updateCartError(model.getMessageString());
                        }
                    }
                });
    }

    /**
     * ident names the cart line to remove. As with updateCart, failure reports the server message.
     */
    public void removeCart(String ident) {
        mModel.removeCart(ident)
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
                            mRootView.removeCartSuccess();
                        } else {
                            mRootView.removeCartError(model.getMessageString());
                        }
                    }
                });
    }

    public void scanGift() {
        mModel.scanGift()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostBaseBean<ScanGiftBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HostBaseBean<ScanGiftBean> model) {
                        // A failed scan-gift reply makes no view call; only the loading dialog is
                        // hidden.
                        if (model.isSuccess()) {
                            mRootView.loadScanGiftSuccess(model.getData());
                        }
                    }
                });
    }
}
