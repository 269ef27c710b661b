/*
 * Sends account and cart requests through the shared WzAppModel and turns each response into a
 * callback on one listener. Every request method follows the same path: the model's Observable is
 * subscribed with IO scheduling and retry, results are observed on the Android main thread, and
 * then onNext splits on isSuccess into Success or Fail, while onError sends a fixed failure text
 * through Fail. The singleton holds a single listener, so a caller should call setListener before
 * starting a request. Whichever listener is set when a response arrives is the one that receives
 * it. The successful login paths also save the session through NorberexUtils before they notify
 * the listener.
 */
package com.norberex.shop.mvp.presenter;

import com.norberex.shop.app.AppData;
import com.norberex.shop.mvp.model.WzAppModel;
import com.norberex.shop.mvp.model.bean.HostBaseBean;
import com.norberex.shop.utils.NorberexUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.TreeMap;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class WzAppPresenter<T> {
    private static WzAppPresenter sInstance = null;

    /**
     * Double-checked lazy creation: the outer null test skips locking once the instance exists,
     * and the inner test under the class lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static WzAppPresenter getInstance() {
        if (sInstance == null) {
            synchronized (WzAppPresenter.class) {
                if (sInstance == null) {
                    sInstance = new WzAppPresenter();
                }
            }
        }
        return sInstance;
    }

    /**
     * One raw-typed listener is shared by every request. When it is null, results are dropped, but
     * side effects such as storing the nickname or saving a login still happen.
     */
    private OnListener listener;

    public void setListener(OnListener<T> listener) {
        this.listener = listener;
    }

    /**
     * Success gets a different payload per request: the data map for the nickname, login and cart
     * calls, and the server message string for the phone-code call.
     */
    public interface OnListener<T> {
        void Success(T smodel);

        void Fail(String error);
    }

    /*  编辑昵称API
     *	@param nickname		nickname	string			用户昵称
     *	返回表单数据data中，包含nickname。
     */
    public WzAppPresenter editNickName(String nickname) {
        // RetryWithDelay(3, 2) resubscribes after an error up to 3 times, 2 seconds apart, so
        // onError is reached only after those retries are used up.
        WzAppModel.getInstance().EditNickname(nickname)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HostBaseBean<Map<String, Object>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HostBaseBean<Map<String, Object>> mode) {
                        if (mode.isSuccess()) {
                            // The nickname is written to AppData before the listener check, so app
                            // state changes even when no listener is set.
                            AppData.getInstance().setmNickName(mode.getData().get("nickname").toString());

                            if (listener != null) {
                                Map<String, Object> data = mode.getData();
                                // The server message is put into the same data map under the
                                // MessageString key, so the listener receives the nickname and the
                                // message in one map.
                                data.put("MessageString", mode.getMessageString());
                                listener.Success(data);
                            }

                        } else {
                            if (listener != null) {
                                listener.Fail(mode.getMessageString());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            // The throwable is dropped and replaced by a fixed network-failure
                            // text, so the listener cannot tell one network error from another.
                            listener.Fail("网络请求失败！");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // Returns at once while the request is still running; results arrive only through the
        // listener.
        return sInstance;
    }

    /*  获取手机验证码
     *	@param phone		string		接收的手机号码
     */
    public WzAppPresenter obtainPhoneCode(String phone) {
        WzAppModel.getInstance().obtainPhoneCode(phone)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HostBaseBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HostBaseBean<String> mode) {
                        if (mode.isSuccess()) {
                            if (listener != null) {
                                // For this request the success payload is the message string, not
                                // the data field.
                                listener.Success(mode.getMessageString());
                            }
                        } else {
                            if (listener != null) {
                                listener.Fail(mode.getMessageString());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.Fail("网络请求失败！");
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });

        return sInstance;
    }


    /*  用户登录
     *	@param data		登录请求参数
     */
    public WzAppPresenter phoneLogin(final TreeMap<String, Object> data) {
        WzAppModel.getInstance().phoneLogin(data)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HostBaseBean<Map<String, Object>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HostBaseBean<Map<String, Object>> model) {
                        if (model.isSuccess()) {
                            // A success response whose member_ident is null or blank after
                            // trimming is not treated as a login; only a non-blank identifier
                            // leads to saving the session.
                            if (model.getData().get("member_ident") == null || model.getData().get("member_ident").toString().trim().isEmpty()) {
                                // When the message equals the fixed registration-success text, the
                                // result is reported through Fail with that text rather than as a
                                // login.
                                if(model.getMessageString().equals("注册成功")){
                                    if (listener != null) {
                                        listener.Fail(model.getMessageString());
                                    }

                                }else{
                                    // Drop the request's common parameters and log in again
                                    String[] isInvolved = {"sign", "appver", "client", "client_ver", "unix", "appchannel", "cpuabi"};
                                    // Only the listed keys are removed, and keys not in the map
                                    // are skipped; for example, a map holding two login fields
                                    // plus sign and unix keeps just the two login fields. The map
                                    // is final because the anonymous observer captures it.
                                    for (int i = 0; i < isInvolved.length; i++) {
                                        if (data.containsKey(isInvolved[i])) {
                                            data.remove(isInvolved[i]);
                                        }
                                    }
                                    // The repeat call reuses the same listener and the same
                                    // trimmed map in a new subscription. It goes on until a
                                    // response has a member_ident, carries the registration text,
                                    // fails, or errors.
                                    phoneLogin(data);
                                }
                            } else {
                                // The session is saved before Success runs, so it is already
                                // stored when the listener reacts.
                                NorberexUtils.SaveByloginSucc(model);

                                if (listener != null) {
                                    listener.Success(model.getData());
                                }

                            }
                        } else {
                            if (listener != null) {
                                listener.Fail(model.getMessageString());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.Fail("网络请求失败！");
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });

        return sInstance;
    }

    /*  第三方登录
     *	@param data		登录请求参数
     */
    public WzAppPresenter thirdLoginbyCus(TreeMap<String, Object> data) {
        WzAppModel.getInstance().thirdLoginbyCus(data)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HostBaseBean<Map<String, Object>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HostBaseBean<Map<String, Object>> model) {
                        // Unlike phoneLogin, any success response is saved as a login without
                        // checking member_ident.
                        if (model.isSuccess()) {
                            NorberexUtils.SaveByloginSucc(model);

                            if (listener != null) {
                                listener.Success(model.getData());
                            }

                        } else {
                            if (listener != null) {
                                listener.Fail(model.getMessageString());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.Fail("网络请求失败！");
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });

        return sInstance;
    }

    /*获取购物车数量*/
    public WzAppPresenter getCartTotal() {
        WzAppModel.getInstance().getCartTotal()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HostBaseBean<Map<String, Object>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HostBaseBean<Map<String, Object>> model) {
                        if (model.isSuccess()) {

                            if (listener != null) {
                                // The cart total stays inside the data map; this method reads no
                                // fields of it itself.
                                listener.Success(model.getData());
                            }

                        } else {
                            if (listener != null) {
                                listener.Fail(model.getMessageString());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.Fail("网络请求失败！");
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });

        return sInstance;
    }

}
