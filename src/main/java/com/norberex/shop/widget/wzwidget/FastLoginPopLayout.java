/*
 * Shows a non-cancelable quick-login popup offering phone-plus-SMS-code login and WeChat
 * authorization. The phone path requests a code and starts a 60-second countdown on the code
 * button; the login button packs phone, code and source into a sorted TreeMap. WeChat login sends
 * an auth request, and the returned code is delivered as a message to the static wxHandler, which
 * builds its own parameter map. Both paths go through tologin, which adds the stored device token
 * and visitor id, then toselogin, which saves a copy and picks phoneLogin or thirdLoginbyCus by
 * the "module" key. A "注册成功" failure message triggers a resubmit of the saved parameters.
 */
package com.norberex.shop.widget.wzwidget;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.maning.mndialoglibrary.MProgressDialog;
import com.maning.mndialoglibrary.MToast;
import com.norberex.shop.R;
import com.norberex.shop.app.AppData;
import com.norberex.shop.app.AppLifecycleImpl;
import com.norberex.shop.mvp.presenter.WzAppPresenter;
import com.norberex.shop.utils.NorberexUtils;
import com.norberex.shop.utils.RegexUtils;
import com.norberex.shop.widget.popuplayout.PopupmLayout;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

public class FastLoginPopLayout {

    /**
     * Static, so code outside this instance can post the WeChat auth code; each created popup
     * replaces it with a handler bound to that popup.
     */
    public static Handler wxHandler;
    private Context context;
    private PopupmLayout mFastLoginPopLayout;
    private OnListener listener;
    /**
     * The "get code" label also shows the countdown and stays disabled while it runs.
     */
    private TextView mTxtPhoneCode;
    /**
     * Countdown subscription; destroy() disposes it.
     */
    private Disposable mdDisposable;
    /**
     * Copy of the most recent login parameters, kept so loginFailed can submit them again.
     */
    private TreeMap<String, Object> logindata;

    public FastLoginPopLayout(Context context) {
        this.context = context;
    }

    public void show() {
        if (mFastLoginPopLayout == null) {
            createFastLoginPop();
        }
        mFastLoginPopLayout.show();
    }

    public void setListener(OnListener listener) {
        this.listener = listener;
    }

    /**
     * 创建快捷登录弹出框
     */
    private void createFastLoginPop() {

        final View mView = View.inflate(context, R.layout.layout_fastlogin, null);
        ((LinearLayout) mView.findViewById(R.id.layoutPhoneEdit)).setVisibility(View.VISIBLE);
        ((ImageView) mView.findViewById(R.id.imgClose)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                destroy();
            }
        });

        mTxtPhoneCode = (TextView) mView.findViewById(R.id.txtPhoneCode);
        mTxtPhoneCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The raw text, untrimmed, must pass RegexUtils.isMobileExact before any request
                // is sent.
                String phone = ((EditText) mView.findViewById(R.id.edtPhone)).getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    MToast.makeTextShort(context, "请输入手机号");
                    return;
                }
                if (!RegexUtils.isMobileExact(phone)) {
                    MToast.makeTextShort(context, "请输入正确的手机号");
                    return;
                }
                MProgressDialog.showProgress(context);
                WzAppPresenter.getInstance().obtainPhoneCode(phone).setListener(new WzAppPresenter.OnListener<String>() {
                    @Override
                    public void Success(String result) {
                        MProgressDialog.dismissProgress();
                        obtainPhoneCodeSuccess(result);
                    }

                    @Override
                    public void Fail(String msg) {
                        MProgressDialog.dismissProgress();
                        // Shows a generic send-failure toast and ignores the server's msg.
                        MToast.makeTextShort(context, "发送失败");
                    }
                });
            }
        });

        ((SuperTextView) mView.findViewById(R.id.txtPhoneLogin)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = ((EditText) mView.findViewById(R.id.edtPhone)).getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    MToast.makeTextShort(context, "请输入手机号");
                    return;
                }
                if (!RegexUtils.isMobileExact(phone)) {
                    MToast.makeTextShort(context, "请输入正确的手机号");
                    return;
                }
                String phonecode = ((EditText) mView.findViewById(R.id.edtPhoneCode)).getText().toString();
                if (TextUtils.isEmpty(phonecode)) {
                    MToast.makeTextShort(context, "请输入验证码");
                    return;
                }
                // TreeMap keeps keys in natural string order; module "phone" sends this map to
                // phoneLogin in postloginbymodule.
                TreeMap<String, Object> hashMap = new TreeMap<>();
                hashMap.put("module", "phone");
                hashMap.put("phone", phone);
                hashMap.put("sms_code", phonecode);
                hashMap.put("source", "android");
                tologin(hashMap);
            }
        });

        ((ImageView) mView.findViewById(R.id.imgWechat)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toWeiXin();
            }
        });
        mFastLoginPopLayout = PopupmLayout.init(context, mView);
        mFastLoginPopLayout.setCancelable(false);
        // Handler(Callback) binds to the Looper of the thread that builds the popup, so messages
        // run on that thread.
        inithandler();
    }

    private void inithandler() {
        wxHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Only what == 0 is handled, and msg.obj must be non-null because its toString()
                // is used as the auth code; returning false lets the Handler's own handleMessage
                // run too.
                if (msg.what == 0) {
                    TreeMap<String, Object> hashMap = new TreeMap<>();
                    hashMap.put("code", msg.obj.toString());
                    hashMap.put("module", "weixin_passport_trust");
                    hashMap.put("source", "android");
                    tologin(hashMap);
                }
                return false;
            }
        });
    }

    private void obtainPhoneCodeSuccess(String result) {
        // An empty server reply falls back to a default success text; otherwise the server's text
        // is shown.
        MToast.makeTextShort(context, TextUtils.isEmpty(result) ? "发送成功.." : result);
        mTxtPhoneCode.setEnabled(false);
        // Emits 0 to 60 starting at once, one per second, so the label runs from "60s" down to
        // "0s" over about 60 s before onComplete re-enables it.
        mdDisposable = Flowable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long second) {
                        try {
                            if (mTxtPhoneCode != null)
                                mTxtPhoneCode.setText((60 - second.longValue()) + "s");
                        } catch (Exception e) {
                        }
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() {
                        try {
                            if (mTxtPhoneCode != null) {
                                mTxtPhoneCode.setEnabled(true);
                                mTxtPhoneCode.setText(context.getText(R.string.get_phone_code));
                            }
                        } catch (Exception e) {
                        }
                    }
                })
                .subscribe();
    }

    private void tologin(TreeMap<String, Object> params) {
        // Optional fields are only added when a value is stored, e.g. with no saved deviceToken
        // neither device_type nor device_token is sent.
        SharedPreferences umepushshare = context.getSharedPreferences("UMENGPUSH", Context.MODE_PRIVATE);
        String tokenid = umepushshare.getString("deviceToken", "");
        if (null != tokenid && !tokenid.equals("")) {
            params.put("device_type", "android");
            params.put("device_token", tokenid);
        }
        // A stored visit_id is sent as ECS_SE_VISI_ID.
        SharedPreferences visitor = context.getSharedPreferences("visitor", Context.MODE_PRIVATE);
        String visitId = visitor.getString("visit_id", "");
        if (null != visitId && !visitId.equals("")) {
            params.put("ECS_SE_VISI_ID", visitId);
        }
        toselogin(params);
    }

    private void toselogin(TreeMap<String, Object> params) {
        // The copy is taken before dispatch, so a later retry from loginFailed resends exactly
        // these keys.
        logindata = new TreeMap<>();
        logindata.putAll(params);
        String module = "";
        if (params.containsKey("module")) {
            module = params.get("module").toString();
            // Only "phone" uses phoneLogin; any other module, including "weixin_passport_trust",
            // and a map without "module" go to thirdLoginbyCus.
            switch (module) {
                case "phone":
                    postloginbymodule("phone", params);
                    break;
                default:
                    postloginbymodule("", params);
                    break;
            }
        } else {
            postloginbymodule("", params);
        }
    }

    private void postloginbymodule(String module, TreeMap<String, Object> params) {
        // Dismissed in both callbacks of whichever request follows.
        MProgressDialog.showProgress(context);
        if (module.equals("phone")) {
            WzAppPresenter.getInstance().phoneLogin(params).setListener(new WzAppPresenter.OnListener<Map<String, Object>>() {
                @Override
                public void Success(Map<String, Object> result) {
                    MProgressDialog.dismissProgress();
                    if (listener != null) {
                        listener.loginSuccess();
                    }
                }

                @Override
                public void Fail(String msg) {
                    MProgressDialog.dismissProgress();
                    loginFailed(msg);
                }
            });
        } else {
            WzAppPresenter.getInstance().thirdLoginbyCus(params).setListener(new WzAppPresenter.OnListener<Map<String, Object>>() {
                @Override
                public void Success(Map<String, Object> result) {
                    MProgressDialog.dismissProgress();
                    if (listener != null) {
                        listener.loginSuccess();
                    }
                }

                @Override
                public void Fail(String msg) {
                    MProgressDialog.dismissProgress();
                    loginFailed(msg);
                }
            });
        }

    }

    private void toWeiXin() {
        IWXAPI wxapi = AppLifecycleImpl.getIwxapi();
        // WeChat counts as present if either the SDK check or NorberexUtils.isWeixinAvilible says
        // so; a null API gets its own message.
        if (wxapi != null && (wxapi.isWXAppInstalled() || NorberexUtils.isWeixinAvilible(context))) {
            // Records this class name via setWxLoginPath before the request is sent.
            AppData.getInstance().setWxLoginPath("FastLoginPopLayout");
            final SendAuth.Req req = new SendAuth.Req();
            // snsapi_userinfo is the WeChat OAuth scope that asks for the user's profile.
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            wxapi.sendReq(req);
        } else if (wxapi == null) {
            MToast.makeTextShort(context, "微信API为NULL！");
        } else {
            MToast.makeTextShort(context, "未安装微信，请先安装");
        }
    }

    private void loginFailed(String msg) {
        // "注册成功" is treated as a cue to resubmit logindata through toselogin; any other non-empty
        // message is shown as is, and an empty one falls back to a default failure toast.
        if (!TextUtils.isEmpty(msg) && msg.equals("注册成功")) {
            toselogin(logindata);
        } else if (!TextUtils.isEmpty(msg)) {
            MToast.makeTextShort(context, msg);
        } else {
            MToast.makeTextShort(context, "注册失败");
        }
    }

    public void destroy() {
        // Disposing stops the countdown so its callbacks no longer update the label after closing.
        if (mdDisposable != null && !mdDisposable.isDisposed()) {
            mdDisposable.dispose();
        }

        if (mFastLoginPopLayout != null) {
            mFastLoginPopLayout.dismiss();
            mFastLoginPopLayout = null;
        }
    }

    public interface OnListener {
        void onClose();

        void loginSuccess();
    }
}
