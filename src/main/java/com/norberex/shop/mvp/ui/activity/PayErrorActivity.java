/*
 * Lets a user pay again for an order whose payment failed. Tapping pay builds a bottom popup
 * offering WeChat, Alipay or Huabei instalments, shows a two-minute countdown that closes it, and
 * on confirm asks the presenter for payment documents for the chosen channel. The presenter
 * answers through addPaymentDocuments, which either sends a WeChat PayReq or runs Alipay's PayTask
 * on a worker thread whose result returns to the main thread through mHandler. Success, from the
 * Alipay result or from a MessageEvent with id 10026, records the order id in AppData and opens
 * MainActivity. An Alipay failure posts event 10027, which closes the popup without the cancel
 * toast.
 */
package com.norberex.shop.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.allen.library.SuperTextView;
import com.codingending.popuplayout.PopupLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.maning.mndialoglibrary.MProgressDialog;
import com.maning.mndialoglibrary.MToast;
import com.norberex.shop.R;
import com.norberex.shop.app.AppData;
import com.norberex.shop.app.AppLifecycleImpl;
import com.norberex.shop.di.component.DaggerPayErrorComponent;
import com.norberex.shop.di.module.PayErrorModule;
import com.norberex.shop.mvp.contract.PayErrorContract;
import com.norberex.shop.mvp.model.bean.PayResult;
import com.norberex.shop.mvp.model.bean.PaymentDocumentsBean;
import com.norberex.shop.mvp.presenter.PayErrorPresenter;
import com.norberex.shop.mvp.ui.event.MessageEvent;
import com.norberex.shop.utils.NorberexUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * View side of the PayError contract; mPresenter is injected in setupActivityComponent and is
 * called only from the confirm-button listener built in setPayLayout.
 */
public class PayErrorActivity extends BaseActivity<PayErrorPresenter> implements PayErrorContract.View {
    /**
     * The what code the Alipay worker thread puts on its Message; mHandler handles no other code.
     */
    private static final int ALI_SDK_PAY_FLAG = 1;

    /**
     * Bundle keys written by startActivity and read back in initData.
     */
    public static final String EXTRA_ORDER_ID = "orderId";
    public static final String EXTRA_TOTAL_AMOUNT = "totalAmount";
    /**
     * Only the value "100" changes behaviour: initData then zeroes every instalment rate and sets
     * the interest-free label.
     */
    public static final String EXTRA_FEILV = "feilv";
    /**
     * ButterKnife-bound views of activity_pay_error; clicks on imgBack, layoutService, txtOrder,
     * txtPay and layoutPay all go to onViewClicked.
     */
    @BindView(R.id.imgBack)
    ImageView mImgBack;
    @BindView(R.id.layoutService)
    LinearLayout mLayoutService;
    @BindView(R.id.layoutTitle)
    RelativeLayout mLayoutTitle;
    @BindView(R.id.txtOrder)
    TextView mTxtOrder;
    @BindView(R.id.txtPay)
    SuperTextView mTxtPay;
    @BindView(R.id.txtBottom)
    SuperTextView mTxtBottom;
    @BindView(R.id.layoutPay)
    LinearLayout mLayoutPay;
    /**
     * Confirm button inside the payment popup, distinct from the bound mTxtPay; setPayLayout
     * replaces it on every opening, and its centre text names the chosen channel and amount.
     */
    private SuperTextView txtPay;
    /**
     * Countdown label in the popup, written each second by startCountdown's observer.
     */
    private TextView txtTime;
    /**
     * Subscription of the running countdown, kept so the popup's dismiss listener can stop it.
     */
    private Disposable disposable;

    /**
     * One of "wechatPay", "alipay" or "antcreditPay"; the confirm listener sends any value other
     * than the first and last to the plain Alipay branch.
     */
    private String payType = "wechatPay";

    /**
     * Both popups and their views are inflated anew on each pay tap, so these fields always point
     * at the latest popup.
     */
    private PopupLayout mPayPopupLayout;
    private PopupLayout mAntcreditpayPopupLayout;
    private View payPopView;
    private View antcreditpayPopView;
    /**
     * Stay "" when the intent carries no extras, because initData swallows the exception.
     */
    private String totalAmount = "";
    private String orderId = "";
    private TextView mTxtAntCreditPaySelected;
    /**
     * When true, dismissing the payment popup shows the "支付取消" toast; event 10027 sets it false so
     * a failed Alipay payment closes the popup silently.
     */
    private boolean isShow = true;
    private int mAntQi = 3;//花呗分期期数
    private TextView mTxtAntfeilv3;
    private TextView mTxtAntfeilv6;
    private TextView mTxtAntfeilv12;
    /**
     * Texts from the last settleAntcreditPay run; the ...SelectedValue fields below hold the same
     * per-period amount with spaced formatting for the summary row in the payment popup.
     */
    private String mTxtAntfeilv3Value;
    private String mTxtAntfeilv6Value;
    private String mTxtAntfeilv12Value;
    //手续费
    private TextView mTxtAntfeilvTips3;
    private String mTxtAntfeilvTips3Value;
    private TextView mTxtAntfeilvTips6;
    private String mTxtAntfeilvTips6Value;
    private TextView mTxtAntfeilvTips12;
    private String mTxtAntfeilvTips12Value;
    /**
     * Fee rates in percent for 3, 6 and 12 periods, in that index order; initData may zero all
     * three.
     */
    private float[] antfeilv = {2.3f, 4.5f, 7.5f};
    private String mTxtAntCreditPaySelectedValue3;
    private String mTxtAntCreditPaySelectedValue6;
    private String mTxtAntCreditPaySelectedValue12;
    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a non-activity context such as
     * the application context.
     */
    public static void startActivity(Context context, String orderId, String totalAmount, String feilv) {
        Intent intent = new Intent(context, PayErrorActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_ORDER_ID, orderId);
        bundle.putString(EXTRA_TOTAL_AMOUNT, totalAmount);
        bundle.putString(EXTRA_FEILV, feilv);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with PayErrorModule bound to this view, which fills
        // mPresenter.
        DaggerPayErrorComponent
                .builder()
                .appComponent(appComponent)
                .payErrorModule(new PayErrorModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_pay_error;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // getExtras() may return null; the exception is swallowed and orderId, totalAmount and
        // mFeilv keep their field defaults.
        try {
            orderId = getIntent().getExtras().getString(EXTRA_ORDER_ID, "");
            totalAmount = getIntent().getExtras().getString(EXTRA_TOTAL_AMOUNT, "");
            mFeilv = getIntent().getExtras().getString(EXTRA_FEILV, "");
        } catch (Exception e) {
        }
        // The zeroed rates last for this activity instance, so every later fee computation shows 0
        // fees and the label is appended to every tip line.
        if (mFeilv != null && mFeilv.equals("100")) {
            mFeilvFree = "（免息中）";
            antfeilv[0] = 0.00f;
            antfeilv[1] = 0.00f;
            antfeilv[2] = 0.00f;

        }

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
    public void showMessage(String message) {
        // Empty or null messages are dropped instead of showing a blank toast.
        if (!TextUtils.isEmpty(message))
            MToast.makeTextShort(this, message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @OnClick({R.id.layoutPay, R.id.txtPay, R.id.imgBack, R.id.layoutService, R.id.txtOrder})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                // Back does not finish this activity; it starts MainActivity.
                ArmsUtils.startActivity(MainActivity.class);
                break;
            case R.id.layoutService:
                HashMap<String, String> contact = new HashMap<>();
                // Tags the chat with this page as its source and an empty source URI.
                contact.put("sourceTitle", "支付失败页");
                contact.put("sourceUri", "");
                NorberexUtils.openChat(AppData.getInstance().getmConsultChatSystem(), this, getApplicationContext(), contact);
                break;
            case R.id.txtOrder:
                if (!TextUtils.isEmpty(orderId)) {
                    // Opens order details only when an order id arrived, handing over mFeilv
                    // unchanged.
                    OrderDetailsActivity.startActivity(getApplicationContext(), orderId, mFeilv,"");
                }
                break;
            case R.id.txtPay:
            case R.id.layoutPay:
                //微信支付
                payType = "wechatPay";
                isShow = true;
                // Must run before the next lines, because it creates txtPay, txtTime and
                // mPayPopupLayout, which they and startCountdown use.
                setPayLayout();
                txtPay.setCenterString("微信支付(" + (TextUtils.isEmpty(totalAmount) ? "" : totalAmount) + ")元");
                startCountdown();
                mPayPopupLayout.show();
                break;

        }
    }


    /**
     * Inflates the instalment-period popup and the payment-mode popup, wires their clicks and
     * fills the fee texts; mAntQi survives between openings, so the period icons start from the
     * last choice.
     */
    private void setPayLayout() {
        antcreditpayPopView = View.inflate(this, R.layout.layout_antcreditpay, null);
        ImageView closeImage = antcreditpayPopView.findViewById(R.id.imgClose);
        final ImageView ivAntS3 = antcreditpayPopView.findViewById(R.id.iv_AntS3);
        final ImageView ivAntS6 = antcreditpayPopView.findViewById(R.id.iv_AntS6);
        final ImageView ivAntS12 = antcreditpayPopView.findViewById(R.id.iv_AntS12);
        mTxtAntfeilv3 = antcreditpayPopView.findViewById(R.id.txtAntFeilv3);
        mTxtAntfeilvTips3 = antcreditpayPopView.findViewById(R.id.txtAntFeilvTips3);
        mTxtAntfeilv6 = antcreditpayPopView.findViewById(R.id.txtAntFeilv6);
        mTxtAntfeilvTips6 = antcreditpayPopView.findViewById(R.id.txtAntFeilvTips6);
        mTxtAntfeilv12 = antcreditpayPopView.findViewById(R.id.txtAntFeilv12);
        mTxtAntfeilvTips12 = antcreditpayPopView.findViewById(R.id.txtAntFeilvTips12);
        LinearLayout layoutS3 = antcreditpayPopView.findViewById(R.id.layout_antcreditpay_s_3);
        LinearLayout layoutS6 = antcreditpayPopView.findViewById(R.id.layout_antcreditpay_s_6);
        LinearLayout layoutS12 = antcreditpayPopView.findViewById(R.id.layout_antcreditpay_s_12);
        // Only 3, 6 and 12 mark an icon; any other mAntQi leaves the layout's own images.
        switch (mAntQi){
            case 3:
                ivAntS3.setImageResource(R.mipmap.selected_s);
                ivAntS6.setImageResource(R.mipmap.selected_gray);
                ivAntS12.setImageResource(R.mipmap.selected_gray);
                break;

            case 6:
                ivAntS3.setImageResource(R.mipmap.selected_gray);
                ivAntS6.setImageResource(R.mipmap.selected_s);
                ivAntS12.setImageResource(R.mipmap.selected_gray);
                break;
            case 12:
                ivAntS3.setImageResource(R.mipmap.selected_gray);
                ivAntS6.setImageResource(R.mipmap.selected_gray);
                ivAntS12.setImageResource(R.mipmap.selected_s);
                break;
        }
        //关闭花呗支付弹框
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAntcreditpayPopupLayout.dismiss();
            }
        });
        //选择花呗分期3期
        layoutS3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records the period count, closes the picker, moves the selected mark and
                // recomputes fees so the summary row in the payment popup shows this period's
                // amount.
                mAntQi = 3;
                mAntcreditpayPopupLayout.dismiss();
                ivAntS3.setImageResource(R.mipmap.selected_s);
                ivAntS6.setImageResource(R.mipmap.selected_gray);
                ivAntS12.setImageResource(R.mipmap.selected_gray);
                settleAntcreditPay(totalAmount);
            }
        });
        //选择花呗分期6期
        layoutS6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAntQi = 6;
                mAntcreditpayPopupLayout.dismiss();
                ivAntS3.setImageResource(R.mipmap.selected_gray);
                ivAntS6.setImageResource(R.mipmap.selected_s);
                ivAntS12.setImageResource(R.mipmap.selected_gray);
                settleAntcreditPay(totalAmount);
            }
        });
        //选择花呗分期12期
        layoutS12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAntQi = 12;
                mAntcreditpayPopupLayout.dismiss();
                ivAntS3.setImageResource(R.mipmap.selected_gray);
                ivAntS6.setImageResource(R.mipmap.selected_gray);
                ivAntS12.setImageResource(R.mipmap.selected_s);
                settleAntcreditPay(totalAmount);
            }
        });

        // The picker popup is created here but only shown from antcreditPaySelectLayout's
        // listener.
        mAntcreditpayPopupLayout = PopupLayout.init(this, antcreditpayPopView);

        payPopView = View.inflate(this, R.layout.layout_payment_mode, null);
        ImageView closeImage2 = payPopView.findViewById(R.id.imgClose);
        closeImage2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPayPopupLayout.dismiss();
            }
        });

        // The three channel icons are final so the channel listeners can swap their selected and
        // unselected backgrounds.
        final ImageView wechatImage = payPopView.findViewById(R.id.imgWechat);
        final ImageView alipayImage = payPopView.findViewById(R.id.imgAlipay);
        final ImageView antcreditImage = payPopView.findViewById(R.id.imgAntcreditPay);
        txtPay = payPopView.findViewById(R.id.txtPay);
        txtTime = payPopView.findViewById(R.id.txtTime);
        final LinearLayout antcreditPaySelectLayout = payPopView.findViewById(R.id.antcreditPaySelectLayout);

        LinearLayout alipayLayout = payPopView.findViewById(R.id.alipayLayout);
        alipayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Choosing Alipay hides the instalment summary row, which only Huabei shows.
                payType = "alipay";
                wechatImage.setBackgroundResource(R.mipmap.settle_accounts_selected);
                alipayImage.setBackgroundResource(R.mipmap.settle_accounts_selected_s);
                antcreditImage.setBackgroundResource(R.mipmap.settle_accounts_selected);
                antcreditPaySelectLayout.setVisibility(View.GONE);
                txtPay.setCenterString("支付宝(" + (TextUtils.isEmpty(totalAmount) ? "" : totalAmount) + ")元");
            }
        });

        LinearLayout wechatLayout = payPopView.findViewById(R.id.wechatLayout);
        wechatLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payType = "wechatPay";
                wechatImage.setBackgroundResource(R.mipmap.settle_accounts_selected_s);
                alipayImage.setBackgroundResource(R.mipmap.settle_accounts_selected);
                antcreditImage.setBackgroundResource(R.mipmap.settle_accounts_selected);
                antcreditPaySelectLayout.setVisibility(View.GONE);
                txtPay.setCenterString("微信支付(" + (TextUtils.isEmpty(totalAmount) ? "" : totalAmount) + ")元");
            }
        });

        LinearLayout antcreditPayLayout = payPopView.findViewById(R.id.antcreditPayLayout);
        mTxtAntCreditPaySelected = payPopView.findViewById(R.id.txtAntCreditPaySelected);
        antcreditPayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing Huabei reveals the summary row whose text settleAntcreditPay already
                // filled for the current mAntQi.
                payType = "antcreditPay";
                antcreditImage.setBackgroundResource(R.mipmap.settle_accounts_selected_s);
                wechatImage.setBackgroundResource(R.mipmap.settle_accounts_selected);
                alipayImage.setBackgroundResource(R.mipmap.settle_accounts_selected);
                antcreditPaySelectLayout.setVisibility(View.VISIBLE);
                txtPay.setCenterString("花呗分期(" + (TextUtils.isEmpty(totalAmount) ? "" : totalAmount) + ")元");

            }
        });

        // Tapping the summary row opens the period picker over the payment popup.
        antcreditPaySelectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAntcreditpayPopupLayout.show();
            }
        });

        LinearLayout payLayout = payPopView.findViewById(R.id.layoutPay);
        txtPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without an order id no request is sent.
                if (TextUtils.isEmpty(orderId)) {
                    MToast.makeTextShort(getApplicationContext(), "订单ID为空!");
                    return;
                }
                if (payType.equals("wechatPay")) {
                    IWXAPI iwxapi = AppLifecycleImpl.getIwxapi();
                    if (iwxapi == null) {
                        MToast.makeTextShort(getApplicationContext(), "微信API为NULL！");
                        return;
                    }
                    boolean isWXInstalled = iwxapi.isWXAppInstalled();
                    // If the SDK reports WeChat missing, NorberexUtils.isWeixinAvilible gets a
                    // second check; either saying yes lets payment go on.
                    isWXInstalled = isWXInstalled ? isWXInstalled : NorberexUtils.isWeixinAvilible(PayErrorActivity.this);
                    if (!isWXInstalled) {
                        MToast.makeTextShort(getApplicationContext(), "请安装最新版微信客户端!");
                        return;
                    }
                    //重新支付 电商支付 rechargetype = 12
                    mPresenter.getPaymentDocuments("12", orderId, "appweixin", "order");
                } else if (payType.equals("antcreditPay")) {
                    //花呗分期支付
                    mPresenter.getPaymentDocuments(String.valueOf(mAntQi), orderId, "appalipayhb", "order");
                } else {
                    //重新支付 电商支付 rechargetype = 3
                    mPresenter.getPaymentDocuments("3", orderId, "appalipay", "order");
                }
            }
        });
        mPayPopupLayout = PopupLayout.init(this, payPopView);
        // Runs on every close: the close button, countdown completion and event 10027.
        mPayPopupLayout.setDismissListener(new PopupLayout.DismissListener() {
            @Override
            public void onDismiss() {
                if (isShow) {
                    showMessage("支付取消");
                }
                // Stopping the ticks keeps an old countdown from later reaching onComplete and
                // dismissing a popup opened afterwards.
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        });
        //计算分期费用
        settleAntcreditPay(totalAmount);
    }

    /**
     * Suffix appended to every fee tip; set to the interest-free label only when mFeilv is "100".
     */
    private String mFeilvFree = "";
    /**
     * Rate flag from the intent, passed on to order details; only "100" is tested.
     */
    private String mFeilv = "0";

    /**
     * 计算分期花费
     */
    private void settleAntcreditPay(String final_amount) {


        // Per period: amount/n plus amount×rate/100/n. For 300 at 3 periods and 2.3: 100 + 2.30 =
        // "￥102.30x3期" and fee 2.30 per period.
        DecimalFormat df = new DecimalFormat("0.00");
        Double one_account3 = Double.valueOf(final_amount) / 3;
        Double fee_amount_3 = (Double.valueOf(final_amount) * antfeilv[0] / 100) / 3;
        mTxtAntfeilv3Value = "￥" + df.format((one_account3 + fee_amount_3)) + "x3期";
        // Float 2.3f prints as "2.3" and the literal "0%" follows, giving "2.30%"; 4.5 gives
        // "4.50%", and a zeroed rate gives "0.00%".
        mTxtAntfeilvTips3Value = "手续费" + df.format((fee_amount_3)) + "元/期，费率" + antfeilv[0] + "0%" + mFeilvFree;
        mTxtAntfeilv3.setText(mTxtAntfeilv3Value);
        mTxtAntfeilvTips3.setText(mTxtAntfeilvTips3Value);
        mTxtAntCreditPaySelectedValue3 = "￥" + df.format((one_account3 + fee_amount_3)) + " x 3期";

        Double one_account6 = Double.valueOf(final_amount) / 6;
        Double fee_amount_6 = (Double.valueOf(final_amount) * antfeilv[1] / 100) / 6;
        mTxtAntfeilv6Value = "￥" + df.format((one_account6 + fee_amount_6)) + "x6期";
        mTxtAntfeilvTips6Value = "手续费" + df.format((fee_amount_6)) + "元/期，费率" + antfeilv[1] + "0%" + mFeilvFree;
        mTxtAntfeilv6.setText(mTxtAntfeilv6Value);
        mTxtAntfeilvTips6.setText(mTxtAntfeilvTips6Value);
        mTxtAntCreditPaySelectedValue6 = "￥" + df.format((one_account6 + fee_amount_6)) + " x 6期";

        Double one_account12 = Double.valueOf(final_amount) / 12;
        Double fee_amount_12 = (Double.valueOf(final_amount) * antfeilv[2] / 100) / 12;
        mTxtAntfeilv12Value = "￥" + df.format((one_account12 + fee_amount_12)) + "x12期";
        mTxtAntfeilvTips12Value = "手续费" + df.format((fee_amount_12)) + "元/期，费率" + antfeilv[2] + "0%" + mFeilvFree;
        mTxtAntfeilv12.setText(mTxtAntfeilv12Value);
        mTxtAntfeilvTips12.setText(mTxtAntfeilvTips12Value);
        mTxtAntCreditPaySelectedValue12 = "￥" + df.format((one_account12 + fee_amount_12)) + " x 12期";
        // Shows the summary for the current period count; no text is set for a value outside 3, 6
        // or 12.
        switch (mAntQi){
            case 3:
                mTxtAntCreditPaySelected.setText(mTxtAntCreditPaySelectedValue3);
            break;
            case 6:
                mTxtAntCreditPaySelected.setText(mTxtAntCreditPaySelectedValue6);
            break;
            case 12:
                mTxtAntCreditPaySelected.setText(mTxtAntCreditPaySelectedValue12);
            break;
        }

    }

    /**
     * Ticks at once and then every second for 120 emissions, shown as remaining seconds; when they
     * run out the payment popup closes.
     */
    private void startCountdown() {
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(2 * 60)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        // Emission n becomes 120 - n, so the label goes from 120 ("02:00") down to
                        // 1 ("00:01").
                        return 2 * 60 - aLong;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable subscription) {
                        disposable = subscription;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        txtTime.setText(getTime(aLong.intValue()));
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        // Dismissing here fires the dismiss listener, which shows the cancel toast
                        // while isShow is true.
                        mPayPopupLayout.dismiss();
                    }
                });

    }

    /**
     * Formats seconds as mm:ss; values of an hour or more give "00:00".
     */
    public static String getTime(int timestamp) {
        String time;
        if (timestamp < 10) {
            time = "00:0" + timestamp;
        } else if (timestamp < 60) {

            time = "00:" + timestamp;

        } else if (timestamp < 60 * 60) {
            // h holds whole minutes and z the remaining seconds: 75 gives h 1, z 15 and "01:15".
            int h = timestamp / 60;
            int z = timestamp - h * 60;
            if (h < 10) {
                if (z < 10) {
                    time = "0" + h + ":0" + z;
                } else {
                    time = "0" + h + ":" + z;
                }
            } else {
                if (z < 10) {
                    time = h + ":0" + z;
                } else {
                    time = h + ":" + z;
                }
            }
        } else {
            time = "00:00";
        }
        return time;
    }

    @Override
    public void addPaymentDocuments(PaymentDocumentsBean paymentDocumentsBean) {
        // A null bean does nothing: no toast and no payment.
        if (paymentDocumentsBean != null) {
            // Stores the bean's lucky-draw value in AppData before any payment starts.
            AppData.getInstance().setmOrdersuccpayluckdraw(paymentDocumentsBean.getOrdersuccpayluckdraw());
            // A non-empty appid means WeChat documents; otherwise the bean is treated as Alipay
            // order data.
            if (!TextUtils.isEmpty(paymentDocumentsBean.getAppid())) {
                IWXAPI iwxapi = AppLifecycleImpl.getIwxapi();
                if (iwxapi == null) {
                    MToast.makeTextShort(getApplicationContext(), "微信API为NULL！");
                    return;
                }
                PayReq request = new PayReq();
                request.appId = paymentDocumentsBean.getAppid();
                request.partnerId = paymentDocumentsBean.getPartnerid();
                request.prepayId = paymentDocumentsBean.getPrepayid();
                request.nonceStr = paymentDocumentsBean.getNoncestr();
                request.timeStamp = paymentDocumentsBean.getTimestamp();
                request.packageValue = paymentDocumentsBean.getPackageX();
                request.sign = paymentDocumentsBean.getSign();
                iwxapi.sendReq(request);
            } else {
                //支付宝支付
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(PayErrorActivity.this);
                        // The order string is the encoded order info with the signature appended
                        // as a sign parameter; true asks the SDK to show its loading UI.
                        Map<String, String> result = alipay.payV2(paymentDocumentsBean.getOrderInfoEncoded() + "&sign=" + paymentDocumentsBean.getSign(), true);
                        Message msg = new Message();
                        msg.what = ALI_SDK_PAY_FLAG;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    }
                };
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }
        }
    }

    @Override
    public void createPaymentDocumentsError(String msg) {
        MToast.makeTextShort(this, msg);
    }

    /**
     * Created during construction on the main thread without an explicit Looper, so handleMessage
     * runs there and can show toasts and start activities.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case ALI_SDK_PAY_FLAG:
                    // msg.obj is the Map returned by payV2 on the worker thread.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultInfo, "9000")) {
                        MToast.makeTextShort(getApplicationContext(), "支付成功");
                        // Saves the order id so a later screen can show the lucky-draw tip for it.
                        if (!TextUtils.isEmpty(orderId)) {
                            AppData.getInstance().setmWaitOrdersuccpayluckdrawtips(orderId);
                        }
                        ArmsUtils.startActivity(MainActivity.class);
                    } else {
                        if (TextUtils.isEmpty(payResult.getMemo()))
                            MToast.makeTextShort(PayErrorActivity.this, "支付失败");
                        else
                            MToast.makeTextShort(PayErrorActivity.this, payResult.getMemo());
                        // Posting 10027 reaches onEvent, which closes the payment popup without
                        // the cancel toast.
                        EventBus.getDefault().post(new MessageEvent(10027));
                    }
                    break;
            }
            // Returning false marks the message as not handled by this callback, so
            // Handler.handleMessage is also called.
            return false;
        }
    });

    /**
     * Id 10026 takes the same success path as an Alipay "9000" result; id 10027 closes the popup
     * silently.
     */
    @Subscriber
    public void onEvent(MessageEvent message) {
        if (message.getId() == 10026) {
            if (!TextUtils.isEmpty(orderId)) {
                AppData.getInstance().setmWaitOrdersuccpayluckdrawtips(orderId);
            }
            ArmsUtils.startActivity(MainActivity.class);
        } else if (message.getId() == 10027) {
            // Cleared before dismiss so the dismiss listener skips the cancel toast.
            isShow = false;
            mPayPopupLayout.dismiss();
        }
    }
}
