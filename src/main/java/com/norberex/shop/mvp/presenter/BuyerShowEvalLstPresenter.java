/*
 * Backs a buyer show's comment list. It pages through comments, sends a djShowEval state for a
 * comment, loads more replies under a comment, and posts new comments. Each request runs on io
 * with up to three retries two seconds apart, shows loading once on subscribe and hides it on
 * completion, error or disposal, and is bound to the view's lifecycle. Failures reported by the
 * server become a getError call, while thrown errors are left to the injected RxErrorHandler.
 */
package com.norberex.shop.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norberex.shop.mvp.contract.BuyerShowEvalLstContract;
import com.norberex.shop.mvp.model.bean.BuyerShowEvalLstGsonBean;
import com.norberex.shop.mvp.model.bean.BuyerShowEvalReplyGsonBean;
import com.norberex.shop.mvp.model.bean.HostBaseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class BuyerShowEvalLstPresenter extends BasePresenter<BuyerShowEvalLstContract.Model, BuyerShowEvalLstContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public BuyerShowEvalLstPresenter(BuyerShowEvalLstContract.Model model, BuyerShowEvalLstContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected references are cleared so nothing outlives
        // the screen.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getBuyerShowEvalLst(int page, String sid) {
        // page is passed through as given; this presenter keeps no paging state, so the caller
        // decides which page comes next.
        mModel.getBuyerShowEvalLst(page, sid)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostBaseBean<BuyerShowEvalLstGsonBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HostBaseBean<BuyerShowEvalLstGsonBean> model) {
                        if (model.isSuccess()) {
                            // The callback carries only the data, not the page number that was
                            // requested.
                            mRootView.addBuyerShowEvalLstView(model.getData());
                        } else {
                            mRootView.getError(model.getMessageString());
                        }
                    }
                });
    }

    /**
     * evalId, pid and state go to the model as given; state is a raw int with no range check here.
     */
    public void djShowEval(String evalId, String pid, int state) {
        mModel.djShowEval(evalId, pid, state)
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
                        if (model.isSuccess()) {
                            // The server's data map is forwarded untouched, so the view reads
                            // whatever keys the response holds.
                            mRootView.djSuccResult(model.getData());
                        } else {
                            mRootView.getError(model.getMessageString());
                        }
                    }
                });
    }

    /**
     * evalId and lasteid go to the model unchanged, and the result goes to appendShowEvalReply
     * rather than to the callback used for comment pages.
     */
    public void getShowEvalReplyLst(String evalId, int lasteid) {
        mModel.getShowEvalReplyLst(evalId, lasteid)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostBaseBean<BuyerShowEvalReplyGsonBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HostBaseBean<BuyerShowEvalReplyGsonBean> model) {
                        if (model.isSuccess()) {
                            mRootView.appendShowEvalReply(model.getData());
                        } else {
                            mRootView.getError(model.getMessageString());
                        }
                    }
                });
    }

    public void saveShowEval(String sid, String pid, String evalid, String replytoname, String comment) {
        // Same arguments and the same Rx chain as saveShowEval in BuyerShowDetailPresenter.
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
                        // Unlike the other calls here, success and failure are not split: the data
                        // map and message go to the view together.
                        mRootView.saveShowEvalResult(model.getData(), model.getMessageString());
                    }
                });
    }
}
