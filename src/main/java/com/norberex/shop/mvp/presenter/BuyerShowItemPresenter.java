/*
 * Loads pages of buyer-show posts and sends a like for one post, handing each result to the view
 * on the main thread. Every method wraps one model call in the same RxJava chain: the request runs
 * on an io thread and is retried on error. The chain shows the loading indicator while the request
 * is active and is disposed when the view's lifecycle ends. The two list loaders differ only in
 * which model call they make, and both route a failed response by whether a search keyword was
 * given.
 */
package com.norberex.shop.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norberex.shop.mvp.contract.BuyerShowItemContract;
import com.norberex.shop.mvp.model.bean.BuyerShowGsonBean;
import com.norberex.shop.mvp.model.bean.BuyerShowLikeBean;
import com.norberex.shop.mvp.model.bean.HostBaseBean;
import com.norberex.shop.utils.NorberexUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Fragment scope gives the fragment's component one instance, tied to that fragment's model and
 * view.
 */
@FragmentScope
public class BuyerShowItemPresenter extends BasePresenter<BuyerShowItemContract.Model, BuyerShowItemContract.View> {
    /**
     * Injected by Dagger after the constructor runs; each ErrorHandleSubscriber below receives it,
     * so errors thrown by a stream go to the app-wide handler instead of reaching onNext.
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
    public BuyerShowItemPresenter(BuyerShowItemContract.Model model, BuyerShowItemContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base teardown first, then drops the injected references so this presenter keeps no
     * hold on the application or the app-wide helpers once the fragment is gone.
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
     * The order of the chain matters. retryWhen sits above doOnSubscribe, so each of the up to 3
     * retries, 2 seconds apart, resubscribes only the request and does not call showLoading again.
     * The second subscribeOn makes doOnSubscribe run on the main thread, while the request itself
     * stays on io. doFinally hides the indicator on completion, on error and on disposal.
     */
    public void getBuyerShowListIsLogin(int catId, int page, String keyword) {
        mModel.getBuyerShowListIsLogin(catId, page, keyword)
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
                        // A failed response with a non-empty keyword is shown as an empty search
                        // with no server message. A null or empty keyword falls through to
                        // getError with the message text. For example, a failure with keyword
                        // "ring" calls searchContentError, and a failure with keyword "" calls
                        // getError.
                        if (model.isSuccess()) {
                            mRootView.addData(model.getData());
                        } else if (!TextUtils.isEmpty(keyword)) {
                            mRootView.searchContentError();
                        } else {
                            mRootView.getError(model.getMessageString());
                        }
                    }
                });
    }

    /**
     * Same chain and same three-way routing of the response as getBuyerShowListIsLogin, but
     * through the model's other list call.
     */
    public void getBuyerShowList(int catId, int page, String keyword) {
        mModel.getBuyerShowList(catId, page, keyword)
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
                            mRootView.addData(model.getData());
                        } else if (!TextUtils.isEmpty(keyword)) {
                            mRootView.searchContentError();
                        } else {
                            mRootView.getError(model.getMessageString());
                        }
                    }
                });
    }

    /**
     * position goes to the model and is also captured by the callback, so likeSuccess can report
     * which list item the like belongs to.
     */
    public void buyerShowLike(String sId, int position) {
        mModel.buyerShowLike(sId, position)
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
                            // The returned like data is saved through NorberexUtils before the
                            // view is told, so the saved value is already in place when
                            // likeSuccess runs.
                            NorberexUtils.saveGuestName(model.getData());
                            mRootView.likeSuccess(model.getMessageString(), position);
                        } else {
                            mRootView.likeError(model.getMessageString());
                        }
                    }
                });
    }
}
