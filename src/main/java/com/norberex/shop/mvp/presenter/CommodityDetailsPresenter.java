/*
 * Drives the product detail screen. It loads product data, checks, adds and removes the favorite,
 * loads asset and scan-gift data and goods logs, claims a coupon, adds to cart, loads the cart
 * list and fetches a video play-auth value. Each public method wraps one model call in the same
 * RxJava chain: the request runs on an io thread with retries, the loading indicator is shown
 * around it, and the stream is disposed with the view's lifecycle. Most responses come wrapped in
 * HostBaseBean, whose isSuccess picks between a success callback and an error callback carrying
 * getMessageString. The asset, scan-gift and log loads have no error callback, and the play-auth
 * response is not wrapped.
 */
package com.norberex.shop.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norberex.shop.mvp.contract.CommodityDetailsContract;
import com.norberex.shop.mvp.model.bean.AssetBean;
import com.norberex.shop.mvp.model.bean.CartBean;
import com.norberex.shop.mvp.model.bean.GoodsDetailBean;
import com.norberex.shop.mvp.model.bean.GoodsLogsLstBean;
import com.norberex.shop.mvp.model.bean.HostBaseBean;
import com.norberex.shop.mvp.model.bean.PlayAuthBean;
import com.norberex.shop.mvp.model.bean.ScanGiftBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class CommodityDetailsPresenter extends BasePresenter<CommodityDetailsContract.Model, CommodityDetailsContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber, so stream errors such as network failures go to the
     * app-wide handler rather than to the view's error callbacks.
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
    public CommodityDetailsPresenter(CommodityDetailsContract.Model model, CommodityDetailsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Base teardown first, then the injected references are released so the presenter does not
     * keep them after the activity ends.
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
     * retryWhen sits above doOnSubscribe, so its up to 3 retries, 2 seconds apart, resubscribe
     * only the request and do not call showLoading again. The second subscribeOn moves
     * doOnSubscribe onto the main thread while the request itself stays on io.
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

    /**
     * Reports the favorite state as a boolean computed from the string the server returns.
     */
    public void checkGoodsisFav(String goodsId) {
        mModel.checkGoodsisFav(goodsId)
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
                            // The data counts as favorited only when it is exactly "1" or "true".
                            // Values such as "0", "false", "TRUE" or null all give false, and
                            // calling equals on the literal keeps a null data from throwing.
                            mRootView.isFavorite("1".equals(model.getData()) || "true".equals(model.getData()));
                        } else {
                            mRootView.getIsFavoriteError(model.getMessageString());
                        }
                    }
                });
    }

    /**
     * Raw HostBaseBean is used because only the success flag and the message are read; any
     * response data is ignored.
     */
    public void addFavorite(String goodsId) {
        mModel.addFavorite(goodsId)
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
                            mRootView.addFavoriteSuccess();
                        } else {
                            mRootView.addFavoriteError(model.getMessageString());
                        }
                    }
                });
    }

    /**
     * Mirror of addFavorite for removal, with its own pair of view callbacks so the view can tell
     * an add outcome from a remove outcome.
     */
    public void delFavorite(String goodsId) {
        mModel.delFavorite(goodsId)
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
                            mRootView.delFavoriteSuccess();
                        } else {
                            mRootView.delFavoriteError(model.getMessageString());
                        }
                    }
                });
    }

    /**
     * A failed asset response gets no view callback; only hideLoading from doFinally runs.
     */
    public void getAsset() {
        mModel.getAsset()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostBaseBean<AssetBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HostBaseBean<AssetBean> model) {
                        if (model.isSuccess()) {
                            mRootView.loadAssetSuccess(model.getData());
                        }
                    }
                });
    }

    /**
     * Same silent handling of failure as getAsset; the view is told only when the scan-gift load
     * succeeds.
     */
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
                        if (model.isSuccess()) {
                            mRootView.loadScanGiftSuccess(model.getData());
                        }
                    }
                });
    }

    /**
     * The list from the response is passed to addLogs as it is, with no filtering or copying here.
     * A failed response gives no callback.
     */
    public void getLogs(String goodsId) {
        mModel.getLogs(goodsId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostBaseBean<List<GoodsLogsLstBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(HostBaseBean<List<GoodsLogsLstBean>> model) {
                        if (model.isSuccess()) {
                            mRootView.addLogs(model.getData());
                        }
                    }
                });
    }

    /**
     * Only the outcome matters for a coupon claim, so the data is not read, and a failure passes
     * the server message to getCouponError.
     */
    public void getCoupon(String cpnsId) {
        mModel.getCoupon(cpnsId)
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
                            mRootView.getCouponSuccess();
                        } else {
                            mRootView.getCouponError(model.getMessageString());
                        }
                    }
                });
    }

    /**
     * All five arguments, including rebuy as an int, go to the model unchanged; this presenter
     * does not check or convert them.
     */
    public void addToCart(String goodsId, String handinch, String num, String productId, int rebuy) {
        mModel.addToCart(goodsId, handinch, num, productId, rebuy)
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
                        // There are three outcomes. Success calls addToCartSuccess. A failure
                        // whose message code is "rebuy" calls rebuy() with no message. Any other
                        // failure shows the message. For example, isSuccess false with code
                        // "rebuy" never reaches addToCartError.
                        if (model.isSuccess()) {
                            mRootView.addToCartSuccess();
                        } else if ("rebuy".equals(model.getMessageCode())) {
                            mRootView.rebuy();
                        } else {
                            mRootView.addToCartError(model.getMessageString());
                        }
                    }
                });
    }

    /**
     * Unlike the asset and scan-gift loads, a failed cart response is reported to the view with
     * its message.
     */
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
                        if (model.isSuccess()) {
                            mRootView.getCartListSuccess(model.getData());
                        } else {
                            mRootView.getCartListError(model.getMessageString());
                        }
                    }
                });
    }

    /**
     * The response is a bare PlayAuthBean, not a HostBaseBean, so there is no success flag to
     * test. Every emitted bean's getPlayauth value goes straight to the view, and only stream
     * errors are diverted to mErrorHandler.
     */
    public void getPlayAuth(String url) {
        mModel.getPlayAuth(url)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PlayAuthBean>(mErrorHandler) {
                    @Override
                    public void onNext(PlayAuthBean model) {
                        mRootView.loadPlayAuthSuccess(model.getPlayauth());
                    }
                });
    }
}
