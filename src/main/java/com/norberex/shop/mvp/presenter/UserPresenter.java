/*
 * Fetches member information and sends the given content through sendCeo, reporting results to the
 * contract view. Both requests run on the io scheduler with up to three retries two seconds apart,
 * show a loading dialog once, and hide it when the stream terminates or the view's lifecycle
 * disposes it. Only the member request also reports thrown errors to the view, so that screen
 * always receives either data or getError.
 */
package com.norberex.shop.mvp.presenter;

import android.app.Application;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norberex.shop.mvp.contract.UserContract;
import com.norberex.shop.mvp.model.bean.HostApiBaseBean;
import com.norberex.shop.mvp.model.bean.HostBaseBean;
import com.norberex.shop.mvp.model.bean.MemberInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class UserPresenter extends BasePresenter<UserContract.Model, UserContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public UserPresenter(UserContract.Model model, UserContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the injected references are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getMemberInfo() {
        mModel.getMemberInfo()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostApiBaseBean<MemberInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HostApiBaseBean<MemberInfoBean> model) {
                        // A failed reply calls getError with the server message rather than
                        // passing null data.
                        if (model.isSuccess()) {
                            mRootView.addData(model.getData());
                        } else {
                            mRootView.getError(model.getMessageString());
                        }
                    }

                    // super.onError keeps the RxErrorHandler handling. getError then receives the
                    // marker "JsonParseException" when Gson could not parse the reply or found
                    // malformed JSON, and null for any other error left after the retries, such as
                    // a network failure.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getError((t instanceof JsonParseException || t instanceof MalformedJsonException) ? "JsonParseException" : null);
                    }
                });
    }

    public void sendCeo(String content) {
        mModel.sendCeo(content)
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
                            // On success the view receives the server's message string, not a data
                            // payload. Failure uses the same getError callback as getMemberInfo.
                            mRootView.sendSuccess(model.getMessageString());
                        } else {
                            mRootView.getError(model.getMessageString());
                        }
                    }
                });
    }
}
