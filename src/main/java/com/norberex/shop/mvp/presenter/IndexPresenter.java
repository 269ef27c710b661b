/*
 * Feeds a fragment's home screen from five independent remote calls: index data, a play-auth value
 * for a url, a customer type for a visit id, a customerSesskey call with visit, member and
 * device-token ids, and index dialog data. Every call follows one pipeline. The request runs on an
 * IO thread with up to three resubscriptions 2 seconds apart. The loader is shown once on the main
 * thread and hidden when the stream ends, results come back on the main thread, and disposal is
 * tied to the view's lifecycle. No method here reads another's result, so any ordering between
 * them is left to the caller.
 */
package com.norberex.shop.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norberex.shop.mvp.contract.IndexContract;
import com.norberex.shop.mvp.model.bean.CustomerTypeBean;
import com.norberex.shop.mvp.model.bean.HostBaseBean;
import com.norberex.shop.mvp.model.bean.IndexBean;
import com.norberex.shop.mvp.model.bean.IndexDialogBean;
import com.norberex.shop.mvp.model.bean.PlayAuthBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class IndexPresenter extends BasePresenter<IndexContract.Model, IndexContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public IndexPresenter(IndexContract.Model model, IndexContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Base teardown first, then the injected references are dropped.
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
     * Success data goes to loadSuccess, and a failed response's message goes to loadFailed.
     */
    public void getIndexData() {
        mModel.getIndexData()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostBaseBean<IndexBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HostBaseBean<IndexBean> model) {
                        if (model.isSuccess()) {
                            mRootView.loadSuccess(model.getData());
                        } else {
                            mRootView.loadFailed(model.getMessageString());
                        }
                    }
                });
    }

    /**
     * Unlike the other calls, the response is a bare PlayAuthBean with no isSuccess check, so
     * whatever getPlayauth() returns is handed to the view.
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

    /**
     * Only a successful response is forwarded; a failed one ends with just the loader being
     * hidden.
     */
    public void customerType(String visitId) {
        mModel.customerType(visitId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostBaseBean<CustomerTypeBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HostBaseBean<CustomerTypeBean> model) {
                        if (model.isSuccess()) {
                            mRootView.loadCustomerTypeSuccess(model.getData());
                        }
                    }
                });
    }

    /**
     * The response is read as a raw HostBaseBean because only isSuccess is used; on success the
     * view gets a signal that carries no data.
     */
    public void customerSesskey(String visitId, String memberId, String deviceToken) {
        mModel.customerSesskey(visitId, memberId, deviceToken)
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
                            mRootView.loadCustomerSesskeySuccess();
                        }
                    }
                });
    }

    /**
     * Same rule as customerType: only a successful response reaches loadIndexDialogSuccess, and a
     * failed one is dropped.
     */
    public void indexDialog() {
        mModel.indexDialog()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostBaseBean<IndexDialogBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HostBaseBean<IndexDialogBean> model) {
                        if (model.isSuccess()) {
                            mRootView.loadIndexDialogSuccess(model.getData());
                        }
                    }
                });
    }
}
