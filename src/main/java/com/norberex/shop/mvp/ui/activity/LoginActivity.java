/*
 * Runs the login screen, which offers account/password, phone/SMS-code, WeChat and QQ login, each
 * gated by a privacy/user-agreement checkbox. Each path builds a TreeMap of request fields,
 * tologin adds the stored device token and visitor id, and toselogin picks the presenter call by
 * the map's "module" value. The presenter answers through the LoginContract.View callbacks.
 * loginSuccess then shows a customer-service WeChat popup, a lucky-draw dialog or nothing, and the
 * screen finishes once those are dismissed. The agreement flag, the last login map and the
 * registration-draw flag are fields shared between the click handlers, the callbacks and the popup
 * listener.
 */
package com.norberex.shop.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PersistableBundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.maning.mndialoglibrary.MProgressDialog;
import com.maning.mndialoglibrary.MToast;
import com.norberex.shop.R;
import com.norberex.shop.app.AppData;
import com.norberex.shop.app.AppLifecycleImpl;
import com.norberex.shop.di.component.DaggerLoginComponent;
import com.norberex.shop.di.module.LoginModule;
import com.norberex.shop.mvp.contract.LoginContract;
import com.norberex.shop.mvp.model.bean.SiteDataBean;
import com.norberex.shop.mvp.presenter.LoginPresenter;
import com.norberex.shop.mvp.ui.event.ChangeLoginStateEvent;
import com.norberex.shop.utils.NorberexUtils;
import com.norberex.shop.utils.RegexUtils;
import com.norberex.shop.widget.popuplayout.PopupmLayout;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import butterknife.BindView;
import butterknife.OnClick;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

/**
 * Login view in an MVP setup: Butterknife binds the widgets below, Dagger injects mPresenter, and
 * the presenter reports results back through the contract methods further down.
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.imgBack)
    ImageView mImgBack;
    @BindView(R.id.imgAccount)
    ImageView mImgAccount;
    @BindView(R.id.imgWechat)
    ImageView mImgWechat;
    @BindView(R.id.imgQQ)
    ImageView mImgQQ;
    @BindView(R.id.imgEdtPhone)
    ImageView mImgEdtPhone;
    @BindView(R.id.edtPhone)
    EditText mEdtPhone;
    @BindView(R.id.txtPhoneCode)
    TextView mTxtPhoneCode;
    @BindView(R.id.layoutPhoneEdittext)
    LinearLayout mLayoutPhoneEdittext;
    @BindView(R.id.imgEdtPhoneCode)
    ImageView mImgEdtPhoneCode;
    @BindView(R.id.edtPhoneCode)
    EditText mEdtPhoneCode;
    @BindView(R.id.layoutCodeEdittext)
    LinearLayout mLayoutCodeEdittext;
    @BindView(R.id.txtPhoneLoginBtn)
    SuperTextView mTxtPhoneLoginBtn;
    @BindView(R.id.txtServicen)
    SuperTextView mTxtServicen;
    @BindView(R.id.txtPhoneLogin)
    SuperTextView mTxtPhoneLogin;
    @BindView(R.id.txtWechatLogin)
    SuperTextView mTxtWechatLogin;
    @BindView(R.id.imgEdtAccount)
    ImageView mImgEdtAccount;
    @BindView(R.id.edtAccount)
    EditText mEdtAccount;
    @BindView(R.id.layoutAccountEdittext)
    LinearLayout mLayoutAccountEdittext;
    @BindView(R.id.imgEdtPassword)
    ImageView mImgEdtPassword;
    @BindView(R.id.edtPassword)
    EditText mEdtPassword;
    @BindView(R.id.layoutPasswordEdittext)
    LinearLayout mLayoutPasswordEdittext;
    @BindView(R.id.txtFindPassword)
    TextView mTxtFindPassword;
    @BindView(R.id.txtAccountLogin)
    SuperTextView mTxtAccountLogin;
    @BindView(R.id.layoutAccountEdit)
    LinearLayout mLayoutAccountEdit;
    @BindView(R.id.layoutPhoneEdit)
    LinearLayout mLayoutPhoneEdit;
    @BindView(R.id.layoutButton)
    LinearLayout mLayoutButton;
    @BindView(R.id.txtHint)
    TextView mTxtHint;
    @BindView(R.id.imgHeaderBackground)
    ImageView mImgHeaderBackground;
    @BindView(R.id.regagree)
    ImageView mRegagree;
    @BindView(R.id.agree)
    TextView mAgreetv;
    @BindView(R.id.layoutAgree)
    LinearLayout mLayoutAgree;
    @BindView(R.id.layoutAccountLogin)
    LinearLayout mLayoutAccountLogin;
    @BindView(R.id.layoutPhoneLogin)
    LinearLayout mLayoutPhoneLogin;
    private ImageLoader mImageLoader;
    /**
     * Customer-service popup built once in initData; loginSuccess shows it and onDestroy dismisses
     * and nulls it.
     */
    private PopupmLayout mCusWxCopyPopLayout;//弹窗

    /**
     * Text views inside the popup layout, filled from loginSuccess data; the copy button reads the
     * code view's text when tapped.
     */
    private TextView mCusWxName;
    private TextView mCusWxCode;

    /**
     * True once the user has ticked the agreement; every login path except SMS-code requests
     * refuses to proceed while it is false.
     */
    private boolean isLoginRegAgree = false;//选中协议
    /**
     * Subscription for the SMS resend countdown, kept so onDestroy can stop it before the views go
     * away.
     */
    private Disposable mdDisposable;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout id handed to the base activity, which inflates it.
        return R.layout.activity_login;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the login component from the app component and a module wrapping this view, then
        // injects the presenter field.
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    /**
     * One-time setup: agreement default, WeChat handler, image loader, focus styling for the four
     * inputs, the customer-service popup, the site-data request and the agreement text.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //初始化时默认选择同意协议
        String mChannelName = AppData.getInstance().getmChannelName();
        // For a non-empty channel name other than "HUAWEI" or "SAFE360", the agreement row is
        // hidden and pre-accepted; an empty name or either of those two leaves the user to tick
        // it.
        if (!TextUtils.isEmpty(mChannelName) && !mChannelName.equals("HUAWEI") && !mChannelName.equals("SAFE360")) {
            mLayoutAgree.setVisibility(View.GONE);
            isLoginRegAgree = true;
            mRegagree.setImageResource(R.mipmap.car_selected_s);
        }

        // The handler must exist before any WeChat auth result is posted to it.
        inithandler();

        mImageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();

        // Each of the four inputs swaps its frame and icon between a selected and a plain look as
        // focus comes and goes.
        mEdtAccount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mLayoutAccountEdittext.setBackgroundResource(R.drawable.shape_login_edittext_selected);
                    mImgEdtAccount.setBackgroundResource(R.mipmap.account_selected);
                } else {
                    mLayoutAccountEdittext.setBackgroundResource(R.drawable.shape_login_edittext);
                    mImgEdtAccount.setBackgroundResource(R.mipmap.account_selected_off);
                }
            }
        });
        mEdtPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mLayoutPasswordEdittext.setBackgroundResource(R.drawable.shape_login_edittext_selected);
                    mImgEdtPassword.setBackgroundResource(R.mipmap.password_on);
                } else {
                    mLayoutPasswordEdittext.setBackgroundResource(R.drawable.shape_login_edittext);
                    mImgEdtPassword.setBackgroundResource(R.mipmap.password);
                }
            }
        });

        mEdtPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mLayoutPhoneEdittext.setBackgroundResource(R.drawable.shape_login_edittext_selected);
                    mImgEdtPhone.setBackgroundResource(R.mipmap.mobile_selected);
                } else {
                    mLayoutPhoneEdittext.setBackgroundResource(R.drawable.shape_login_edittext);
                    mImgEdtPhone.setBackgroundResource(R.mipmap.mobile_default);
                }
            }
        });
        mEdtPhoneCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mLayoutCodeEdittext.setBackgroundResource(R.drawable.shape_login_edittext_selected);
                    mImgEdtPhoneCode.setBackgroundResource(R.mipmap.security_on);
                } else {
                    mLayoutCodeEdittext.setBackgroundResource(R.drawable.shape_login_edittext);
                    mImgEdtPhoneCode.setBackgroundResource(R.mipmap.security);
                }
            }
        });

        // Inflated with no parent because PopupmLayout hosts it; the close and copy buttons both
        // dismiss, which runs the dismiss listener below.
        View contentView = View.inflate(this, R.layout.layout_cuswxcopy, null);

        contentView.findViewById(R.id.imgClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCusWxCopyPopLayout.dismiss();
            }
        });

        ((SuperTextView) contentView.findViewById((R.id.addWxCusCopy))).setOnSuperTextViewClickListener(new SuperTextView.OnSuperTextViewClickListener() {
            @Override
            public void onClickListener(SuperTextView superTextView) {
                // Copies whatever loginSuccess put into the code view, so this is empty text if
                // the popup is shown without a cusQrCode.
                NorberexUtils.copyWechat(LoginActivity.this, mCusWxCode.getText().toString());
                mCusWxCopyPopLayout.dismiss();
            }
        });
        mCusWxName = (TextView) contentView.findViewById(R.id.cusWxName);
        mCusWxCode = (TextView) contentView.findViewById(R.id.cusWxCode);

        mCusWxCopyPopLayout = PopupmLayout.init(this, contentView);
        // Not cancelable, so it closes only through its own buttons, and the dismiss listener
        // decides what follows.
        mCusWxCopyPopLayout.setCancelable(false);
        mCusWxCopyPopLayout.setDismissListener(new PopupmLayout.DismissListener() {
            @Override
            public void onDismiss() {
                // Reads is_regdraw, which loginSuccess sets before showing the popup; new
                // registrations with a draw get the lucky-draw dialog, everyone else leaves the
                // screen.
                if (is_regdraw) {
                    showLuckDrawTips();
                } else {
                    finish();
                }
            }
        });

        // Asks for site data; the answer arrives in getSiteDataSuccess, which may load the header
        // image.
        mPresenter.getSiteData();
        handArgeeText();
    }

    /**
     * 协议处理
     */
    private void handArgeeText() {
        SpannableStringBuilder argeeText = new SpannableStringBuilder();
        // Fixed layout the span offsets depend on: the agree phrase is 7 characters (0–7), the
        // privacy title with its brackets is 6 (7–13), the joining character sits at 13, and the
        // agreement title spans 14–20; changing the wording means changing all three ranges.
        argeeText.append("我已阅读并同意" + "《隐私政策》" + "和" + "《用户协议》");
        //可点击同意协议
        argeeText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                isLoginRegAgree = !isLoginRegAgree;
                if (isLoginRegAgree) {
                    mRegagree.setImageResource(R.mipmap.car_selected_s);
                } else {
                    mRegagree.setImageResource(R.mipmap.car_selected);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);    //去除超链接的下划线
                ds.clearShadowLayer();
                // A white background stops the pressed-link highlight from showing behind the
                // phrase.
                ds.bgColor = Color.rgb(255, 255, 255);
            }
        }, 0, 7, 0);

        //点击隐私政策
        argeeText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opens the privacy page in the in-app web view, passing the current channel name
                // as a query parameter.
                CustomWebActivity.startActivity(LoginActivity.this, "https://m.shop.example/act/act/appPrivacy.html?isapp=1&type=privacy&channel=" + AppData.getInstance().getmChannelName() + "&clearpage=12", "隐私政策", false);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_0070C0));
                ds.setUnderlineText(true);
                ds.clearShadowLayer();
                ds.bgColor = Color.rgb(255, 255, 255);
            }
        }, 7, 13, 0);

        //点击用户协议
        argeeText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                CustomWebActivity.startActivity(LoginActivity.this, "https://m.shop.example/act/act/appPrivacy.html?isapp=1&type=agreement&channel=" + AppData.getInstance().getmChannelName() + "&clearpage=12", "用户协议", false);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_0070C0));
                ds.setUnderlineText(true);
                ds.clearShadowLayer();
                ds.bgColor = Color.rgb(255, 255, 255);
            }
        }, 14, 20, 0);

        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        mAgreetv.setMovementMethod(LinkMovementMethod.getInstance());
        mAgreetv.setText(argeeText, TextView.BufferType.SPANNABLE);

    }

    /**
     * Static so that code outside this instance can post to the handler created in inithandler;
     * each new instance replaces it.
     */
    public static Handler wxHandler;

    private void inithandler() {
        wxHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // A message with what 0 carries the WeChat authorization code in obj and becomes a
                // "weixin_passport_trust" login; other messages are ignored.
                if (msg.what == 0) {
                    TreeMap map = new TreeMap();
                    map.put("code", msg.obj.toString());
                    map.put("module", "weixin_passport_trust");
                    map.put("source", "android");
                    tologin(map);
                    return false;
                } else {
                    return false;
                }
            }
        });
    }

    @Override
    public void showLoading() {
        MProgressDialog.showProgress(this);
    }

    @Override
    public void hideLoading() {
        MProgressDialog.dismissProgress();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Empty messages from the presenter are dropped instead of showing a blank toast.
        if (!TextUtils.isEmpty(message)) {
            MToast.makeTextShort(this, message);
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * One dispatcher for every bound click target; validation failures show a toast and return
     * without touching the presenter.
     */
    @OnClick({R.id.imgBack, R.id.imgAccount, R.id.imgWechat, R.id.imgQQ, R.id.txtFindPassword, R.id.txtAccountLogin
            , R.id.txtPhoneCode, R.id.txtPhoneLogin, R.id.txtWechatLogin, R.id.txtPhoneLoginBtn, R.id.txtServicen, R.id.regagree, R.id.agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.regagree://协议
                // Flips the agreement flag and swaps the checkbox image; the span on the agree
                // text does the same toggle.
                isLoginRegAgree = !isLoginRegAgree;
                if (isLoginRegAgree) {
                    mRegagree.setImageResource(R.mipmap.car_selected_s);
                } else {
                    mRegagree.setImageResource(R.mipmap.car_selected);
                }
                break;
            case R.id.imgBack:
                finish();
                break;
            case R.id.imgAccount:
                // Switches between the account and phone input panels, showing whichever one is
                // hidden.
                if (mLayoutAccountEdit.getVisibility() == View.VISIBLE) {
                    showView(mLayoutPhoneEdit);
                } else {
                    showView(mLayoutAccountEdit);
                }
                break;
            case R.id.imgWechat://微信登录

                // WeChat, QQ, account and phone login all stop here with the same prompt until the
                // agreement is accepted.
                if (!isLoginRegAgree) {
                    MToast.makeTextShort(this, "请勾选“我已阅读并同意”");
                    return;
                }

                toWeiXin();
                break;
            case R.id.imgQQ://qq登录

                if (!isLoginRegAgree) {
                    MToast.makeTextShort(this, "请勾选“我已阅读并同意”");
                    return;
                }
                // The Tencent instance is created on first use and reused afterwards.
                if (mTencent == null) {
                    mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this.getApplicationContext());
                }
                // A fresh listener per attempt, kept in a field because onActivityResult forwards
                // the QQ result to it.
                mListener = new BaseUiListener();
                mTencent.login(this, "all", mListener);
                break;
            // The find-password link opens the customer-service chat rather than a reset flow.
            case R.id.txtFindPassword://客服
                toService();
                break;
            case R.id.txtAccountLogin://账户登录
                if (!isLoginRegAgree) {
                    MToast.makeTextShort(this, "请勾选“我已阅读并同意”");
                    return;
                }

                String account = mEdtAccount.getText().toString();
                if (TextUtils.isEmpty(account)) {
                    MToast.makeTextShort(this, "请输入账号");
                    return;
                }

                String password = mEdtPassword.getText().toString();
                if (TextUtils.isEmpty(password)) {
                    MToast.makeTextShort(this, "请输入密码");
                    return;
                }

                // Silently ignores the tap if injection has not supplied a presenter.
                if (mPresenter == null) {
                    return;
                }
                TreeMap map = new TreeMap();
                map.put("module", "account");
                map.put("login_name", account);
                map.put("password", password);
                tologin(map);
                break;
            // Requesting an SMS code checks only that the phone number is non-empty and well
            // formed; the agreement is not required at this step.
            case R.id.txtPhoneCode://获取验证码
                String phone = mEdtPhone.getText().toString();

                if (TextUtils.isEmpty(phone)) {
                    MToast.makeTextShort(this, "请输入手机号");
                    return;
                }

                if (!RegexUtils.isMobileExact(phone)) {
                    MToast.makeTextShort(this, "请输入正确的手机号");
                    return;
                }

                if (mPresenter == null) {
                    return;
                }

                mPresenter.obtainPhoneCode(phone);
                break;
            case R.id.txtPhoneLogin://手机登录
                if (!isLoginRegAgree) {
                    MToast.makeTextShort(this, "请勾选“我已阅读并同意”");
                    return;
                }

                String phone1 = mEdtPhone.getText().toString();

                if (TextUtils.isEmpty(phone1)) {
                    MToast.makeTextShort(this, "请输入手机号");
                    return;
                }

                if (!RegexUtils.isMobileExact(phone1)) {
                    MToast.makeTextShort(this, "请输入正确的手机号");
                    return;
                }

                String code = mEdtPhoneCode.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    MToast.makeTextShort(this, "请输入验证码");
                    return;
                }

                if (mPresenter == null) {
                    MToast.makeTextShort(this, "NULL");
                    return;
                }
                // Phone login sends the number, the typed code and the source tag; tologin appends
                // device and visitor fields.
                TreeMap map2 = new TreeMap();
                map2.put("module", "phone");
                map2.put("phone", phone1);
                map2.put("sms_code", code);
                map2.put("source", "android");
                tologin(map2);
                break;

            case R.id.txtWechatLogin:
                if (!isLoginRegAgree) {
                    MToast.makeTextShort(this, "请勾选“我已阅读并同意”");
                    return;
                }
                toWeiXin();
                break;
            case R.id.txtPhoneLoginBtn:
                showView(mLayoutPhoneEdit);
                break;
            case R.id.txtServicen:
                toService();
                break;
        }
    }

    /**
     * 微信授权登录
     */
    private void toWeiXin() {
        // Proceeds when the SDK API exists and either the SDK or the package check reports WeChat
        // installed; a missing API and a missing app get different toasts.
        IWXAPI api = AppLifecycleImpl.getIwxapi();
        if (api != null && (api.isWXAppInstalled() || (NorberexUtils.isWeixinAvilible(this)))) {
            // Records this screen as the WeChat login origin in AppData before the request leaves.
            AppData.getInstance().setWxLoginPath("LoginActivity");
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            // The state value is constant, so it is not unique per request.
            req.state = "wechat_sdk_demo_test";
            api.sendReq(req);
        } else if (api == null) {
            MToast.makeTextShort(this, "微信API为NULL！");
        } else {
            MToast.makeTextShort(this, "未安装微信，请先安装");
        }
    }

    /**
     * 客服
     */
    private void toService() {
        // Opens chat through the consult system stored in AppData, tagging the source as the login
        // page.
        String system = AppData.getInstance().getmConsultChatSystem();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("sourceTitle", "登录页");
        hashMap.put("sourceUri", "https://m.shop.example");

        NorberexUtils.openChat(system, LoginActivity.this, LoginActivity.this.getApplicationContext(), hashMap);
    }

    /**
     * 显示布局
     *
     * @param inputView
     */
    private void showView(LinearLayout inputView) {
        // Exactly one of the three panels ends up visible: the one passed in. For example
        // showView(mLayoutPhoneEdit) hides the button panel and account panel and shows the phone
        // panel.
        mLayoutButton.setVisibility(mLayoutButton == inputView ? View.VISIBLE : View.GONE);
        mLayoutPhoneEdit.setVisibility(mLayoutPhoneEdit == inputView ? View.VISIBLE : View.GONE);
        mLayoutAccountEdit.setVisibility(mLayoutAccountEdit == inputView ? View.VISIBLE : View.GONE);
        mImgWechat.setVisibility(View.VISIBLE);
        // The hint reads the first-login text for every panel except the account panel, which gets
        // the other-account text.
        mTxtHint.setText(mLayoutAccountEdit != inputView ? getString(R.string.first_login_hint) : getString(R.string.other_account_login));
    }


    /**
     * 验证码获取成功
     *
     * @param msg
     */
    @Override
    public void obtainPhoneCodeSuccess(String msg) {
        // Falls back to a default success toast when the server message is empty.
        MToast.makeTextShort(this, TextUtils.isEmpty(msg) ? "发送成功" : msg);
        mTxtPhoneCode.setEnabled(false);
        // Emits 0 through 60, the first immediately and then once a second, so the button reads
        // 60s, 59s … 0s before completing about 60 seconds later; the button stays disabled until
        // then.
        mdDisposable = Flowable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long along) throws Exception {
                        // Null checks and swallowed exceptions keep a late tick from failing once
                        // the views are unbound.
                        try {
                            if (mTxtPhoneCode != null) {
                                mTxtPhoneCode.setText(60 - along + "s");
                            }
                        } catch (Exception e) {
                        }
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // On completion the button is re-enabled and its label restored, allowing
                        // another code request.
                        try {
                            if (mTxtPhoneCode != null) {
                                mTxtPhoneCode.setEnabled(true);
                                mTxtPhoneCode.setText(getText(R.string.get_phone_code));
                            }
                        } catch (Exception e) {
                        }
                    }
                })
                .subscribe();
    }

    @Override
    public void obtainPhoneCodeFailed(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            MToast.makeTextShort(this, msg);
        }
    }

    /**
     * Listener for the current QQ login attempt, replaced on each QQ tap.
     */
    private BaseUiListener mListener;
    /**
     * Set from the login response and read later by the popup dismiss listener.
     */
    private boolean is_regdraw = false;

    /**
     * 是否允许新注册用户开启抽奖
     *
     * @param data
     */
    @Override
    public void loginSuccess(@Nullable Map<String, Object> data) {
        //isopen_cusqr 0否 1是
        boolean isshow = false;
        // Reset first so a flag from an earlier login never carries over.
        is_regdraw = false;
        // Compared through toString, so both the number 1 and the string "1" count as enabled; a
        // missing key or null map leaves the flag false.
        if (data != null && data.containsKey("is_regdraw") && data.get("is_regdraw").toString().equals("1")) {
            is_regdraw = true;
        }

        if (data != null && data.containsKey("isopen_cusqr") && data.get("isopen_cusqr").toString().equals("1")) {
            String cusname = null;
            String cusCodeUrl = null;
            isshow = true;
            if (data.containsKey("cusName")) {
                cusname = data.get("cusName").toString();
            }
            if (data.containsKey("cusQrCode")) {
                cusCodeUrl = data.get("cusQrCode").toString();
            }
            // The popup text is filled only when both name and code are non-empty; otherwise the
            // popup still shows with whatever text it had.
            if (!TextUtils.isEmpty(cusname) && !TextUtils.isEmpty(cusCodeUrl)) {
                mCusWxName.setText(cusname + "微信号：");
                mCusWxCode.setText(cusCodeUrl);
            }
            MToast.makeTextShort(LoginActivity.this, "登录成功！");
        } else {
            MToast.makeTextShort(LoginActivity.this, "登录成功");
        }

        // Other screens learn of the login change before this one decides whether to show a popup
        // or finish.
        EventBus.getDefault().post(new ChangeLoginStateEvent());

        //展示弹窗
        if (isshow && null != mCusWxCopyPopLayout) {
            // Popup first; its dismissal then leads to the draw dialog or finish, so the draw
            // dialog is never shown twice.
            mCusWxCopyPopLayout.show();
        } else if (is_regdraw) {
            showLuckDrawTips();
        } else {
            finish();
        }
    }

    @Override
    public void loginFailed(String msg) {
        // A "registration successful" message arriving as a failure makes the screen resend the
        // last login map, so a first-time third-party login completes with a second request.
        if (!TextUtils.isEmpty(msg) && msg.equals("注册成功")) {
            toselogin(logindata);
        } else if (!TextUtils.isEmpty(msg)) {
            MToast.makeTextShort(this, msg);
        }
    }

    @Override
    public void getSiteDataSuccess(@javax.annotation.Nullable SiteDataBean data) {
        // Loads the header background only when a non-empty image path is returned.
        if (data != null && !TextUtils.isEmpty(data.getAd_pic_login_img_path())) {
            mImageLoader.loadImage(this, ImageConfigImpl.builder().url(data.getAd_pic_login_img_path()).imageView(mImgHeaderBackground).build());
        }
    }

    /**
     * Receives the QQ SDK login result and turns a successful one into a QQ trust login request.
     */
    private class BaseUiListener implements IUiListener {


        @Override
        public void onComplete(Object o) {
            JSONObject jsonObject = (JSONObject) o;
            try {
                // getString throws if openid, access_token or expires_in is missing, and the
                // exception is only logged, so no login is sent in that case.
                String openID = jsonObject.getString("openid");
                String accessToken = jsonObject.getString("access_token");
                jsonObject.getString("expires_in");
                TreeMap map = new TreeMap();
                map.put("module", "weixin_passport_QQ_androidtrust");
                map.put("openid", openID);
                map.put("openkey", accessToken);
                tologin(map);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(UiError uiError) {
            MToast.makeTextShort(getApplicationContext(), "QQ登录失败");
        }

        @Override
        public void onCancel() {
            MToast.makeTextShort(getApplicationContext(), "QQ登录取消");

        }


    }

    private Tencent mTencent;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards every activity result to the Tencent SDK with the current QQ listener.
        Tencent.onActivityResultData(requestCode, resultCode, data, mListener);
        // For one specific request/result code pair the data is also handed to handleResultData
        // with a new listener.
        if (requestCode == 10100) {
            if (resultCode == 11101) {
                Tencent.handleResultData(data, new BaseUiListener());
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Adds the locally stored push device token and visitor id to the request map when present,
     * then dispatches it.
     */
    private void tologin(TreeMap treeMap) {
        // An empty default means the device fields are simply omitted when no token has been
        // saved.
        String token = this.getSharedPreferences("UMENGPUSH", MODE_PRIVATE).getString("deviceToken", "");

        if (token != null && !token.equals("")) {
            treeMap.put("device_type", "android");
            treeMap.put("device_token", token);
        }

        // Carries the guest visit id so the server can link the guest session to the login.
        String  visitId = getSharedPreferences("visitor", MODE_PRIVATE).getString("visit_id", "");//获取游客的visitid
        if (visitId != null && !visitId.equals("")) {
            treeMap.put("ECS_SE_VISI_ID", visitId);
        }
        toselogin(treeMap);
    }

    /**
     * Copy of the last dispatched login map, replayed by loginFailed when the server reports a
     * registration.
     */
    private TreeMap logindata;

    /**
     * @param treeMap
     */
    private void toselogin(TreeMap treeMap) {
        // A new map is copied before dispatch, so later changes to the caller's map do not alter
        // the saved copy.
        logindata = new TreeMap();
        logindata.putAll(treeMap);
        if (treeMap.containsKey("module")) {
            // "account" and "phone" have their own presenter calls; any other module, and a map
            // without one, goes to the third-party login.
            switch (treeMap.get("module").toString()) {
                case "account":
                    mPresenter.accountLogin(treeMap);
                    break;
                case "phone":
                    mPresenter.phoneLogin(treeMap);
                    break;
                default:
                    mPresenter.thirdLoginbyCus(treeMap);
            }
        } else {
            mPresenter.thirdLoginbyCus(treeMap);
        }

    }

    /**
     * 隐藏软件盘
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Only hides the keyboard when something holds focus and has a window token; otherwise
        // there is no window to target.
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    protected void onPause() {
        // Hides the keyboard before the screen is paused so it does not linger over the next
        // screen.
        hideKeyboard();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the popup and clears the field so later code does not touch a popup on a
        // destroyed activity.
        if (null != mCusWxCopyPopLayout) {
            mCusWxCopyPopLayout.dismiss();
            mCusWxCopyPopLayout = null;
        }

        // Stops the countdown so its callbacks do not run after the screen is gone.
        if (null != mdDisposable && !mdDisposable.isDisposed()) {
            mdDisposable.dispose();
        }
    }

    /**
     * 抽奖提示弹窗
     */
    private void showLuckDrawTips() {
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        // The dialog is shown before its window is customised, so the custom layout set below
        // replaces the dialog's own content.
        alertDialog.show();
        alertDialog.setCancelable(false);
        Window window = alertDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setContentView(R.layout.dialog_luckdrawtips);
            window.setGravity(Gravity.CENTER);//设置中间

            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参值
            // Width is 90% of the screen width, e.g. 1080 px wide gives 972 px.
            p.width = (int) (size.x * 0.9);//宽度设置为屏幕的0.9
            p.gravity = Gravity.CENTER;
            window.setAttributes(p);     //设置生效

            Button btn = (Button) window.findViewById(R.id.goluckbtn);
            ImageView imageView = (ImageView) window.findViewById(R.id.iv_close);
            TextView textView = (TextView) window.findViewById(R.id.tv_message);
            textView.setText("       成为会员获得1轮抽奖");
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.cancel();
                    // Both dialog buttons finish the login screen; this one first opens the
                    // lucky-draw screen.
                    LuckDrawActivity.startActivity(LoginActivity.this, "0", "", "");
                    finish();
                }
            });

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.cancel();
                    finish();
                }
            });
        } else {
            // Without a window the dialog cannot be built, so the screen just finishes as it would
            // after the dialog.
            finish();
        }
    }

}
