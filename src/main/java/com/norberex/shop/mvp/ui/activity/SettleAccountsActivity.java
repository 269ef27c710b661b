/*
 * Drives the checkout screen. It asks the presenter for settlement data on every resume and
 * renders the address, goods, discounts, coupons, totals and installment quotes from the returned
 * bean. It then creates an order and opens a payment popup where the user picks WeChat Pay, Alipay
 * or Huabei installments. Paying requests payment documents from the presenter, and
 * addPaymentDocuments hands them either to the WeChat SDK or to an Alipay PayTask on a worker
 * thread, whose result comes back through mHandler. The steps share mSettleAccountsBean,
 * mCheckOutBean, payType, mAntQi, isCreateOrder and isSkip, and event bus subscribers react to
 * address changes and to payment outcome events.
 */
package com.norberex.shop.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.allen.library.SuperTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.codingending.popuplayout.PopupLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.maning.mndialoglibrary.MProgressDialog;
import com.maning.mndialoglibrary.MToast;
import com.norberex.shop.R;
import com.norberex.shop.app.AppData;
import com.norberex.shop.app.AppLifecycleImpl;
import com.norberex.shop.di.component.DaggerSettleAccountsComponent;
import com.norberex.shop.di.module.SettleAccountsModule;
import com.norberex.shop.mvp.contract.SettleAccountsContract;
import com.norberex.shop.mvp.model.bean.CartACartGoodsBean;
import com.norberex.shop.mvp.model.bean.CheckOutBean;
import com.norberex.shop.mvp.model.bean.PayResult;
import com.norberex.shop.mvp.model.bean.PaymentDocumentsBean;
import com.norberex.shop.mvp.model.bean.PaymentsBean;
import com.norberex.shop.mvp.model.bean.ReceivingAddressBean;
import com.norberex.shop.mvp.model.bean.SettleAccountsAddrlistBean;
import com.norberex.shop.mvp.model.bean.SettleAccountsACartPromotionOrderBean;
import com.norberex.shop.mvp.model.bean.SettleAccountsBean;
import com.norberex.shop.mvp.model.bean.SettleAccountsMinfolBean;
import com.norberex.shop.mvp.presenter.SettleAccountsPresenter;
import com.norberex.shop.mvp.ui.adapter.FullDiscountAdapter;
import com.norberex.shop.mvp.ui.adapter.SettleAccountsAdapter;
import com.norberex.shop.mvp.ui.adapter.SettleAccountsCouponAdapter;
import com.norberex.shop.mvp.ui.adapter.SettleAccountsGoodsAdapter;
import com.norberex.shop.mvp.ui.event.ChangeReceivingEvent;
import com.norberex.shop.mvp.ui.event.FinishActivityEvent;
import com.norberex.shop.mvp.ui.event.MessageEvent;
import com.norberex.shop.mvp.ui.event.SelectedReceivingEvent;
import com.norberex.shop.utils.NorberexUtils;
import com.norberex.shop.widget.CustomLoadMoreView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import ezy.ui.layout.LoadingLayout;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * View side of the settle-accounts MVP contract. The Dagger-injected presenter calls back into
 * addSettlementData, createOrderSuccess, addPaymentDocuments, addCouponSuccess and the matching
 * error methods.
 */
public class SettleAccountsActivity extends BaseActivity<SettleAccountsPresenter> implements SettleAccountsContract.View {


    @BindView(R.id.imgBack)
    ImageView mImgBack;

    @BindView(R.id.txtName)
    TextView mTxtName;
    @BindView(R.id.txtPhone)
    TextView mTxtPhone;
    @BindView(R.id.txtAddress)
    TextView mTxtAddress;

    @BindView(R.id.layoutReceivingAddress)
    RelativeLayout mLayoutReceivingAddress;
    @BindView(R.id.layoutNoReceivingAddress)
    RelativeLayout mLayoutNoReceivingAddress;

    @BindView(R.id.loadingLayout)
    LoadingLayout mLoadingLayout;

    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    private SettleAccountsAdapter mAdapter;

    @BindView(R.id.layoutFullSubtraction)
    LinearLayout mLayoutFullSubtraction;
    @BindView(R.id.viewFullSubtraction)
    View mViewFullSubtraction;
    @BindView(R.id.txtFullSubtraction)
    TextView mTxtFullSubtraction;

    @BindView(R.id.layoutGift)
    LinearLayout mLayoutGift;
    @BindView(R.id.viewGift)
    View mViewGift;
    @BindView(R.id.txtGift)
    TextView mTxtGift;

    @BindView(R.id.layoutCoupon)
    LinearLayout mLayoutCoupon;
    @BindView(R.id.txtCoupon)
    TextView mTxtCoupon;

    @BindView(R.id.layoutGoods)
    LinearLayout mLayoutGoods;
    @BindView(R.id.txtGoodsNumber)
    TextView mTxtGoodsNumber;

    @BindView(R.id.layoutAntcreditPay)
    LinearLayout mLayoutAntcreditPay;
    @BindView(R.id.ivAntcreditPay)
    ImageView mIvAntcreditPay;
    View mViewAntcreditPay;

    @BindView(R.id.layoutAntcreditPaySelect)
    LinearLayout mLayoutAntcreditPaySelect;
    @BindView(R.id.viewAntcreditPaySelect)
    View mViewAntcreditPaySelect;
    @BindView(R.id.txtAntCreditPaySelected)
    TextView mTxtAntCreditPaySelected;

    @BindView(R.id.layoutAmount)
    LinearLayout mLayoutAmount;
    @BindView(R.id.txtRMB)
    TextView mTxtRMB;
    @BindView(R.id.txtAmount)
    TextView mTxtAmount;

    @BindView(R.id.txtTotal)
    TextView mTxtTotal;

    @BindView(R.id.layoutPayOrder)
    LinearLayout mLayoutPayOrder;

    @BindView(R.id.edtBuyerMessage)
    EditText mEdtBuyerMessage;

    @BindView(R.id.txtPayOrder)
    SuperTextView mTxtPayOrder;

    SuperTextView mTxtBottom;

    @BindView(R.id.txtAmountToHint)
    TextView mTxtAmountToHint;

    /**
     * Labels inside the installment-term popup for 3, 6 and 12 terms: one per-term amount line and
     * one fee tip line each. addSettlementData fills them on every successful refresh.
     */
    private TextView mTxtAntfeilv12;
    private TextView mTxtAntfeilvTips12;
    private TextView mTxtAntfeilv3;
    private TextView mTxtAntfeilvTips3;
    private TextView mTxtAntfeilv6;
    private TextView mTxtAntfeilvTips6;

    /**
     * Text last written to those labels. It is rebuilt from the current final amount and rates on
     * each refresh.
     */
    private String mTxtAntfeilv12Value;
    private String mTxtAntfeilvTips12Value;

    private String mTxtAntfeilv3Value;
    private String mTxtAntfeilvTips3Value;

    private String mTxtAntfeilv6Value;
    private String mTxtAntfeilvTips6Value;

    /**
     * Summary strings shown both in the page's installment row and in the pay popup's row. After
     * an order exists, the term handlers reuse these cached strings instead of refetching.
     */
    private String mTxtAntCreditPaySelectedValue12;
    private String mTxtAntCreditPaySelectedValue3;
    private String mTxtAntCreditPaySelectedValue6;

    /**
     * Stays false until the first non-null settlement bean arrives. The progress dialog is
     * therefore suppressed for the initial load and shown only for later presenter requests.
     */
    private boolean isShowDialog;

    /**
     * Address picked through SelectedReceivingEvent. When set, it overrides the server's default
     * address in the fields sent to orderCreate.
     */
    private ReceivingAddressBean mAddressBean;

    /**
     * Each bottom popup keeps its PopupLayout, its inflated root view and, for the list popups, a
     * RecyclerView. All of them are built once in initData.
     */
    private PopupLayout mGoodsListPopupLayout;
    private View goodsListPopView;
    private RecyclerView goodsRecyclerView;

    private PopupLayout mFullDiscountPopupLayout;
    private View fullDiscountPopView;
    private RecyclerView fullDiscountRecyclerView;

    private PopupLayout mCouponPopupLayout;
    private View couponPopView;
    private RecyclerView couponRecyclerView;

    private PopupLayout mAntcreditpayPopupLayout;
    private View antcreditpayPopView;

    private PopupLayout mPayPopupLayout;
    private View payPopView;

    /**
     * Selection indicators inside the pay popup. Only the chosen method gets the
     * settle_accounts_selected_s background.
     */
    private ImageView mWechatImage;
    private ImageView mAntcreditPayImage;
    private ImageView mAlipayImage;

    /**
     * Pay button, whose centre text names the method and the final amount, and the label that
     * shows the countdown.
     */
    private SuperTextView txtPay;
    private TextView txtTime;

    /**
     * Holds wechatPay, alipay or antcreditPay. The pay button compares against these exact
     * strings, and any value other than the first and last falls to the plain Alipay branch.
     */
    private String payType = "wechatPay";

    /**
     * Handle of the countdown subscription. It is disposed when the pay popup closes, so the timer
     * stops writing to txtTime.
     */
    private Disposable disposable;

    /**
     * While true, closing the pay popup counts as an unfinished payment and opens
     * PayErrorActivity. The success and failure paths set it to false before they dismiss the
     * popup.
     */
    private boolean isSkip = true;

    /**
     * The what code that marks Alipay results posted to mHandler.
     */
    private static final int ALI_SDK_PAY_FLAG = 1;


    /**
     * Installment fee rates in percent, with index 0, 1 and 2 matching 3, 6 and 12 terms. They are
     * zeroed in place when the seller covers the fee, and nothing sets them back, so they stay
     * zero for later refreshes of this instance.
     */
    private float[] antfeilv = {2.3f, 4.5f, 7.5f};

    /**
     * Order returned through createOrderSuccess. The pay button, the dismiss listener and the
     * success paths all read its order id, so they depend on an order having been created first.
     */
    private CheckOutBean mCheckOutBean;

    /**
     * Latest settlement response. It stays null until addSettlementData receives data, and the
     * pay-popup labels and the order button check it first.
     */
    private SettleAccountsBean mSettleAccountsBean;

    /**
     * Installment row inside the pay popup and its summary text. The row is visible only while
     * installments are the chosen method.
     */
    private LinearLayout mAntcreditPaySelectLayout;
    private TextView mTxtAntCreditPaySelectedTan;


    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume, so returning from the address screens or from a payment app
        // redraws the page with current server data.
        getData();
        NorberexUtils.doVisit("android-cart-checkout.html", this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the @OnClick handler below to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger graph that supplies mPresenter, handing this activity to
        // SettleAccountsModule as the view.
        DaggerSettleAccountsComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .settleAccountsModule(new SettleAccountsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_settle_accounts;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Horizontal strip of goods with nested scrolling off, so it moves with the page. Tapping
        // any item opens the full goods-list popup rather than a single item.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.setNestedScrollingEnabled(false);
        mAdapter = new SettleAccountsAdapter(this);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mGoodsListPopupLayout != null) {
                    mGoodsListPopupLayout.show();
                }
            }
        });

        // Goods-list popup: a vertical list whose adapter is replaced on each refresh and which
        // closes from its own close icon.
        goodsListPopView = View.inflate(this, R.layout.layout_goods_list, null);
        goodsRecyclerView = goodsListPopView.findViewById(R.id.goodsRecyclerView);
        ImageView imgClose = goodsListPopView.findViewById(R.id.imgClose);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mGoodsListPopupLayout.dismiss();
            }
        });
        goodsRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        goodsRecyclerView.setNestedScrollingEnabled(false);

        mGoodsListPopupLayout = PopupLayout.init(this, goodsListPopView);
        mGoodsListPopupLayout.setHeight(400, true);


        // Full-discount popup, which lists the cart's order promotions collected in
        // addSettlementData.
        fullDiscountPopView = View.inflate(this, R.layout.layout_full_discount, null);
        fullDiscountRecyclerView = fullDiscountPopView.findViewById(R.id.recyclerView);
        ImageView img2Close = fullDiscountPopView.findViewById(R.id.imgClose);
        img2Close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFullDiscountPopupLayout.dismiss();
            }
        });
        fullDiscountRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        fullDiscountRecyclerView.setNestedScrollingEnabled(false);
        mFullDiscountPopupLayout = PopupLayout.init(this, fullDiscountPopView);


        // Coupon popup. Its adapter and item click handling are attached again on each refresh in
        // addSettlementData.
        couponPopView = View.inflate(this, R.layout.layout_coupons, null);
        couponRecyclerView = couponPopView.findViewById(R.id.recyclerView);
        ImageView img3Close = couponPopView.findViewById(R.id.imgClose);
        img3Close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCouponPopupLayout.dismiss();
            }
        });
        couponRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        couponRecyclerView.setNestedScrollingEnabled(false);
        mCouponPopupLayout = PopupLayout.init(this, couponPopView);


        // Installment-term popup. Each of the three rows sets mAntQi, closes the popup, ticks its
        // own icon and greys the other two.
        antcreditpayPopView = View.inflate(this, R.layout.layout_antcreditpay, null);
        ImageView img4Close = antcreditpayPopView.findViewById(R.id.imgClose);
        ImageView ivAntS3 = antcreditpayPopView.findViewById(R.id.iv_AntS3);
        ImageView ivAntS6 = antcreditpayPopView.findViewById(R.id.iv_AntS6);
        ImageView ivAntS12 = antcreditpayPopView.findViewById(R.id.iv_AntS12);

        mTxtAntfeilv3 = antcreditpayPopView.findViewById(R.id.txtAntFeilv3);
        mTxtAntfeilvTips3 = antcreditpayPopView.findViewById(R.id.txtAntFeilvTips3);
        mTxtAntfeilv6 = antcreditpayPopView.findViewById(R.id.txtAntFeilv6);
        mTxtAntfeilvTips6 = antcreditpayPopView.findViewById(R.id.txtAntFeilvTips6);
        mTxtAntfeilv12 = antcreditpayPopView.findViewById(R.id.txtAntFeilv12);
        mTxtAntfeilvTips12 = antcreditpayPopView.findViewById(R.id.txtAntFeilvTips12);

        LinearLayout layout_antcreditpay_s_3 = antcreditpayPopView.findViewById(R.id.layout_antcreditpay_s_3);
        LinearLayout layout_antcreditpay_s_6 = antcreditpayPopView.findViewById(R.id.layout_antcreditpay_s_6);
        LinearLayout layout_antcreditpay_s_12 = antcreditpayPopView.findViewById(R.id.layout_antcreditpay_s_12);
        img4Close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAntcreditpayPopupLayout.dismiss();
            }
        });

        layout_antcreditpay_s_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAntQi = 3;
                mAntcreditpayPopupLayout.dismiss();
                ivAntS3.setImageResource(R.mipmap.selected_s);
                ivAntS6.setImageResource(R.mipmap.selected_gray);
                ivAntS12.setImageResource(R.mipmap.selected_gray);
                // Before an order exists, the settlement data is refetched so the page recomputes
                // with the new term. Once an order exists, the cached 3-term summary goes to both
                // the page row and the pay popup without any request.
                if (!isCreateOrder) {
                    getData();
                } else {
                    mTxtAntCreditPaySelected.setText(mTxtAntCreditPaySelectedValue3);
                    mTxtAntCreditPaySelectedTan.setText(mTxtAntCreditPaySelectedValue3);
                }
            }
        });
        layout_antcreditpay_s_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAntQi = 6;
                mAntcreditpayPopupLayout.dismiss();
                ivAntS3.setImageResource(R.mipmap.selected_gray);
                ivAntS6.setImageResource(R.mipmap.selected_s);
                ivAntS12.setImageResource(R.mipmap.selected_gray);
                if (!isCreateOrder) {
                    getData();
                } else {
                    mTxtAntCreditPaySelected.setText(mTxtAntCreditPaySelectedValue6);
                    mTxtAntCreditPaySelectedTan.setText(mTxtAntCreditPaySelectedValue6);
                }
            }
        });
        layout_antcreditpay_s_12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAntQi = 12;
                mAntcreditpayPopupLayout.dismiss();
                ivAntS3.setImageResource(R.mipmap.selected_gray);
                ivAntS6.setImageResource(R.mipmap.selected_gray);
                ivAntS12.setImageResource(R.mipmap.selected_s);
                if (!isCreateOrder) {
                    getData();
                } else {
                    mTxtAntCreditPaySelected.setText(mTxtAntCreditPaySelectedValue12);
                    mTxtAntCreditPaySelectedTan.setText(mTxtAntCreditPaySelectedValue12);
                }
            }
        });


        // Assigned after the row listeners are attached. This works because the listeners read the
        // field only when clicked, by which point it is set.
        mAntcreditpayPopupLayout = PopupLayout.init(this, antcreditpayPopView);


        // Payment-method popup, shown after an order is created. It holds the method rows, the pay
        // button, the countdown label and the installment row.
        payPopView = View.inflate(this, R.layout.layout_payment_mode, null);
        ImageView img5Close = payPopView.findViewById(R.id.imgClose);
        img5Close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPayPopupLayout.dismiss();
            }
        });
        mWechatImage = payPopView.findViewById(R.id.imgWechat);
        mAlipayImage = payPopView.findViewById(R.id.imgAlipay);
        mAntcreditPayImage = payPopView.findViewById(R.id.imgAntcreditPay);

        txtPay = payPopView.findViewById(R.id.txtPay);
        txtTime = payPopView.findViewById(R.id.txtTime);

        mTxtAntCreditPaySelectedTan = payPopView.findViewById(R.id.txtAntCreditPaySelected);
        mAntcreditPaySelectLayout = payPopView.findViewById(R.id.antcreditPaySelectLayout);

        LinearLayout layoutAlipay = payPopView.findViewById(R.id.alipayLayout);
        // Choosing Alipay hides the installment row and relabels the pay button with the final
        // amount. Without settlement data the label is left as it was.
        layoutAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = "alipay";
                mWechatImage.setBackgroundResource(R.mipmap.settle_accounts_selected);
                mAntcreditPayImage.setBackgroundResource(R.mipmap.settle_accounts_selected);
                mAlipayImage.setBackgroundResource(R.mipmap.settle_accounts_selected_s);

                mAntcreditPaySelectLayout.setVisibility(View.GONE);
                if (mSettleAccountsBean != null && mSettleAccountsBean.getOrder_detail() != null) {
                    txtPay.setCenterString("支付宝(" + (TextUtils.isEmpty(mSettleAccountsBean.getOrder_detail().getFinal_amount()) ? "" : mSettleAccountsBean.getOrder_detail().getFinal_amount()) + ")元");
                }
            }
        });
        LinearLayout layoutWechat = payPopView.findViewById(R.id.wechatLayout);
        layoutWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = "wechatPay";
                mWechatImage.setBackgroundResource(R.mipmap.settle_accounts_selected_s);
                mAlipayImage.setBackgroundResource(R.mipmap.settle_accounts_selected);
                mAntcreditPayImage.setBackgroundResource(R.mipmap.settle_accounts_selected);

                mAntcreditPaySelectLayout.setVisibility(View.GONE);
                if (mSettleAccountsBean != null && mSettleAccountsBean.getOrder_detail() != null) {
                    txtPay.setCenterString("微信支付(" + (TextUtils.isEmpty(mSettleAccountsBean.getOrder_detail().getFinal_amount()) ? "" : mSettleAccountsBean.getOrder_detail().getFinal_amount()) + ")元");
                }
            }
        });

        LinearLayout layoutAntcreditPay = payPopView.findViewById(R.id.antcreditPayLayout);
        // Choosing installments ticks that row and reveals the row that opens the term popup.
        layoutAntcreditPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = "antcreditPay";
                mAntcreditPayImage.setBackgroundResource(R.mipmap.settle_accounts_selected_s);
                mAlipayImage.setBackgroundResource(R.mipmap.settle_accounts_selected);
                mWechatImage.setBackgroundResource(R.mipmap.settle_accounts_selected);

                mAntcreditPaySelectLayout.setVisibility(View.VISIBLE);
                if (mSettleAccountsBean != null && mSettleAccountsBean.getOrder_detail() != null) {
                    txtPay.setCenterString("花呗分期(" + (TextUtils.isEmpty(mSettleAccountsBean.getOrder_detail().getFinal_amount()) ? "" : mSettleAccountsBean.getOrder_detail().getFinal_amount()) + ")元");
                }
            }
        });
        // Tapping the installment row inside the pay popup opens the term popup on top of it.
        mAntcreditPaySelectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAntcreditpayPopupLayout != null) {
                    mAntcreditpayPopupLayout.show();
                }
            }
        });

        LinearLayout layoutPay = payPopView.findViewById(R.id.layoutPay);
        // Every branch sends the order id from mCheckOutBean. WeChat additionally needs an SDK
        // instance and an installed client before documents are requested.
        txtPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (payType.equals("wechatPay")) {
                    IWXAPI iwxapi = AppLifecycleImpl.getIwxapi();
                    if (iwxapi == null) {
                        MToast.makeTextShort(getApplicationContext(), "微信API为NULL！");
                        return;
                    }
                    // Passing either the SDK's install check or the utility's package check is
                    // enough to proceed.
                    boolean isPaySupported = iwxapi.isWXAppInstalled() || NorberexUtils.isWeixinAvilible(SettleAccountsActivity.this);
                    if (!isPaySupported) {
                        MToast.makeTextShort(getApplicationContext(), "请安装最新版微信客户端!");
                        return;
                    }
                    mPresenter.getPaymentDocuments("12", mCheckOutBean.getOrder_id(), "appweixin", "order");
                } else if (payType.equals("antcreditPay")) {
                    // For installments, the chosen term count is sent as the first argument. For
                    // example, it is 6 after the 6-term row was picked.
                    mPresenter.getPaymentDocuments(String.valueOf(mAntQi), mCheckOutBean.getOrder_id(), "appalipayhb", "order");
                } else {
                    mPresenter.getPaymentDocuments("3", mCheckOutBean.getOrder_id(), "appalipay", "order");
                }
            }
        });


        // Closing the popup by any route, including the close icon and countdown completion, stops
        // the timer. While isSkip is still true it also opens PayErrorActivity with the order id,
        // the total ("0" when empty) and the fee percent read from the payments list.
        mPayPopupLayout = PopupLayout.init(this, payPopView);
        mPayPopupLayout.setDismissListener(new PopupLayout.DismissListener() {
            @Override
            public void onDismiss() {
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
                if (isSkip) {
                    PayErrorActivity.startActivity(getApplicationContext(), mCheckOutBean.getOrder_id(),
                            TextUtils.isEmpty(mCheckOutBean.getTotal_amount()) ? "0" : mCheckOutBean.getTotal_amount(), mFeilv);
                }
            }
        });
        // Retry on the error view repeats the settlement request.
        mLoadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
    }

    public void onViewClicked() {
    }

    /**
     * One click dispatcher for all bound controls on the page.
     */
    @OnClick({R.id.imgBack, R.id.layoutNoReceivingAddress, R.id.layoutReceivingAddress, R.id.layoutAntcreditPaySelect, R.id.layoutGoods, R.id.layoutFullSubtraction, R.id.layoutCoupon, R.id.iv_AntcreditPay, R.id.txtPayOrder})

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.txtPayOrder:
                // Placing an order needs a default address in the settlement data even when the
                // user picked another one; the picked address, if any, then supplies the fields.
                if (mSettleAccountsBean == null || mSettleAccountsBean.getDef_arr_addr() == null) {
                    MToast.makeTextShort(this, "请添加您的收货地址");
                    return;
                }
                if (mPresenter != null) {
                    String addr_id, name, area, addr, addr_area, mobile, zipcode;
                    // The fields come from the picked address first and otherwise from the
                    // server's default address.
                    if (mAddressBean != null) {
                        addr_id = mAddressBean.getAddr_id();
                        name = mAddressBean.getName();
                        area = mAddressBean.getArea();
                        addr = mAddressBean.getAddr();
                        addr_area = mAddressBean.getAddr_area();
                        mobile = mAddressBean.getPhone().getMobile();
                        zipcode = mAddressBean.getZipcode();
                    } else {
                        SettleAccountsAddrlistBean def_arr_addr = mSettleAccountsBean.getDef_arr_addr();
                        addr_id = def_arr_addr.getAddr_id();
                        name = def_arr_addr.getName();
                        area = def_arr_addr.getArea();
                        addr = def_arr_addr.getAddr();
                        addr_area = def_arr_addr.getAddr_area();
                        mobile = def_arr_addr.getPhone().getMobile();
                        zipcode = def_arr_addr.getZipcode();
                    }
                    // Visitor ids are read from two preference files, and each is an empty string
                    // when unset.
                    SharedPreferences visitor = getSharedPreferences("visitor", MODE_PRIVATE);
                    String visitor_id = visitor.getString("visit_id", "");
                    SharedPreferences visitor1 = getSharedPreferences("aloneline_id", MODE_PRIVATE);
                    String aloneline_id = visitor1.getString("aloneline_id", "");
                    // The mobile number is passed twice. The outcome returns through
                    // createOrderSuccess or createOrderError.
                    mPresenter.orderCreate(
                            mSettleAccountsBean.getMd5_cart_info(),
                            addr_id,
                            name,
                            area,
                            addr,
                            addr_area,
                            mobile,
                            mobile,
                            zipcode,
                            "1",
                            mSettleAccountsBean.getDefault_payment().getApp_id(),
                            mEdtBuyerMessage.getText().toString(),
                            getMinfo(),
                            visitor_id,
                            aloneline_id
                    );
                }
                break;

            case R.id.layoutNoReceivingAddress:
                ArmsUtils.startActivity(AddReceivingAddressActivity.class);
                break;
            case R.id.layoutReceivingAddress:
                ArmsUtils.startActivity(ReceivingAddressActivity.class);
                break;

            case R.id.layoutGoods:
                if (mGoodsListPopupLayout != null) {
                    mGoodsListPopupLayout.show();
                }
                break;

            case R.id.layoutFullSubtraction:
                if (mFullDiscountPopupLayout != null) {
                    mFullDiscountPopupLayout.show();
                }
                break;

            case R.id.layoutCoupon:
                if (mCouponPopupLayout != null) {
                    mCouponPopupLayout.show();
                }
                break;
            case R.id.layoutAntcreditPaySelect:
                if (mAntcreditpayPopupLayout != null) {
                    mAntcreditpayPopupLayout.show();
                }
                break;

            case R.id.iv_AntcreditPay:
                // Toggles installments on the page and keeps the pay popup in step. On sets
                // payType to antcreditPay and shows both installment rows; off returns to
                // wechatPay and hides them. The Alipay tick is not touched here.
                mAntSelected = !mAntSelected;
                if (mAntSelected) {
                    mViewAntcreditPaySelect.setVisibility(View.VISIBLE);
                    mLayoutAntcreditPaySelect.setVisibility(View.VISIBLE);
                    mIvAntcreditPay.setImageResource(R.mipmap.selected_s);

                    payType = "antcreditPay";
                    mAntcreditPayImage.setBackgroundResource(R.mipmap.settle_accounts_selected_s);
                    mWechatImage.setBackgroundResource(R.mipmap.settle_accounts_selected);

                    mAntcreditPaySelectLayout.setVisibility(View.VISIBLE);



                } else {
                    mViewAntcreditPaySelect.setVisibility(View.GONE);
                    mLayoutAntcreditPaySelect.setVisibility(View.GONE);
                    mIvAntcreditPay.setImageResource(R.mipmap.selected_gray);

                    payType = "wechatPay";
                    mAntcreditPayImage.setBackgroundResource(R.mipmap.settle_accounts_selected);
                    mWechatImage.setBackgroundResource(R.mipmap.settle_accounts_selected_s);

                    mAntcreditPaySelectLayout.setVisibility(View.GONE);



                }
                break;

        }

    }

    /**
     * isCreateOrder turns true once an order exists, and mAntSelected mirrors the page toggle.
     * mAntQi is the term count, 3 by default. mFeilv is the seller fee percent string, "0" until a
     * payments list supplies it, and mFeilvFree is the suffix added to fee tips when fees are
     * waived.
     */
    private Boolean isCreateOrder = false;
    private Boolean mAntSelected = false;
    private int mAntQi = 3;
    private String mFeilv = "0";
    private String mFeilvFree = "";

    /**
     * Builds the per-product extra-info string sent with the order. For each map key it appends
     * the key, an underscore, the name of the entry's first item and another underscore, then each
     * matching cart line's handinch followed by a colon. Example: key 12, name size and one
     * matching line with L give 12_size_L:, and cutting the last character leaves 12_size_L. No
     * bean or no map yields an empty string.
     */
    private String getMinfo() {
        String minfo = "";
        if (mSettleAccountsBean == null || mSettleAccountsBean.getMinfo() == null) {
            return minfo;
        }
        Map<String, SettleAccountsMinfolBean> settleAccountsMinfolBeanHashMap = mSettleAccountsBean.getMinfo();
        for (String key : settleAccountsMinfolBeanHashMap.keySet()) {
            // Each map entry is expected to hold at least one minfo item, because item 0 is read
            // unconditionally.
            minfo += key + "_" + settleAccountsMinfolBeanHashMap.get(key).getMinfo().get(0).getName() + "_";
            for (CartACartGoodsBean goodsBean : mSettleAccountsBean.getaCart().getGoods()) {
                if (goodsBean.getProduct_id().equals(key)) {
                    minfo += goodsBean.getHandinch() + ":";
                }
            }
        }
        // drop the trailing separator
        if (minfo.length() > 0) {
            // The cut also removes the second underscore when a key has no matching cart line; for
            // example, 12_size_ becomes 12_size.
            minfo = minfo.substring(0, minfo.length() - 1);
        }
        return minfo;
    }


    @Subscriber
    public void onEvent(ChangeReceivingEvent event) {
        // An address change elsewhere triggers a full refetch rather than a local update.
        getData();
    }

    @Subscriber
    public void onEvent(SelectedReceivingEvent event) {
        // Null beans are ignored. Otherwise the chosen address replaces the card's contents and is
        // kept for ordering.
        if (event.getBean() != null) {
            mAddressBean = event.getBean();
            mLayoutReceivingAddress.setVisibility(View.VISIBLE);
            mLayoutNoReceivingAddress.setVisibility(View.GONE);
            mTxtName.setText(TextUtils.isEmpty(mAddressBean.getName()) ? "" : mAddressBean.getName());
            String strPhone = "";
            if (mAddressBean.getPhone() != null) {
                if (!TextUtils.isEmpty(mAddressBean.getPhone().getMobile())) {
                    strPhone = mAddressBean.getPhone().getMobile();
                }
            }
            mTxtPhone.setText(strPhone);
            String strAddress = "";
            // Area and street are joined with no separator, and empty parts contribute nothing.
            strAddress = (TextUtils.isEmpty(mAddressBean.getAddr_area()) ? "" : mAddressBean.getAddr_area()) + (TextUtils.isEmpty(mAddressBean.getAddr()) ? "" : mAddressBean.getAddr());
            mTxtAddress.setText(strAddress);
        }
    }

    @Subscriber
    public void onEvent(MessageEvent event) {
        // Event 10026 ends the flow: isSkip is cleared before dismissing, so the dismiss listener
        // skips PayErrorActivity. Then the order id is stored in AppData and MainActivity is
        // started.
        if (event.getId() == 10026) {
            isSkip = false;
            if (mPayPopupLayout != null) {
                mPayPopupLayout.dismiss();
            }
            AppData.getInstance().setmWaitOrdersuccpayluckdrawtips(mCheckOutBean.getOrder_id());
            ArmsUtils.startActivity(MainActivity.class);
        } else if (event.getId() == 10027) {
            isSkip = false;
            mPayPopupLayout.dismiss();
            EventBus.getDefault().post(new FinishActivityEvent());
            finish();
        }
    }

    private void getData() {
        // Guards against calls that arrive before Dagger injection has supplied the presenter.
        if (mPresenter != null) {
            mPresenter.getSettlementData();
        }
    }

    @Override
    public void showLoading() {
        if (isShowDialog) {
            MProgressDialog.showProgress(this);
        }
    }

    @Override
    public void hideLoading() {
        if (isShowDialog) {
            MProgressDialog.dismissProgress();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void addSettlementData(SettleAccountsBean settleAccountsBean) {
        // A null bean shows the empty state. Otherwise the bean is stored, each section is shown
        // or hidden depending on which parts are present, and the content view is revealed at the
        // end.
        if (settleAccountsBean != null) {
            isShowDialog = true;
            mSettleAccountsBean = settleAccountsBean;
            SettleAccountsAddrlistBean def_arr_addr = settleAccountsBean.getDef_arr_addr();
            // Without a default address, the add-address prompt replaces the address card.
            if (def_arr_addr != null) {
                mLayoutReceivingAddress.setVisibility(View.VISIBLE);
                mLayoutNoReceivingAddress.setVisibility(View.GONE);
                mTxtName.setText(TextUtils.isEmpty(settleAccountsBean.getDef_arr_addr().getName()) ? "" : settleAccountsBean.getDef_arr_addr().getName());
                String strPhone = "";
                if (settleAccountsBean.getDef_arr_addr().getPhone() != null) {
                    if (!TextUtils.isEmpty(settleAccountsBean.getDef_arr_addr().getPhone().getMobile())) {
                        strPhone = settleAccountsBean.getDef_arr_addr().getPhone().getMobile();
                    }
                }
                mTxtPhone.setText(strPhone);
                String strAddress = "";
                strAddress = (TextUtils.isEmpty(settleAccountsBean.getDef_arr_addr().getAddr_area()) ? "" : settleAccountsBean.getDef_arr_addr().getAddr_area()) + (TextUtils.isEmpty(settleAccountsBean.getDef_arr_addr().getAddr()) ? "" : settleAccountsBean.getDef_arr_addr().getAddr());
                mTxtAddress.setText(strAddress);
            } else {
                mLayoutReceivingAddress.setVisibility(View.GONE);
                mLayoutNoReceivingAddress.setVisibility(View.VISIBLE);
            }
            if (settleAccountsBean.getaCart() != null) {
                if (settleAccountsBean.getaCart().getGoods() != null) {
                    // Counts cart lines, that is the list size. For example, three lines give 3
                    // 件商品.
                    mTxtGoodsNumber.setText(settleAccountsBean.getaCart().getGoods().size() + " 件商品");
                    // The same goods list feeds the horizontal strip and a new adapter for the
                    // popup.
                    mAdapter.setNewData(settleAccountsBean.getaCart().getGoods());
                    SettleAccountsGoodsAdapter adapter = new SettleAccountsGoodsAdapter(this, settleAccountsBean.getaCart().getGoods());
                    goodsRecyclerView.setAdapter(adapter);
                }

                if (settleAccountsBean.getaCart().getPromotion() != null && settleAccountsBean.getaCart().getPromotion().getOrder() != null) {
                    mViewFullSubtraction.setVisibility(View.VISIBLE);
                    mLayoutFullSubtraction.setVisibility(View.VISIBLE);

                    List<SettleAccountsACartPromotionOrderBean> list = new ArrayList<>();
                    // The promotion map's values are copied into a list for the adapter, and the
                    // keys are dropped.
                    for (String key : settleAccountsBean.getaCart().getPromotion().getOrder().keySet()) {
                        list.add(settleAccountsBean.getaCart().getPromotion().getOrder().get(key));
                    }
                    FullDiscountAdapter adapter = new FullDiscountAdapter(list);
                    fullDiscountRecyclerView.setAdapter(adapter);
                } else {
                    mViewFullSubtraction.setVisibility(View.GONE);
                    mLayoutFullSubtraction.setVisibility(View.GONE);
                }
            }
            if (settleAccountsBean.getPromotion_default_order() != null) {
                // The discount text updates only when a default promotion is present; otherwise it
                // keeps its earlier text.
                mTxtFullSubtraction.setText("- ¥ " + (TextUtils.isEmpty(settleAccountsBean.getPromotion_default_order().getDiscount_amount()) ? "" : settleAccountsBean.getPromotion_default_order().getDiscount_amount()));
            }
            if (settleAccountsBean.getGift() != null) {
                mTxtGift.setText(TextUtils.isEmpty(settleAccountsBean.getGift().getName()) ? "" : settleAccountsBean.getGift().getName());
                mLayoutGift.setVisibility(View.VISIBLE);
                mViewGift.setVisibility(View.VISIBLE);
            } else {
                mLayoutGift.setVisibility(View.GONE);
                mViewGift.setVisibility(View.GONE);
            }

            // Looks for the installment method among the payments. A seller percent of exactly
            // "100" zeroes the three rates and sets the waived suffix, while mFeilv keeps whatever
            // string the server sent.
            if (settleAccountsBean.getPayments() != null) {
                for (PaymentsBean bean : settleAccountsBean.getPayments()
                ) {
                    if (bean.getApp_id().equals("appalipayhb")) {
                        mFeilv = bean.getSupportCurrency().getHb_fq_seller_percent();
                        if (mFeilv.equals("100")) {
                            antfeilv[0] = 0;
                            antfeilv[1] = 0;
                            antfeilv[2] = 0;
                            mFeilvFree = "（免息中）";
                        }
                    }

                }
            }


            if (settleAccountsBean.getOrder_detail() != null) {
                mTxtAmount.setText(TextUtils.isEmpty(settleAccountsBean.getOrder_detail().getFinal_amount()) ? "" : settleAccountsBean.getOrder_detail().getFinal_amount());
                mTxtTotal.setText("合计：¥" + (TextUtils.isEmpty(settleAccountsBean.getOrder_detail().getCost_item()) ? "" : settleAccountsBean.getOrder_detail().getCost_item()));
                mTxtTotal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
                mLayoutAmount.setVisibility(View.VISIBLE);
                mTxtTotal.setVisibility(View.VISIBLE);

                // Double.valueOf needs final_amount to be a numeric string here.
                String finalAmount = settleAccountsBean.getOrder_detail().getFinal_amount();
                DecimalFormat mDecimalFormat = new DecimalFormat("0.00");

                // Quote for n terms: the principal is finalAmount/n and the fee is
                // finalAmount*rate/100/n, both printed with two decimals. For 100.00 over 3 terms
                // at 2.3 this gives 33.33 + 0.77, shown as ￥34.10x3期.
                Double limitTerm3 = Double.valueOf(finalAmount) / 3;
                Double feilv3 = Double.valueOf(finalAmount) * antfeilv[0] / 100 / 3;
                mTxtAntfeilv3Value = "￥" + mDecimalFormat.format(limitTerm3 + feilv3) + "x" + "3期";
                // The float rate prints as 2.3 and 0% is appended, so the tip reads 费率2.30%; with
                // a zeroed rate it reads 0.00% followed by the waived suffix.
                mTxtAntfeilvTips3Value = "手续费" + mDecimalFormat.format(feilv3) + "元/期，费率" + antfeilv[0] + "0%" + mFeilvFree;
                mTxtAntfeilv3.setText(mTxtAntfeilv3Value);
                mTxtAntfeilvTips3.setText(mTxtAntfeilvTips3Value);

                // Summary form with spaces around x, used by the page row and the pay popup.
                mTxtAntCreditPaySelectedValue3 = "￥" + mDecimalFormat.format(limitTerm3 + feilv3) + " x " + "3期";

                Double limitTerm6 = Double.valueOf(finalAmount) / 6;
                Double feilv6 = Double.valueOf(finalAmount) * antfeilv[1] / 100 / 6;
                mTxtAntfeilv6Value = "￥" + mDecimalFormat.format(limitTerm6 + feilv6) + "x" + "6期";
                mTxtAntfeilvTips6Value = "手续费" + mDecimalFormat.format(feilv6) + "元/期，费率" + antfeilv[1] + "0%" + mFeilvFree;
                mTxtAntfeilv6.setText(mTxtAntfeilv6Value);
                mTxtAntfeilvTips6.setText(mTxtAntfeilvTips6Value);

                mTxtAntCreditPaySelectedValue6 = "￥" + mDecimalFormat.format(limitTerm6 + feilv6) + " x " + "6期";

                Double limitTerm12 = Double.valueOf(finalAmount) / 12;
                Double feilv12 = Double.valueOf(finalAmount) * antfeilv[2] / 100 / 12;
                mTxtAntfeilv12Value = "￥" + mDecimalFormat.format(limitTerm12 + feilv12) + "x" + "12期";
                mTxtAntfeilvTips12Value = "手续费" + mDecimalFormat.format(feilv12) + "元/期，费率" + antfeilv[2] + "0%" + mFeilvFree;
                mTxtAntfeilv12.setText(mTxtAntfeilv12Value);
                mTxtAntfeilvTips12.setText(mTxtAntfeilvTips12Value);

                mTxtAntCreditPaySelectedValue12 = "￥" + mDecimalFormat.format(limitTerm12 + feilv12) + " x " + "12期";

                // Shows the summary for the current term. A term other than 3, 6 or 12 would leave
                // the labels unchanged.
                switch (mAntQi) {
                    case 3:
                        mTxtAntCreditPaySelected.setText(mTxtAntCreditPaySelectedValue3);
                        mTxtAntCreditPaySelectedTan.setText(mTxtAntCreditPaySelectedValue3);
                        break;
                    case 6:
                        mTxtAntCreditPaySelected.setText(mTxtAntCreditPaySelectedValue6);
                        mTxtAntCreditPaySelectedTan.setText(mTxtAntCreditPaySelectedValue6);
                        break;
                    case 12:
                        mTxtAntCreditPaySelected.setText(mTxtAntCreditPaySelectedValue12);
                        mTxtAntCreditPaySelectedTan.setText(mTxtAntCreditPaySelectedValue12);
                        break;
                }
            }

            // The coupon line updates only when a total is present; otherwise it keeps its
            // previous text.
            if (!TextUtils.isEmpty(settleAccountsBean.getCoupon_promotion_total())) {
                mTxtCoupon.setText("- ¥ " + settleAccountsBean.getCoupon_promotion_total());
            }
            if (settleAccountsBean.getAll_coupons() != null) {
                SettleAccountsCouponAdapter settleAccountsCouponAdapter = new SettleAccountsCouponAdapter();
                // The adapter gets the first used coupon id, or -1 when none is used.
                if (settleAccountsBean.getCoupon_useds() != null && settleAccountsBean.getCoupon_useds().size() > 0) {
                    settleAccountsCouponAdapter.setRuleId(settleAccountsBean.getCoupon_useds().get(0));
                } else {
                    settleAccountsCouponAdapter.setRuleId("-1");
                }
                settleAccountsCouponAdapter.setNewData(settleAccountsCouponAdapter.filteredData(settleAccountsBean.getAll_coupons()));
                couponRecyclerView.setAdapter(settleAccountsCouponAdapter);
                // Picking a coupon applies its code through the presenter. addCouponSuccess then
                // refetches the whole page.
                settleAccountsCouponAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                        mPresenter.addCoupon(settleAccountsCouponAdapter.getData().get(position).getMemc_code());

                        mCouponPopupLayout.dismiss();
                    }
                });
            }
            mLoadingLayout.showContent();
        } else {
            mLoadingLayout.showEmpty();
        }
    }

    @Override
    public void getSettlementDataError(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            MToast.makeTextShort(this, msg);
        }
        mLoadingLayout.showError();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void createOrderSuccess(CheckOutBean checkOutBean) {
        // Stores the order and labels the pay button from the page toggle, installments or WeChat.
        // It then starts the countdown before showing the popup. From here on, the term rows
        // update labels instead of refetching.
        if (mPayPopupLayout != null) {
            mCheckOutBean = checkOutBean;
            if (mSettleAccountsBean != null && mSettleAccountsBean.getOrder_detail() != null) {
                String strPayType = mAntSelected ? "花呗分期" : "微信支付";
                txtPay.setCenterString(strPayType + "(" + (TextUtils.isEmpty(mSettleAccountsBean.getOrder_detail().getFinal_amount()) ? "" : mSettleAccountsBean.getOrder_detail().getFinal_amount()) + ")元");

            }
            startCountdown();
            mPayPopupLayout.show();
            isCreateOrder = true;
        }

    }

    @Override
    public void createOrderError(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            MToast.makeTextShort(this, msg);
        }
    }

    private void startCountdown() {
        // The interval fires at once and then every second, and take keeps ticks 0 to 119, which
        // map to 120 down to 1. The label therefore reads 02:00 first and 00:01 last. Completion
        // closes the popup, which runs the dismiss listener.
        Observable.interval(0, 1, TimeUnit.SECONDS)//每1秒发射一条数据
                .take(120)//接收120条后，结束
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return 120 - aLong;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())//放在主线程显示
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so that the popup's dismiss listener can stop the timer.
                        disposable = d;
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
                        try {
                            mPayPopupLayout.dismiss();
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * Formats seconds as mm:ss, with a leading zero on single-digit minutes and seconds. Examples:
     * 5 gives 00:05, 45 gives 00:45, 120 gives 02:00 and 605 gives 10:05. Values of 3600 and above
     * give 00:00.
     */
    public static String getTime(int totalSecond) {
        String second;
        String minute;
        String result;
        String h1;
        if (totalSecond < 10) {
            h1 = "00:0";
            result = h1 + totalSecond;
        } else if (totalSecond < 60) {
            h1 = "00:";
            result = h1 + totalSecond;
        } else if (totalSecond < 60 * 60) {
            int split = totalSecond / 60;
            second = Integer.toString(totalSecond - split * 60);

            if (split < 10) {
                if (Integer.parseInt(second) < 10) {
                    result = "0" + split + ":0" + second;
                } else {
                    result = "0" + split + ":" + second;
                }
            } else {
                if (Integer.parseInt(second) < 10) {
                    result = split + ":0" + second;
                } else {
                    result = split + ":" + second;
                }
            }
        } else {
            result = "00:00";
        }

        return result;
    }

    @Override
    public void addPaymentDocuments(PaymentDocumentsBean paymentDocumentsBean) {
        if (paymentDocumentsBean != null) {
            // The lucky-draw value is stored before either payment path starts.
            AppData.getInstance().setmOrdersuccpayluckdraw(paymentDocumentsBean.getOrdersuccpayluckdraw());

            // A non-empty appid selects the WeChat path. Otherwise the documents are treated as an
            // Alipay order.
            if (!TextUtils.isEmpty(paymentDocumentsBean.getAppid())) {
                //微信
                IWXAPI iwxapi = AppLifecycleImpl.getIwxapi();
                if (iwxapi == null) {
                    MToast.makeTextShort(getApplicationContext(), "微信API为NULL！");
                    return;
                }
                // Copies each signed field from the documents into the WeChat request unchanged.
                PayReq payReq = new PayReq();
                payReq.appId = paymentDocumentsBean.getAppid();
                payReq.partnerId = paymentDocumentsBean.getPartnerid();
                payReq.prepayId = paymentDocumentsBean.getPrepayid();
                payReq.nonceStr = paymentDocumentsBean.getNoncestr();
                payReq.timeStamp = paymentDocumentsBean.getTimestamp();
                payReq.packageValue = paymentDocumentsBean.getPackageX();
                payReq.sign = paymentDocumentsBean.getSign();
                iwxapi.sendReq(payReq);
            } else {
                //支付宝支付
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // payV2 blocks until the Alipay flow ends, so it runs on its own thread.
                        // The result map is posted back through mHandler.
                        PayTask alipay = new PayTask(SettleAccountsActivity.this);
                        // The signed order string is the encoded order info followed by &sign= and
                        // the signature.
                        Map<String, String> result = alipay.payV2((paymentDocumentsBean.getOrderInfoEncoded() + "&sign=" + paymentDocumentsBean.getSign()), true);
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
        if (!TextUtils.isEmpty(msg)) {
            MToast.makeTextShort(this, msg);
        }
    }

    //支付宝的支付状态处理
    private Handler mHandler = new Handler(new Handler.Callback() {
        // The Handler is created while the activity is constructed, so this callback runs on that
        // thread's looper, where UI changes are allowed.
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {

                case ALI_SDK_PAY_FLAG: {
                    // Wraps the raw result map so its status and memo can be read.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        MToast.makeTextShort(getApplicationContext(), "支付成功");
                        // Same steps as event 10026: isSkip is cleared before dismissing, then the
                        // order id is recorded and MainActivity is started.
                        isSkip = false;
                        mPayPopupLayout.dismiss();

                        AppData.getInstance().setmWaitOrdersuccpayluckdrawtips(mCheckOutBean.getOrder_id());


                        ArmsUtils.startActivity(MainActivity.class);
                    } else {
                        // Shows the memo when the SDK returned one, otherwise a generic failure
                        // text, and then routes through event 10027 to close this screen.
                        if (TextUtils.isEmpty(payResult.getMemo())) {
                            MToast.makeTextShort(SettleAccountsActivity.this, "支付失败");
                        } else {
                            MToast.makeTextShort(SettleAccountsActivity.this, payResult.getMemo());
                        }
                        EventBus.getDefault().post(new MessageEvent(10027));
                    }
                    break;
                }

            }
            // Returning false lets the Handler's own handleMessage run as well; since it is not
            // overridden, nothing more happens.
            return false;
        }

    });

    @Override
    public void addCouponSuccess() {
        // Applying a coupon changes the totals on the server, so the whole page is refetched.
        getData();
    }

    @Override
    public void addCouponError(String msg) {
        MToast.makeTextShort(this, msg);
    }
}
