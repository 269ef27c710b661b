/*
 * Shows one order fetched by the presenter and lets the user act on it according to its numeric
 * status, including paying for it. initData reads the intent extras, builds the goods list popup
 * and calls getData. The presenter answers through addData, which fills the views and stores mBean
 * and statusCode, then calls setButton and setFlowPath. For status 0 the primary button asks for
 * the payment list, and getPaymentListSuccess builds and opens the payment popup with a 120-second
 * countdown. The pay button requests payment documents, and addPaymentDocuments starts WeChat or
 * Alipay. Alipay results come back through mHandler as events that onEvent turns into dismissing
 * the popup and reloading; click handlers read mBean, so they assume addData has run.
 */
package com.norberex.shop.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.progressbar.BGAProgressBar;

import com.alipay.sdk.app.PayTask;
import com.allen.library.SuperTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.codingending.popuplayout.PopupLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.maning.mndialoglibrary.MProgressDialog;
import com.maning.mndialoglibrary.MToast;
import com.norberex.shop.R;
import com.norberex.shop.app.AppData;
import com.norberex.shop.app.AppLifecycleImpl;
import com.norberex.shop.di.component.DaggerOrderDetailsComponent;
import com.norberex.shop.di.module.OrderDetailsModule;
import com.norberex.shop.mvp.contract.OrderDetailsContract;
import com.norberex.shop.mvp.model.bean.OrderBean;
import com.norberex.shop.mvp.model.bean.OrderDetailsBean;
import com.norberex.shop.mvp.model.bean.PayResult;
import com.norberex.shop.mvp.model.bean.PaymentDocumentsBean;
import com.norberex.shop.mvp.model.bean.PaymentListBean;
import com.norberex.shop.mvp.presenter.OrderDetailsPresenter;
import com.norberex.shop.mvp.ui.adapter.OrderDetailsAdapter;
import com.norberex.shop.mvp.ui.adapter.OrderDetailsGoodsAdapter;
import com.norberex.shop.mvp.ui.event.MessageEvent;
import com.norberex.shop.utils.NorberexUtils;
import com.norberex.shop.widget.CustomLoadMoreView;
import com.norberex.shop.widget.DialogConfirm;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 订单详情
 */
public class OrderDetailsActivity extends BaseActivity<OrderDetailsPresenter> implements OrderDetailsContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.txtName)
    TextView mTxtName;
    @BindView(R.id.txtPhone)
    TextView mTxtPhone;
    @BindView(R.id.txtAddress)
    TextView mTxtAddress;
    @BindView(R.id.txtPayMode)
    TextView mTxtPayMode;
    @BindView(R.id.txtTotalCommodities)
    TextView mTxtTotalCommodities;
    @BindView(R.id.txtFullSubtraction)
    TextView mTxtFullSubtraction;
    @BindView(R.id.txtAmountPayable)
    TextView mTxtAmountPayable;
    @BindView(R.id.txtCoupon)
    TextView mTxtCoupon;
    @BindView(R.id.txtOrderNumber)
    TextView mTxtOrderNumber;
    @BindView(R.id.txtOrderTime)
    TextView mTxtOrderTime;
    @BindView(R.id.loadingLayout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.imgBack)
    ImageView mImgBack;
    @BindView(R.id.img_right)
    ImageView mImgRight;
    @BindView(R.id.layout_title)
    RelativeLayout mLayoutTitle;
    @BindView(R.id.txt_pay_status)
    TextView mTxtPayStatus;
    @BindView(R.id.layout_received_address)
    RelativeLayout mLayoutReceivingAddress;
    @BindView(R.id.layout_logistics)
    LinearLayout mLayoutLogistics;
    @BindView(R.id.txtLogisticsInfo)
    TextView mTxtLogisticsInfo;
    @BindView(R.id.txtTime)
    TextView mTxtTime;
    @BindView(R.id.progressPay)
    BGAProgressBar mProgressPay;
    @BindView(R.id.imgMake)
    ImageView mImgMake;
    @BindView(R.id.txtMake)
    TextView mTxtMake;
    @BindView(R.id.progressMake)
    BGAProgressBar mProgressMake;
    @BindView(R.id.imgSendGoods)
    ImageView mImgSendGoods;
    @BindView(R.id.txtSendGoods)
    TextView mTxtSendGoods;
    @BindView(R.id.progressSendGoods)
    BGAProgressBar mProgressSendGoods;
    @BindView(R.id.imgSignIn)
    ImageView mImgSignIn;
    @BindView(R.id.txtSignIn)
    TextView mTxtSignIn;
    @BindView(R.id.progressSignIn)
    BGAProgressBar mProgressSignIn;
    @BindView(R.id.imgEvaluate)
    ImageView mImgEvaluate;
    @BindView(R.id.txtEvaluate)
    TextView mTxtEvaluate;
    @BindView(R.id.txtBuyerMessage)
    TextView mTxtBuyerMessage;
    @BindView(R.id.txtOrderNumberHint)
    TextView mTxtOrderNumberHint;
    @BindView(R.id.layoutBlack)
    LinearLayout mLayoutBlack;
    @BindView(R.id.txtBlack)
    SuperTextView mTxtBlack;
    @BindView(R.id.txtWhite)
    TextView mTxtWhite;
    @BindView(R.id.txtOrder)
    TextView mTxtOrder;
    @BindView(R.id.layout_flow_path)
    LinearLayout mLayoutFlowPath;
    @BindView(R.id.layoutService)
    LinearLayout mLayoutService;
    @BindView(R.id.txtPay)
    TextView mTxtPay;
    @BindView(R.id.layoutGoods)
    RelativeLayout mLayoutGoods;
    @BindView(R.id.txtGoddsNumber)
    TextView mTxtGoddsNumber;
    @BindView(R.id.txt_bottom)
    SuperTextView mTxtBottom;
    TextView mTxtSfExpress;
    private OrderDetailsAdapter mAdapter;
    private RecyclerView goodsRecyclerView;
    /**
     * Subscription of the running payment countdown; startCountdown stores it and the payment
     * popup's dismiss listener disposes it so the timer stops with the popup.
     */
    private Disposable disposable;
    /**
     * Rebuilt by every setPayLayout call, so it refers to the popup most recently shown.
     */
    private PopupLayout mPayPopupLayout;//支付框
    /**
     * Opened on top of the payment popup from its installment row; also rebuilt by every
     * setPayLayout call.
     */
    private PopupLayout mAntcreditpayPopupLayout;//花呗分期选择框
    /**
     * Pay button inside the payment popup; its label is rewritten whenever the pay type changes.
     */
    private SuperTextView txtPay;
    /**
     * Countdown text inside the payment popup, updated once per second by startCountdown.
     */
    private TextView txtTime;
    /**
     * When true, dismissing the payment popup toasts a cancel message; onEvent sets it false
     * before dismissing after a payment result, and the dismiss listener sets it back to true.
     */
    private boolean isShow = true;
    /**
     * Chosen number of installments, always 3, 6 or 12; it survives setPayLayout rebuilds, so the
     * previous choice stays selected, and it is sent as the first argument of getPaymentDocuments
     * for antcreditPay.
     */
    private int mAntQi = 3;
    /**
     * Percent fee rates for 3, 6 and 12 installments in that order; settleAntcreditPay reads index
     * 0, 1 and 2, and initData zeroes all three when the feilv extra is "100".
     */
    private float[] antfeilv = new float[]{2.3f, 4.5f, 7.5f};
    /**
     * Stays "0" only if reading the extras throws; a present bundle without the key yields "".
     */
    private String mFeilv = "0";//费率
    /**
     * Appended to every fee tip built in settleAntcreditPay; non-empty only in the zero-rate case.
     */
    private String mFeilvFree = "";//费率提示（免息中）
    /**
     * The value "1" makes addData offer the lucky draw dialog after the order loads.
     */
    private String mShowLuckDrawTips;
    private TextView mTxtAntfeilv3;
    private TextView mTxtAntfeilvTips3;
    private TextView mTxtAntfeilv6;
    private TextView mTxtAntfeilvTips6;
    private TextView mTxtAntfeilv12;
    private TextView mTxtAntfeilvTips12;
    private TextView mTxtAntCreditPaySelected;
    private View antcreditpayPopView;
    private View payPopView;
    /**
     * The nine strings below cache the text computed by settleAntcreditPay; the three
     * SelectedValue ones feed the selected-installment label according to mAntQi.
     */
    private String mTxtAntfeilv3Value;
    private String mTxtAntfeilvTips3Value;
    private String mTxtAntfeilv6Value;
    private String mTxtAntfeilvTips6Value;
    private String mTxtAntfeilv12Value;
    private String mTxtAntfeilvTips12Value;
    private String mTxtAntCreditPaySelectedValue3;
    private String mTxtAntCreditPaySelectedValue6;
    private String mTxtAntCreditPaySelectedValue12;

    /**
     * Intent extra keys shared by startActivity and initData; both sides must use the same keys.
     */
    public static final String EXTRA_ORDER_ID = "orderId";
    public static final String EXTRA_FEILV = "feilv";
    public static final String EXTRA_SHOWLUCKDRAWTIPS = "showLuckDrawTips";
    private String orderId;
    private OrderBean mBean;
    /**
     * Order status from the last addData; -1 matches no case in setButton, setFlowPath or
     * onViewClicked, so before the first load the buttons do nothing.
     */
    private int statusCode = -1;
    /**
     * False during the first load so showLoading skips the progress dialog; addData sets it true,
     * so later reloads do show the dialog.
     */
    private boolean isShowProgress;

    /**
     * One of "wechatPay", "alipay" or "antcreditPay"; the pay button dispatches on it, and
     * setPayLayout resets it to "wechatPay" to match the popup's default label.
     */
    private String payType = "wechatPay";

    /**
     * Popup content holding the full goods list; inflated once in initData and filled with an
     * adapter in addData.
     */
    private View goodsListPopView;
    /**
     * Opened from a goods item tap or the goods row; null checks guard clicks that arrive before
     * initData creates it.
     */
    private PopupLayout mGoodsListPopupLayout;

    /**
     * Message code that tags Alipay results sent to mHandler.
     */
    private static final int ALI_SDK_PAY_FLAG = 1;
    /**
     * Created while the activity is constructed on the main thread, so it runs on the main looper;
     * this lets the Alipay worker thread hand its result back to the UI.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            // Only Alipay results are handled; any other message falls through and returns false.
            if (msg.what == ALI_SDK_PAY_FLAG) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    MToast.makeTextShort(OrderDetailsActivity.this, "支付成功");
                    // onEvent answers 10026 by dismissing the payment popup without the cancel
                    // toast and then offering the lucky draw or reloading.
                    EventBus.getDefault().post(new MessageEvent(10026));
                } else {
                    // On failure the SDK's memo text is shown when present, else a generic failure
                    // message.
                    if (TextUtils.isEmpty(payResult.getMemo())) {
                        MToast.makeTextShort(OrderDetailsActivity.this, "支付失败");
                    } else {
                        MToast.makeTextShort(OrderDetailsActivity.this, payResult.getMemo());
                    }
                    // onEvent answers 10027 by dismissing the payment popup without the cancel
                    // toast.
                    EventBus.getDefault().post(new MessageEvent(10027));
                }
            }
            // Returning false lets the Handler also run its own handleMessage, which does nothing
            // here.
            return false;

        }
    });

    /**
     * Packs the three values under the EXTRA_ keys that initData reads back.
     * FLAG_ACTIVITY_NEW_TASK lets callers pass a context that is not an Activity, such as the
     * application context.
     */
    public static void startActivity(Context context, String orderId, String feilv, String showluckdrawtips) {
        Intent intent = new Intent(context, OrderDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_ORDER_ID, orderId);
        bundle.putString(EXTRA_FEILV, feilv);
        bundle.putString(EXTRA_SHOWLUCKDRAWTIPS, showluckdrawtips);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the contract view and injects its
        // fields; mPresenter, used throughout, relies on this.
        DaggerOrderDetailsComponent
                .builder()
                .appComponent(appComponent)
                .orderDetailsModule(new OrderDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_order_details;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getExtras() is null when the activity starts without extras; the resulting exception is
        // caught and orderId becomes "", while mFeilv and mShowLuckDrawTips keep their field
        // defaults.
        try {
            orderId = getIntent().getExtras().getString(EXTRA_ORDER_ID, "");
            mFeilv = getIntent().getExtras().getString(EXTRA_FEILV, "");
            mShowLuckDrawTips = getIntent().getExtras().getString(EXTRA_SHOWLUCKDRAWTIPS, "");
        } catch (Exception e) {
            orderId = "";
        }
        // Example: with feilv "100" every rate is 0, so each fee is 0.00 and each tip reads
        // "手续费0.00元/期，费率0.00%（免息中）".
        if (mFeilv != null && mFeilv.equals("100")) {//零息分期则s3.s6.s12费率一样都是0
            mFeilvFree = "（免息中）";
            antfeilv[0] = 0;//花呗3期费率
            antfeilv[1] = 0;//花呗6期费率
            antfeilv[2] = 0;//花呗12期费率
        }
        // Horizontal goods strip; nested scrolling is off so it does not take vertical scrolling
        // from the page around it.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.setNestedScrollingEnabled(false);
        mAdapter = new OrderDetailsAdapter(this);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mRecyclerView.setAdapter(mAdapter);
        // A tap on any goods item opens the full vertical list rather than acting on that one
        // item.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mGoodsListPopupLayout != null) {
                    mGoodsListPopupLayout.show();
                }
            }
        });
        // Inflated with no parent because PopupLayout hosts it; the close icon only hides it, so
        // it can be shown again.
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
        // Loads the order once setup is done; addData fills the views when the presenter replies.
        getData();
    }

    private void getData() {
        // Skips the request when injection left no presenter.
        if (mPresenter != null) {
            mPresenter.getOrderDetail(orderId);//获取订单详情数据
        }
    }

    @Override
    public void showLoading() {
        // The dialog appears only after the first load; see isShowProgress.
        if (isShowProgress) {
            MProgressDialog.showProgress(this);
        }
    }

    @Override
    public void hideLoading() {
        // Dismisses unconditionally, which is harmless when no dialog was shown.
        MProgressDialog.dismissProgress();
    }

    @Override
    public void showMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            MToast.makeTextShort(this, message);
        }
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {
        finish();
    }


    @Override
    public void addData(OrderDetailsBean bean) {
        // A missing bean or order switches the loading layout to its empty state and leaves the
        // other views untouched.
        if (bean != null && bean.getOrder() != null) {
            // Kept for the click handlers and payment popup, which read the order id and total
            // from it.
            mBean = bean.getOrder();
            if (bean.getOrder().getConsignee() != null) {
                // Empty consignee fields are shown as blank text.
                mTxtName.setText(TextUtils.isEmpty(bean.getOrder().getConsignee().getName()) ? "" : bean.getOrder().getConsignee().getName());
                mTxtPhone.setText(TextUtils.isEmpty(bean.getOrder().getConsignee().getTelephone()) ? "" : bean.getOrder().getConsignee().getTelephone());
                mTxtAddress.setText(TextUtils.isEmpty(bean.getOrder().getConsignee().getAddr()) ? "" : bean.getOrder().getConsignee().getAddr());
            }
            mTxtOrderNumber.setText(TextUtils.isEmpty(bean.getOrder().getOrder_id()) ? "" : bean.getOrder().getOrder_id());
            // The buyer message view is read-only here and its hint is cleared.
            mTxtBuyerMessage.setEnabled(false);
            mTxtBuyerMessage.setHint("");
            // statusCode must be set before setButton and setFlowPath, since both switch on it;
            // without a status object both keep their earlier state.
            if (bean.getOrder().getOrder_status() != null) {//订单状态
                mTxtPayStatus.setText(TextUtils.isEmpty(bean.getOrder().getOrder_status().getText()) ? "" : bean.getOrder().getOrder_status().getText());
                statusCode = bean.getOrder().getOrder_status().getCode();
                setButton();
                setFlowPath();
            }

            // The same product list feeds the horizontal strip and the popup list; the count label
            // is "x" plus the adapter's goods number.
            if (bean.getOrder().getProducts() != null) {//商品列表
                mAdapter.setNewData(bean.getOrder().getProducts());
                mTxtGoddsNumber.setText("x" + mAdapter.getGoodsNumber());

                OrderDetailsGoodsAdapter adapter = new OrderDetailsGoodsAdapter(this, bean.getOrder().getProducts());
                goodsRecyclerView.setAdapter(adapter);
            }
            mTxtOrderTime.setText(TextUtils.isEmpty(bean.getOrder().getCreatetime()) ? "" : bean.getOrder().getCreatetime());
            if (bean.getOrder().getPayinfo() != null) {//付款方式
                mTxtPayMode.setText(bean.getOrder().getPayinfo().getPayname());
            }
            // Amounts are shown as the server strings with a currency prefix, e.g. cost_item
            // "199.00" becomes "¥ 199.00"; an empty value becomes "¥ 0", and the discount line
            // gets a leading "- ".
            mTxtTotalCommodities.setText(TextUtils.isEmpty(bean.getOrder().getCost_item()) ? "¥ 0" : "¥ " + bean.getOrder().getCost_item());//商品总额
            mTxtFullSubtraction.setText(TextUtils.isEmpty(bean.getOrder().getPmt_order()) ? "- ¥ 0" : "- ¥ " + bean.getOrder().getPmt_order());//满减
            mTxtAmountPayable.setText(TextUtils.isEmpty(bean.getOrder().getTotal_amount()) ? "¥ 0" : "¥ " + bean.getOrder().getTotal_amount());//实付

            // The logistics row is visible only when the tracker message is exactly "ok", and then
            // shows the first tracking entry's text and time.
            if (bean.getOrder().getTrackers() != null) {//物流信息
                if (bean.getOrder().getTrackers().getMessage().equals("ok")) {
                    mLayoutLogistics.setVisibility(View.VISIBLE);
                    if (bean.getOrder().getTrackers().getData() != null && bean.getOrder().getTrackers().getData().size() > 0) {
                        mTxtLogisticsInfo.setText(bean.getOrder().getTrackers().getData().get(0).getContext());
                        mTxtTime.setText(bean.getOrder().getTrackers().getData().get(0).getTime());
                    }
                } else {
                    mLayoutLogistics.setVisibility(View.GONE);
                }
            } else {
                mLayoutLogistics.setVisibility(View.GONE);
            }
            // From here on, reloads show the progress dialog.
            isShowProgress = true;
            mLoadingLayout.showContent();
            // Passes false so the dialog does not reload; a reload would run addData again and,
            // with the extra still "1", reopen the dialog.
            if (!TextUtils.isEmpty(mShowLuckDrawTips) && mShowLuckDrawTips.equals("1")) {
                showLuckDrawTips(false);
            }
        } else {
            mLoadingLayout.showEmpty();
        }
    }

    @Override
    public void orderReBuySuccess() {//重新下单成功
        // Called after the presenter re-creates the order; uses the application context, which
        // startActivity supports through its new-task flag.
        ShoppingBagActivity.startActivity(getApplicationContext());
    }

    @Override
    public void orderDeleteSuccess() {//删除订单成功
        // Posts 100260 for subscribers, then closes this screen since the order is gone.
        EventBus.getDefault().post(new MessageEvent(100260));
        finish();
    }

    @Override
    public void remindingTheShipmentsSuccess() {
        MToast.makeTextShort(this, "已收到您的提醒，将尽快为您发货");
    }

    @Override
    public void addPaymentDocuments(PaymentDocumentsBean bean) {
        // A null bean is ignored with no message.
        if (bean == null) return;
        // Saved so showLuckDrawTips can later decide whether to offer the draw.
        AppData.getInstance().setmOrdersuccpayluckdraw(bean.getOrdersuccpayluckdraw());
        // A non-empty appid selects the WeChat path; otherwise the bean is treated as Alipay order
        // data.
        if (!TextUtils.isEmpty(bean.getAppid())) {
            final IWXAPI api = AppLifecycleImpl.getIwxapi();
            if (api == null) {
                MToast.makeTextShort(getApplicationContext(), "微信API为NULL！");
                return;
            }
            // Each PayReq field is copied one-to-one from the bean, and sendReq hands the request
            // to the WeChat app.
            PayReq request = new PayReq();
            request.appId = bean.getAppid();
            request.partnerId = bean.getPartnerid();
            request.prepayId = bean.getPrepayid();
            request.nonceStr = bean.getNoncestr();
            request.timeStamp = bean.getTimestamp();
            request.packageValue = bean.getPackageX();
            request.sign = bean.getSign();
            api.sendReq(request);
        } else {
            //启动异步任务调用支付宝支付接口
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(OrderDetailsActivity.this);
                    // The order string is the encoded order info followed by "&sign=" and the
                    // signature.
                    String resultString = bean.getOrderInfoEncoded() + "&sign=" + bean.getSign();
                    // The true argument asks the Alipay SDK to show its own loading UI.
                    Map<String, String> result = alipay.payV2(resultString, true);
                    Message msg = new Message();
                    msg.what = ALI_SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            new Thread(payRunnable).start();
        }
    }

    @Override
    public void createPaymentDocumentsError(String msg) {
        MToast.makeTextShort(this, msg);
    }


    @Override
    public void getPaymentListSuccess(List<PaymentListBean.PaymentBean> list) {
        // The payment popup is rebuilt on every request, defaulting to WeChat with the order total
        // in the label, e.g. "微信支付(99.00)元".
        setPayLayout();
        txtPay.setCenterString("微信支付(" + (TextUtils.isEmpty(mBean.getTotal_amount()) ? "" : mBean.getTotal_amount()) + ")元");
        // The countdown starts before the popup shows; when it ends the popup dismisses itself.
        startCountdown();
        mPayPopupLayout.show();
    }

    @Override
    public void cancelSuccess() {
        // Reloads so the cancelled status appears, and posts 100260 for other subscribers.
        getData();
        EventBus.getDefault().post(new MessageEvent(100260));
    }


    private void setPayLayout() {
        // Resets to WeChat because the freshly built popup shows WeChat as selected.
        payType = "wechatPay";
        antcreditpayPopView = View.inflate(this, R.layout.layout_antcreditpay, null);
        ImageView imgClose = antcreditpayPopView.findViewById(R.id.imgClose);
        ImageView ivAntS3 = antcreditpayPopView.findViewById(R.id.iv_AntS3);
        ImageView ivAntS6 = antcreditpayPopView.findViewById(R.id.iv_AntS6);
        ImageView ivAntS12 = antcreditpayPopView.findViewById(R.id.iv_AntS12);
        mTxtAntfeilv3 = antcreditpayPopView.findViewById(R.id.txtAntFeilv3);
        mTxtAntfeilvTips3 = antcreditpayPopView.findViewById(R.id.txtAntFeilvTips3);
        mTxtAntfeilv6 = antcreditpayPopView.findViewById(R.id.txtAntFeilv6);
        mTxtAntfeilvTips6 = antcreditpayPopView.findViewById(R.id.txtAntFeilvTips6);
        mTxtAntfeilv12 = antcreditpayPopView.findViewById(R.id.txtAntFeilv12);
        mTxtAntfeilvTips12 = antcreditpayPopView.findViewById(R.id.txtAntFeilvTips12);
        LinearLayout layoutAntcreditpaySelect3 = antcreditpayPopView.findViewById(R.id.layout_antcreditpay_s_3);
        LinearLayout layoutAntcreditpaySelect6 = antcreditpayPopView.findViewById(R.id.layout_antcreditpay_s_6);
        LinearLayout layoutAntcreditpaySelect12 = antcreditpayPopView.findViewById(R.id.layout_antcreditpay_s_12);
        // Restores the icons for the last chosen installment count, which persists across
        // rebuilds.
        switch (mAntQi) {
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
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAntcreditpayPopupLayout.dismiss();
            }
        });
        // Each period row stores its count, closes the chooser, updates the icons and recomputes
        // the amounts so the selected label follows the new count.
        layoutAntcreditpaySelect3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAntQi = 3;
                mAntcreditpayPopupLayout.dismiss();
                ivAntS3.setImageResource(R.mipmap.selected_s);
                ivAntS6.setImageResource(R.mipmap.selected_gray);
                ivAntS12.setImageResource(R.mipmap.selected_gray);
                settleAntcreditPay(mBean.getTotal_amount());
            }
        });
        layoutAntcreditpaySelect6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAntQi = 6;
                mAntcreditpayPopupLayout.dismiss();
                ivAntS3.setImageResource(R.mipmap.selected_gray);
                ivAntS6.setImageResource(R.mipmap.selected_s);
                ivAntS12.setImageResource(R.mipmap.selected_gray);
                settleAntcreditPay(mBean.getTotal_amount());
            }
        });
        layoutAntcreditpaySelect12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAntQi = 12;
                mAntcreditpayPopupLayout.dismiss();
                ivAntS3.setImageResource(R.mipmap.selected_gray);
                ivAntS6.setImageResource(R.mipmap.selected_gray);
                ivAntS12.setImageResource(R.mipmap.selected_s);
                settleAntcreditPay(mBean.getTotal_amount());
            }
        });

        // The chooser popup is created after its listeners, which use mAntcreditpayPopupLayout
        // only when clicked.
        mAntcreditpayPopupLayout = PopupLayout.init(this, antcreditpayPopView);


        // Payment-method popup; each method row swaps the selected background, sets payType and
        // rewrites the pay button label.
        payPopView = View.inflate(this, R.layout.layout_payment_mode, null);
        final ImageView imgClosePay = payPopView.findViewById(R.id.imgClose);
        final ImageView wechatImage = payPopView.findViewById(R.id.imgWechat);
        final ImageView alipayImage = payPopView.findViewById(R.id.imgAlipay);
        final ImageView antcreditImage = payPopView.findViewById(R.id.imgAntcreditPay);
        txtPay = payPopView.findViewById(R.id.txtPay);
        txtTime = payPopView.findViewById(R.id.txtTime);
        final LinearLayout layoutAntcreditPaySelect = payPopView.findViewById(R.id.antcreditPaySelectLayout);
        LinearLayout alipayLayout = payPopView.findViewById(R.id.alipayLayout);
        alipayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = "alipay";
                wechatImage.setBackgroundResource(R.mipmap.settle_accounts_selected);
                alipayImage.setBackgroundResource(R.mipmap.settle_accounts_selected_s);
                antcreditImage.setBackgroundResource(R.mipmap.settle_accounts_selected);
                // Only the antcreditPay method shows the installment row; the other two hide it.
                layoutAntcreditPaySelect.setVisibility(View.GONE);
                txtPay.setCenterString("支付宝(" + (TextUtils.isEmpty(mBean.getTotal_amount()) ? "" : mBean.getTotal_amount()) + ")元");
            }
        });
        LinearLayout wechatLayout = payPopView.findViewById(R.id.wechatLayout);
        wechatLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = "wechatPay";
                wechatImage.setBackgroundResource(R.mipmap.settle_accounts_selected_s);
                alipayImage.setBackgroundResource(R.mipmap.settle_accounts_selected);
                antcreditImage.setBackgroundResource(R.mipmap.settle_accounts_selected);
                layoutAntcreditPaySelect.setVisibility(View.GONE);
                txtPay.setCenterString("微信支付(" + (TextUtils.isEmpty(mBean.getTotal_amount()) ? "" : mBean.getTotal_amount()) + ")元");
            }
        });
        LinearLayout antcreditPayLayout = payPopView.findViewById(R.id.antcreditPayLayout);
        mTxtAntCreditPaySelected = payPopView.findViewById(R.id.txtAntCreditPaySelected);
        antcreditPayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = "antcreditPay";
                antcreditImage.setBackgroundResource(R.mipmap.settle_accounts_selected_s);
                wechatImage.setBackgroundResource(R.mipmap.settle_accounts_selected);
                alipayImage.setBackgroundResource(R.mipmap.settle_accounts_selected);
                layoutAntcreditPaySelect.setVisibility(View.VISIBLE);
                txtPay.setCenterString("花呗分期(" + (TextUtils.isEmpty(mBean.getTotal_amount()) ? "" : mBean.getTotal_amount()) + ")元");
            }
        });
        // Opens the installment chooser over the payment popup.
        layoutAntcreditPaySelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAntcreditpayPopupLayout.show();
            }
        });
        LinearLayout layoutPay = payPopView.findViewById(R.id.layoutPay);
        imgClosePay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPayPopupLayout.dismiss();
            }
        });
        // The request arguments depend on payType; the reply arrives in addPaymentDocuments or
        // createPaymentDocumentsError.
        txtPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (payType.equals("wechatPay")) {
                    IWXAPI api = AppLifecycleImpl.getIwxapi();
                    if (api == null) {
                        MToast.makeTextShort(getApplicationContext(), "微信API为NULL！");
                        return;
                    }
                    // Payment proceeds if either the WeChat SDK or the utility check reports
                    // WeChat installed.
                    boolean isPaySupported = api.isWXAppInstalled() || NorberexUtils.isWeixinAvilible(OrderDetailsActivity.this);
                    if (!isPaySupported) {
                        MToast.makeTextShort(getApplicationContext(), "请安装最新版微信客户端!");
                        return;
                    }
                    mPresenter.getPaymentDocuments("12", mBean.getOrder_id(), "appweixin", "order");
                } else if (payType.equals("antcreditPay")) {
                    // Sends the chosen installment count as a string, e.g. "6".
                    mPresenter.getPaymentDocuments(String.valueOf(mAntQi), mBean.getOrder_id(), "appalipayhb", "order");
                } else {
                    mPresenter.getPaymentDocuments("3", mBean.getOrder_id(), "appalipay", "order");
                }
            }
        });
        mPayPopupLayout = PopupLayout.init(this, payPopView);
        // Any dismissal, whether by close icon, timeout or payment result, stops the countdown;
        // the cancel toast appears only when isShow is still true.
        mPayPopupLayout.setDismissListener(new PopupLayout.DismissListener() {
            @Override
            public void onDismiss() {
                if (isShow) {
                    showMessage("支付取消");
                }
                isShow = true;
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        });
        // Must follow the view lookups above, since it writes into the installment text views
        // bound there.
        settleAntcreditPay(mBean.getTotal_amount());
    }

    /**
     * 计算花呗结算价
     *
     * @param order_total_amount
     */
    private void settleAntcreditPay(String order_total_amount) {
        // Each period shows amount/n plus a per-period fee of amount*rate/100/n, formatted to two
        // decimals. Example: total "300", 6 periods at 4.5 gives 50 plus 2.25, so "￥52.25x6期". The
        // rate text appends "0%" to the float, so 4.5 prints as "4.50%".
        DecimalFormat formater = new DecimalFormat("0.00");//格式化小数
        double total3 = Double.valueOf(order_total_amount) / 3;
        double feilvtatal3 = Double.valueOf(order_total_amount) * antfeilv[0] / 100 / 3;
        mTxtAntfeilv3Value = "￥" + formater.format(total3 + feilvtatal3) + "x3期";
        mTxtAntfeilvTips3Value = "手续费" + formater.format(feilvtatal3) + "元/期，费率" + antfeilv[0] + "0%" + mFeilvFree;
        mTxtAntfeilv3.setText(mTxtAntfeilv3Value);
        mTxtAntfeilvTips3.setText(mTxtAntfeilvTips3Value);
        mTxtAntCreditPaySelectedValue3 = "￥" + formater.format(total3 + feilvtatal3) + " x 3期";
        double total6 = Double.valueOf(order_total_amount) / 6;
        double feilvtatal6 = Double.valueOf(order_total_amount) * antfeilv[1] / 100 / 6;
        mTxtAntfeilv6Value = "￥" + formater.format(total6 + feilvtatal6) + "x6期";
        mTxtAntfeilvTips6Value = "手续费" + formater.format(feilvtatal6) + "元/期，费率" + antfeilv[1] + "0%" + mFeilvFree;
        mTxtAntfeilv6.setText(mTxtAntfeilv6Value);
        mTxtAntfeilvTips6.setText(mTxtAntfeilvTips6Value);
        mTxtAntCreditPaySelectedValue6 = "￥" + formater.format(total6 + feilvtatal6) + " x 6期";
        double total12 = Double.valueOf(order_total_amount) / 12;
        double feilvtatal12 = Double.valueOf(order_total_amount) * antfeilv[2] / 100 / 12;
        mTxtAntfeilv12Value = "￥" + formater.format(total12 + feilvtatal12) + "x12期";
        mTxtAntfeilvTips12Value = "手续费" + formater.format(feilvtatal12) + "元/期，费率" + antfeilv[2] + "0%" + mFeilvFree;
        mTxtAntfeilv12.setText(mTxtAntfeilv12Value);
        mTxtAntfeilvTips12.setText(mTxtAntfeilvTips12Value);
        mTxtAntCreditPaySelectedValue12 = "￥" + formater.format(total12 + feilvtatal12) + " x 12期";
        // Only the selected-installment label depends on mAntQi; all three period rows are always
        // refreshed.
        switch (mAntQi) {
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
     * interval emits 0,1,2,… starting at once; take(120) keeps 0..119 and map turns them into
     * 120..1, so the text runs from 02:00 down to 00:01. After the 120th value, about 119 seconds
     * in, onComplete dismisses the popup.
     */
    private void startCountdown() {
        Observable.interval(0, 1, TimeUnit.SECONDS)//设置0延迟，每隔一秒发送一条数据
                .take(120)//设置总共发送120条数据
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return 120 - aLong;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())//在主线程中更新倒计时
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so the popup's dismiss listener can stop the timer.
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Runs on the main thread because of observeOn, so it may touch the view.
                        txtTime.setText(getTime(aLong.intValue()));
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        // A timeout dismissal still shows the cancel toast, since isShow is true.
                        mPayPopupLayout.dismiss();
                    }
                });
    }

    /**
     * Formats seconds as mm:ss with two-digit padding, e.g. 5 gives "00:05", 45 gives "00:45", 120
     * gives "02:00" and 754 gives "12:34". Values of 3600 and above give "00:00".
     */
    public static String getTime(int second) {
        if (second < 10) {
            return "00:0" + second;
        }
        if (second < 60) {
            return "00:" + second;
        }
        if (second < 3600) {
            int minute = second / 60;
            second = second - minute * 60;
            if (minute < 10) {
                if (second < 10) {
                    return "0" + minute + ":" + "0" + second;
                } else {
                    return "0" + minute + ":" + second;
                }
            } else {
                if (second < 10) {
                    return minute + ":" + "0" + second;
                } else {
                    return minute + ":" + second;
                }
            }
        }
        return "00:00";
    }

    /**
     * 设置流程
     */
    private void setFlowPath() {
        // Each stage adds to the one before: a progress of 50 marks a bar half way to the next
        // step and 100 a finished one. Paired codes, the plain and the refund-in-progress version,
        // show the same strip. Codes 0, 1 and 12 hide it, and unlisted codes leave it as it was.
        switch (statusCode) {
            case 0://待付款
            case 1://已取消
            case 12://退款完成(取消完成)
                mLayoutFlowPath.setVisibility(View.GONE);
                break;
            case 2://缺货等待
            case 3://缺货等待(退款中)
                mLayoutFlowPath.setVisibility(View.VISIBLE);
                mProgressPay.setProgress(50);
                break;
            case 4://等待发货
            case 5://等待发货(退款中)
                mLayoutFlowPath.setVisibility(View.VISIBLE);
                mProgressPay.setProgress(100);
                mImgMake.setBackgroundResource(R.mipmap.zhizuo_s);
                mTxtMake.setTextColor(getResources().getColor(R.color.color_B5A180));
                break;
            case 6://已发货
            case 7://已发货(退款中)
                mLayoutFlowPath.setVisibility(View.VISIBLE);
                mProgressPay.setProgress(100);
                mImgMake.setBackgroundResource(R.mipmap.zhizuo_s);
                mTxtMake.setTextColor(getResources().getColor(R.color.color_B5A180));
                mProgressMake.setProgress(50);
                break;
            case 8://确认收货
            case 9://确认收货(退款中)
                mLayoutFlowPath.setVisibility(View.VISIBLE);
                mProgressPay.setProgress(100);
                mImgMake.setBackgroundResource(R.mipmap.zhizuo_s);
                mTxtMake.setTextColor(getResources().getColor(R.color.color_B5A180));
                mProgressMake.setProgress(100);
                mImgSendGoods.setBackgroundResource(R.mipmap.fashuo_s);
                mTxtSendGoods.setTextColor(getResources().getColor(R.color.color_B5A180));
                mProgressSendGoods.setProgress(50);
                break;
            case 10://待评价
            case 11://待评价（退款中）
                mLayoutFlowPath.setVisibility(View.VISIBLE);
                mProgressPay.setProgress(100);
                mImgMake.setBackgroundResource(R.mipmap.zhizuo_s);
                mTxtMake.setTextColor(getResources().getColor(R.color.color_B5A180));
                mProgressMake.setProgress(100);
                mImgSendGoods.setBackgroundResource(R.mipmap.fashuo_s);
                mTxtSendGoods.setTextColor(getResources().getColor(R.color.color_B5A180));
                mProgressSendGoods.setProgress(100);
                mImgSignIn.setBackgroundResource(R.mipmap.qianshou_s);
                mTxtSignIn.setTextColor(getResources().getColor(R.color.color_B5A180));
                break;
            case 13://交易完成(未评价)
                mLayoutFlowPath.setVisibility(View.VISIBLE);
                mProgressPay.setProgress(100);
                mImgMake.setBackgroundResource(R.mipmap.zhizuo_s);
                mTxtMake.setTextColor(getResources().getColor(R.color.color_B5A180));
                mProgressMake.setProgress(100);
                mImgSendGoods.setBackgroundResource(R.mipmap.fashuo_s);
                mTxtSendGoods.setTextColor(getResources().getColor(R.color.color_B5A180));
                mProgressSendGoods.setProgress(100);
                mImgSignIn.setBackgroundResource(R.mipmap.qianshou_s);
                mTxtSignIn.setTextColor(getResources().getColor(R.color.color_B5A180));
                mProgressSignIn.setProgress(50);
                break;
            case 14://交易完成（已评价）
                mLayoutFlowPath.setVisibility(View.VISIBLE);
                mProgressPay.setProgress(100);
                mImgMake.setBackgroundResource(R.mipmap.zhizuo_s);
                mTxtMake.setTextColor(getResources().getColor(R.color.color_B5A180));
                mProgressMake.setProgress(100);
                mImgSendGoods.setBackgroundResource(R.mipmap.fashuo_s);
                mTxtSendGoods.setTextColor(getResources().getColor(R.color.color_B5A180));
                mProgressSendGoods.setProgress(100);
                mImgSignIn.setBackgroundResource(R.mipmap.qianshou_s);
                mTxtSignIn.setTextColor(getResources().getColor(R.color.color_B5A180));
                mProgressSignIn.setProgress(100);
                mImgEvaluate.setBackgroundResource(R.mipmap.pingjia_s);
                mTxtEvaluate.setTextColor(getResources().getColor(R.color.color_B5A180));
                break;
        }
    }

    /**
     * 设置按钮
     */
    private void setButton() {
        // Chooses the labels of the two action buttons from statusCode, matching the actions in
        // onViewClicked. Refund-in-progress codes and code 12 hide both buttons and show a status
        // text instead; unlisted codes leave the views unchanged.
        switch (statusCode) {
            case 0://待付款
                mTxtBlack.setCenterString(getString(R.string.order_btn_payment));
                mTxtWhite.setText(getString(R.string.order_btn_cancel_order));
                mLayoutBlack.setVisibility(View.VISIBLE);
                mTxtWhite.setVisibility(View.VISIBLE);
                mTxtOrder.setVisibility(View.GONE);
                break;
            case 1://已取消
                mTxtBlack.setCenterString(getString(R.string.order_btn_reissue_order));
                mTxtWhite.setText(getString(R.string.order_btn_delete_order));
                mLayoutBlack.setVisibility(View.VISIBLE);
                mTxtWhite.setVisibility(View.VISIBLE);
                mTxtOrder.setVisibility(View.GONE);
                break;
            case 2://缺货等待
            case 4://等待发货
            case 6://已发货
                mTxtBlack.setCenterString(getString(R.string.order_btn_reminder_delivery));
                mTxtWhite.setText(getString(R.string.order_btn_apply_drawback));
                mLayoutBlack.setVisibility(View.VISIBLE);
                mTxtWhite.setVisibility(View.VISIBLE);
                mTxtOrder.setVisibility(View.GONE);
                break;
            case 3://缺货等待(退款中)
            case 5://等待发货(退款中)
            case 7://已发货(退款中)
            case 9://确认收货(退款中)
            case 11://待评价（退款中）
                mLayoutBlack.setVisibility(View.GONE);
                mTxtWhite.setVisibility(View.GONE);
                mTxtOrder.setVisibility(View.VISIBLE);
                mTxtOrder.setText(getString(R.string.order_btn_refund_in));
                break;
            case 8://确认收货
                mTxtBlack.setCenterString(getString(R.string.order_btn_check_logistics));
                mTxtWhite.setText(getString(R.string.order_btn_apply_drawback));
                mLayoutBlack.setVisibility(View.VISIBLE);
                mTxtWhite.setVisibility(View.VISIBLE);
                mTxtOrder.setVisibility(View.GONE);
                break;
            case 10://待评价
                mTxtBlack.setCenterString(getString(R.string.order_btn_evaluate));
                mTxtWhite.setText(getString(R.string.order_btn_apply_drawback));
                mLayoutBlack.setVisibility(View.VISIBLE);
                mTxtWhite.setVisibility(View.VISIBLE);
                mTxtOrder.setVisibility(View.GONE);
                break;
            case 12://退款完成(取消完成)
                mLayoutBlack.setVisibility(View.GONE);
                mTxtWhite.setVisibility(View.GONE);
                mTxtOrder.setVisibility(View.VISIBLE);
                mTxtOrder.setText(getString(R.string.order_btn_refund_success));
                break;
            case 13://交易完成(未评价)
                mTxtBlack.setCenterString(getString(R.string.order_btn_evaluate));
                mTxtWhite.setText(getString(R.string.order_btn_renew_every_year));
                mLayoutBlack.setVisibility(View.VISIBLE);
                mTxtWhite.setVisibility(View.VISIBLE);
                mTxtOrder.setVisibility(View.GONE);
                break;
            case 14://交易完成（已评价）
                mTxtBlack.setCenterString(getString(R.string.order_btn_check_evaluate));
                mTxtWhite.setText(getString(R.string.order_btn_renew_every_year));
                mLayoutBlack.setVisibility(View.VISIBLE);
                mTxtWhite.setVisibility(View.VISIBLE);
                mTxtOrder.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * The layout and its text act as one primary button, and the action for each status mirrors
     * the labels set by setButton.
     */
    @OnClick({R.id.imgBack, R.id.layoutBlack, R.id.txtBlack, R.id.txtWhite, R.id.layoutService, R.id.layoutGoods})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.layoutBlack:
            case R.id.txtBlack:
                // Codes with hidden buttons have no case here, so a click in those states does
                // nothing.
                switch (statusCode) {
                    case 0://待付款
                        // For status 0 the payment flow starts with the payment list;
                        // getPaymentListSuccess then opens the popup.
                        mPresenter.getPaymentList();
                        break;
                    case 1://已取消
                        mPresenter.orderReBuy(mBean.getOrder_id());
                        break;
                    case 2://缺货等待
                    case 4://等待发货
                    case 6://已发货
                        mPresenter.remindingTheShipments(mBean.getOrder_id());
                        break;
                    case 8://确认收货
                        LogisticsDetailsActivity.startActivity(getApplicationContext(), mBean.getOrder_id());
                        break;
                    case 10://待评价
                    case 13://交易完成(未评价)
                        PublishCommentsActivity.startActivity(getApplicationContext(), mBean.getOrder_id());
                        break;
                    case 14://交易完成（已评价）
                        CommentsDetailActivity.startActivity(getApplicationContext(), mBean.getOrder_id());
                        break;
                }
                break;
            case R.id.txtWhite:
                // The secondary button cancels or deletes in states 0 and 1; for other codes it
                // opens a support chat whose source title names the request.
                switch (statusCode) {
                    case 0://待付款
                        mPresenter.orderDoCancel(mBean.getOrder_id());
                        break;
                    case 1://已取消
                        mPresenter.orderDelete(mBean.getOrder_id());
                        break;
                    case 2://缺货等待
                    case 4://等待发货
                    case 6://已发货
                    case 8://确认收货
                    case 10://待评价
                        // The chat service id comes from AppData; sourceUri is sent empty.
                        String service_id = AppData.getInstance().getmConsultChatSystem();
                        HashMap<String, String> paramMap = new HashMap<>();
                        paramMap.put("sourceTitle", "订单详细页-申请退款");
                        paramMap.put("sourceUri", "");
                        NorberexUtils.openChat(service_id, this, getApplicationContext(), paramMap);
                        break;
                    case 13://交易完成(未评价)
                    case 14://交易完成（已评价）
                        String serivceID = AppData.getInstance().getmConsultChatSystem();
                        HashMap<String, String> paramMap1 = new HashMap<>();
                        paramMap1.put("sourceTitle", "订单详细页-年年换新");
                        paramMap1.put("sourceUri", "");
                        NorberexUtils.openChat(serivceID, this, getApplicationContext(), paramMap1);
                        break;
                }
                break;
            case R.id.layoutService:
                // The service row always opens a chat, whatever the order status.
                String sonsultChatSID = AppData.getInstance().getmConsultChatSystem();
                HashMap<String, String> paramMap2 = new HashMap<>();
                paramMap2.put("sourceTitle", "订单详细页");
                paramMap2.put("sourceUri", "");
                NorberexUtils.openChat(sonsultChatSID, this, getApplicationContext(), paramMap2);
                break;
            case R.id.layoutGoods:
                if (mGoodsListPopupLayout != null) {
                    mGoodsListPopupLayout.show();
                }
                break;
        }
    }


    @Subscriber
    public void onEvent(MessageEvent event) {
        // 10026 closes the payment popup without the cancel toast and then offers the lucky draw,
        // which reloads; 100260 only reloads.
        if (event.getId() == 10026 || event.getId() == 100260) {
            if (event.getId() == 10026) {
                // Set before dismissing so the dismiss listener skips the cancel message.
                isShow = false;
                if (null != mPayPopupLayout) {
                    // The dismissal is wrapped in a try so any exception it throws is swallowed.
                    try {
                        mPayPopupLayout.dismiss();
                    } catch (Exception e) {
                    }
                }
            }
            if (event.getId() == 10026) {
                showLuckDrawTips(true);
            } else {
                getData();
            }
        } else if (event.getId() == 10027) {
            // Failure also suppresses the cancel toast, since a failure message was already shown.
            isShow = false;
            if (mPayPopupLayout != null) {
                mPayPopupLayout.dismiss();
            }
        }
    }

    /**
     * With ispaying true the order always reloads, whether or not the dialog appears, and after
     * either button when it does. With false nothing reloads. The dialog shows only when the
     * stored flag is "1"; confirming also opens the lucky draw screen with this orderId.
     */
    private void showLuckDrawTips(final boolean ispaying) {
        if ("1".equals(AppData.getInstance().getmOrdersuccpayluckdraw())) {
            DialogConfirm dialogConfirm = new DialogConfirm(this);
            dialogConfirm.show(getWindowManager(), "订单支付成功可获得1次抽奖", "暂不抽奖", "进入抽奖");
            dialogConfirm.setListener(new DialogConfirm.OnClickDcListener() {
                @Override
                public void onConfirmClick() {
                    LuckDrawActivity.startActivity(OrderDetailsActivity.this, "0", "localorder", orderId);
                    if (ispaying) getData();
                }

                @Override
                public void onCancelClick() {
                    if (ispaying) getData();
                }
            });
        } else if (ispaying) {
            getData();
        }
    }
}
