/*
 * Backs a login activity. It loads site data, requests a phone code, and logs in by account, by
 * phone or through thirdLoginbyCus. The three login methods send their TreeMap parameters to the
 * model and route every response through loginResult. That method alone decides success, calls
 * NorberexUtils.SaveByloginSucc and tells the view. Every request shares one pipeline: an
 * IO-thread call, up to three retries 2 seconds apart, one loader shown on subscribe and hidden
 * when the stream ends, main-thread delivery, and disposal bound to the view's lifecycle.
 */
package com.norberex.shop.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norberex.shop.mvp.contract.LoginContract;
import com.norberex.shop.mvp.model.bean.HostBaseBean;
import com.norberex.shop.mvp.model.bean.SiteDataBean;
import com.norberex.shop.utils.NorberexUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Base teardown first, then the injected references are cleared.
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
     * Site data reaches the view only on success; a failed response is dropped once the loader
     * hides.
     */
    public void getSiteData() {
        mModel.getSiteData()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostBaseBean<SiteDataBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HostBaseBean<SiteDataBean> model) {
                        if (model.isSuccess()) {
                            mRootView.getSiteDataSuccess(model.getData());
                        }
                    }
                });
    }

    /**
     * Both outcomes pass the response message string rather than data: the success text goes to
     * obtainPhoneCodeSuccess and the failure text goes to obtainPhoneCodeFailed.
     */
    public void obtainPhoneCode(String phone) {
        mModel.obtainPhoneCode(phone)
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
                            mRootView.obtainPhoneCodeSuccess(model.getMessageString());
                        } else {
                            mRootView.obtainPhoneCodeFailed(model.getMessageString());
                        }
                    }
                });
    }

    /**
     * Params go to the model as given; a TreeMap iterates its keys in sorted order, so any code
     * that walks it sees a fixed key order.
     */
    public void accountLogin(TreeMap<String, Object> params) {
        mModel.accountLogin(params)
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
                        loginResult(model);
                    }
                });
    }

    /**
     * Handled exactly like accountLogin; only the model call differs.
     */
    public void phoneLogin(TreeMap<String, Object> params) {
        mModel.phoneLogin(params)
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
                        loginResult(model);
                    }
                });
    }

    /**
     * Same handling as the other two logins; only the model endpoint differs.
     */
    public void thirdLoginbyCus(TreeMap<String, Object> params) {
        mModel.thirdLoginbyCus(params)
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
                        loginResult(model);
                    }
                });
    }

    /**
     * Success needs three things at once: isSuccess true, a non-null data map, and a non-null
     * member_ident entry. For example, isSuccess true with a data map that lacks member_ident goes
     * to loginFailed with the response message. SaveByloginSucc runs before loginSuccess, so
     * whatever it does is done by the time the view is told.
     */
    private void loginResult(HostBaseBean<Map<String, Object>> model) {
        if (model.isSuccess() && model.getData() != null && model.getData().get("member_ident") != null) {
            NorberexUtils.SaveByloginSucc(model);
            mRootView.loginSuccess(model.getData());
        } else {
            mRootView.loginFailed(model.getMessageString());
        }
    }
}
