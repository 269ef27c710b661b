/*
 * Backs the buyer-show detail screen. It loads buyer-show pages through a logged-in or a plain
 * model call, toggles likes and favorites, and posts comments, turning each model Observable into
 * a view callback. Every request uses io scheduling, up to three delayed retries, loading shown on
 * subscribe and hidden on finish, and lifecycle binding. sId travels through the callbacks to
 * label results, while the favorite requests send goodsId.
 */
package com.norberex.shop.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norberex.shop.mvp.contract.BuyerShowDetailContract;
import com.norberex.shop.mvp.model.bean.BuyerShowGsonBean;
import com.norberex.shop.mvp.model.bean.BuyerShowLikeBean;
import com.norberex.shop.mvp.model.bean.HostBaseBean;
import com.norberex.shop.utils.NorberexUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class BuyerShowDetailPresenter extends BasePresenter<BuyerShowDetailContract.Model, BuyerShowDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public BuyerShowDetailPresenter(BuyerShowDetailContract.Model model, BuyerShowDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * After the base class tears down, the injected references are set to null so the destroyed
     * presenter no longer holds the application or the handlers.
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
     * Sends catId, page and goodsId; sId is not sent and is only handed back to the view along
     * with the data.
     */
    public void getBuyerShowListIsLogin(int catId, int page, String sId, String goodsId) {
        // retryWhen resubscribes only the part above it, so showLoading fires once per call
        // however many retries run, and hideLoading fires once on completion, error or disposal.
        mModel.getBuyerShowListIsLogin(catId, page, goodsId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostBaseBean<BuyerShowGsonBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HostBaseBean<BuyerShowGsonBean> model) {
                        if (model.isSuccess()) {
                            // Both list loaders feed the same addData callback, so the callback
                            // itself does not show which model call answered.
                            mRootView.addData(model.getData(), sId);
                        } else {
                            mRootView.getError(model.getMessageString());
                        }
                    }
                });
    }

    /**
     * Identical to getBuyerShowListIsLogin except that it calls the model's getBuyerShowList
     * instead.
     */
    public void getBuyerShowList(int catId, int page, String sId, String goodsId) {
        mModel.getBuyerShowList(catId, page, goodsId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostBaseBean<BuyerShowGsonBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HostBaseBean<BuyerShowGsonBean> model) {
                        if (model.isSuccess()) {
                            mRootView.addData(model.getData(), sId);
                        } else {
                            mRootView.getError(model.getMessageString());
                        }
                    }
                });
    }

    /**
     * Sends sId to the model's like call and echoes the same sId back to the view on success.
     */
    public void buyerShowLike(String sId) {
        mModel.buyerShowLike(sId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostBaseBean<BuyerShowLikeBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HostBaseBean<BuyerShowLikeBean> model) {
                        if (model.isSuccess()) {
                            // The returned like data is saved through NorberexUtils.saveGuestName
                            // before likeSuccess runs, so the saved value is already updated when
                            // the view is notified.
                            NorberexUtils.saveGuestName(model.getData());
                            mRootView.likeSuccess(model.getMessageString(), sId);
                        } else {
                            mRootView.likeError(model.getMessageString());
                        }
                    }
                });
    }

    public void addFavorite(String sId, String goodsId) {
        // Only goodsId reaches the model; sId is used just to label the success callback.
        mModel.addFavorite(goodsId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostBaseBean>(mErrorHandler) {
                    // The raw HostBaseBean type suffices because only isSuccess and the message
                    // are read, never a data payload.
                    @Override
                    public void onNext(HostBaseBean model) {
                        if (model.isSuccess()) {
                            mRootView.addFavoriteSuccess(sId);
                        } else {
                            mRootView.addFavoriteError(model.getMessageString());
                        }
                    }
                });
    }

    public void delFavorite(String sId, String goodsId) {
        // Mirrors addFavorite: goodsId goes to the model's delete call and sId comes back on
        // success.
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
                            mRootView.delFavoriteSuccess(sId);
                        } else {
                            mRootView.delFavoriteError(model.getMessageString());
                        }
                    }
                });
    }

    public void saveShowEval(String sid, String pid, String evalid, String replytoname, String comment) {
        // All five arguments go to the model unchanged; nothing here checks for an empty comment.
        mModel.saveShowEval(sid, pid, evalid, replytoname, comment)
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
                        // There is no isSuccess branch, so the data map and the message reach the
                        // view together for success and failure alike.
                        mRootView.saveShowEvalResult(model.getData(), model.getMessageString());
                    }
                });
    }
}
