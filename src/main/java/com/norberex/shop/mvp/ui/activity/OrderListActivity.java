/*
 * Shows the user's orders page by page and, when there are none, a grid of recommended goods,
 * asking OrderListPresenter for order, recommendation and payment data and receiving the results
 * through the View callbacks. A tap on a row button stores that row's order in bean and chooses an
 * action from its order-status code. For an unpaid order, getPaymentListSuccess builds two popups,
 * a payment-method chooser and a Huabei period picker, and starts a two-minute countdown. Pressing
 * pay requests payment documents, which addPaymentDocuments hands to the WeChat SDK or to an
 * Alipay task on a worker thread whose result returns through mHandler. Success ends in
 * paySuccToOp, which may offer a lottery and then reloads page one.
 */
package com.norberex.shop.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.norberex.shop.di.component.DaggerOrderListComponent;
import com.norberex.shop.di.module.OrderListModule;
import com.norberex.shop.mvp.contract.OrderListContract;
import com.norberex.shop.mvp.model.bean.OrderBean;
import com.norberex.shop.mvp.model.bean.OrderGsonBeaen;
import com.norberex.shop.mvp.model.bean.PagerBean;
import com.norberex.shop.mvp.model.bean.PayResult;
import com.norberex.shop.mvp.model.bean.PaymentDocumentsBean;
import com.norberex.shop.mvp.model.bean.PaymentListBean;
import com.norberex.shop.mvp.model.bean.ShoppingBagRecommendBean;
import com.norberex.shop.mvp.presenter.OrderListPresenter;
import com.norberex.shop.mvp.ui.adapter.OrderListAdapter;
import com.norberex.shop.mvp.ui.adapter.RecommendAdapter;
import com.norberex.shop.mvp.ui.event.MessageEvent;
import com.norberex.shop.utils.NorberexUtils;
import com.norberex.shop.widget.CustomLoadMoreView;
import com.norberex.shop.widget.DialogConfirm;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import butterknife.BindView;
import butterknife.OnClick;
import ezy.ui.layout.LoadingLayout;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 订单列表
 */
public class OrderListActivity extends BaseActivity<OrderListPresenter> implements OrderListContract.View {

    /**
     * Value of Message.what that marks an Alipay result posted from the pay thread, so the handler
     * can tell it apart from any other message.
     */
    private static final int ALI_SDK_PAY_FLAG = 1;

    @BindView(R.id.imgBack)
    ImageView mImgBack;
    @BindView(R.id.layout_title)
    RelativeLayout mLayoutTitle;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.empty_layout)
    LinearLayout mEmptyLayout;
    @BindView(R.id.txtGoToStroll)
    TextView mTxtGoToStroll;
    @BindView(R.id.loading_layout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.recommend_recycler_view)
    RecyclerView mRecommendRecyclerView;

    /**
     * Page last requested. The load-more listener advances it, reloads after delete, cancel or
     * payment reset it to 1, and addData reads it to tell a first page from a later one.
     */
    private int pager = 1;
    private OrderListAdapter mAdapter;
    /**
     * Order whose row button was tapped last. The pay popup, the amount labels and the payment
     * request all read this field, so it must be set before getPaymentListSuccess runs.
     */
    private OrderBean bean;
    /**
     * Paging info from the latest non-empty response. Load-more requests current + 1, so it must
     * be non-null before more pages can load.
     */
    private PagerBean mPagerBean;
    private RecommendAdapter mRecommendAdapter;
    private List<ShoppingBagRecommendBean> mRecommendList;

    private PopupLayout mPayPopupLayout;
    private PopupLayout mAntcreditpayPopupLayout;
    private SuperTextView txtPay;
    private TextView txtTime;
    /**
     * Subscription of the pay countdown. The pay popup's dismiss listener disposes it so the timer
     * stops with the popup.
     */
    private Disposable disposable;

    /**
     * One of "wechatPay", "alipay" or "antcreditPay". The pay button branches on it, and any value
     * other than the first two is treated as plain Alipay.
     */
    private String payType = "wechatPay";

    /**
     * When true, closing the pay popup shows the cancel toast. It is cleared on success or on
     * event 10027 so those closes stay silent, and setPayLayout sets it back to true.
     */
    private boolean isShow = true;


    //蚂蚁花呗变量定义
    private int mAntQi = 3;
    /**
     * Huabei fee rates in percent for 3, 6 and 12 periods, indexed 0 to 2. addData sets all three
     * to zero when the order list reports interest-free Huabei, and nothing in this class restores
     * them.
     */
    private float[] antfeilv = new float[]{2.3f, 4.5f, 7.5f};
    private TextView mTxtAntfeilv3;
    private String mTxtAntfeilv3Value;
    private TextView mTxtAntfeilvTips3;
    private String mTxtAntfeilvTips3Value;
    private TextView mTxtAntfeilv6;
    private String mTxtAntfeilv6Value;
    private TextView mTxtAntfeilvTips6;
    private String mTxtAntfeilvTips6Value;
    /**
     * Suffix appended to each rate tip. It is empty unless addData has seen the interest-free
     * flag.
     */
    private String mFeilvFree = "";
    /**
     * Passed to OrderDetailsActivity as its rate argument. addData switches it to "100" in the
     * interest-free case.
     */
    private String mFeilv = "0";
    private TextView mTxtAntfeilv12;
    private String mTxtAntfeilv12Value;
    private TextView mTxtAntfeilvTips12;
    private String mTxtAntfeilvTips12Value;
    private TextView mTxtAntCreditPaySelected;
    private String mTxtAntCreditPaySelectedValue3;
    private String mTxtAntCreditPaySelectedValue6;
    private String mTxtAntCreditPaySelectedValue12;
    private View antcreditpayPopView;
    private View payPopView;
    /**
     * Order id of the last pay request. paySuccToOp needs it, together with the lottery flag,
     * before it offers a draw.
     */
    private String mCurPayOrderId;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            // Only Alipay results are handled here. The message object is the status map returned
            // by PayTask.payV2.
            if (message.what == ALI_SDK_PAY_FLAG) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) message.obj);
                String resultInfo = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultInfo, "9000")) {
                    MToast.makeTextShort(OrderListActivity.this, "支付成功");
                    paySuccToOp();
                } else {
                    // 判断resultStatus 为非"9000"则代表可能支付失败
                    if (TextUtils.isEmpty(payResult.getMemo())) {
                        MToast.makeTextShort(OrderListActivity.this, "支付失败");
                    } else {
                        MToast.makeTextShort(OrderListActivity.this, payResult.getMemo());
                    }
                    // A failed payment posts event 10027. onEvent reacts to that id by setting
                    // isShow false and dismissing the pay popup, so the cancel toast does not
                    // appear on top of the failure toast.
                    EventBus.getDefault().post(new MessageEvent(10027));
                }
            }
            // Returning false lets the Handler fall through to its own handleMessage, which does
            // nothing here.
            return false;
        }
    });


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOrderListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .orderListModule(new OrderListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_order_list; //如果你不需要使用[ButterKnife],Activity布局文件头可以不要'layout'标签
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //订单管理
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Nested scrolling is turned off for both lists so they can sit together in one scrolling
        // parent; the recommend list is set up the same way further down.
        mRecyclerView.setNestedScrollingEnabled(false);
        mAdapter = new OrderListAdapter(this);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (mPagerBean != null) {
                    // The next page is taken from the server's current page rather than from the
                    // local counter. Example: current = 2 requests page 3.
                    pager = mPagerBean.getCurrent() + 1;
                    getData(pager);
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Stored in the field because the payment flow started below finishes
                // asynchronously in getPaymentListSuccess and the popup listeners, and all of them
                // read bean.
                bean = mAdapter.getItem(position);
                int orderStatus = 0;
                // A missing order or status falls back to code 0, which the right button treats as
                // unpaid.
                if (bean != null && bean.getOrder_status() != null) {
                    orderStatus = bean.getOrder_status().getCode();
                }
                // Right button by status: 0 fetches payment methods, 1 re-buys, 2, 4 or 6 sends a
                // shipping reminder, 8 opens logistics, 10 or 13 opens commenting, and every other
                // code opens order details.
                if (view.getId() == R.id.txtRight) {
                    //右侧按钮点击
                    if (orderStatus == 0) {
                        mPresenter.getPaymentList();
                    } else if (orderStatus == 1) {
                        mPresenter.orderReBuy(bean.getOrder_id());
                    } else if (orderStatus == 2 || orderStatus == 4 || orderStatus == 6) {
                        mPresenter.remindingTheShipments(bean.getOrder_id());
                    } else if (orderStatus == 8) {
                        LogisticsDetailsActivity.startActivity(getApplicationContext(), bean.getOrder_id());
                    } else if (orderStatus == 10 || orderStatus == 13) {
                        PublishCommentsActivity.startActivity(getApplicationContext(), bean.getOrder_id());
                    } else {
                        OrderDetailsActivity.startActivity(getApplicationContext(), bean.getOrder_id(), mFeilv, "");
                    }
                } else if (view.getId() == R.id.txtLeft) {
                    // The left button only opens the consult chat for statuses 13 and 14. For
                    // other statuses the tap does nothing here.
                    if (orderStatus == 14 || orderStatus == 13) {
                        //左侧按钮点击
                        String chatGroupId = AppData.getInstance().getmConsultChatSystem();
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("sourceTitle", "订单列表页");
                        hashMap.put("sourceUri", "");
                        NorberexUtils.openChat(chatGroupId, OrderListActivity.this, getApplicationContext(), hashMap);
                    }
                } else if (view.getId() == R.id.txtCheck) {
                    // Status 14 opens the existing comments; every other status opens order
                    // details with the current mFeilv.
                    if (orderStatus == 14) {
                        CommentsDetailActivity.startActivity(getApplicationContext(), bean.getOrder_id());
                    } else {
                        OrderDetailsActivity.startActivity(getApplicationContext(), bean.getOrder_id(), mFeilv, "");
                    }
                } else if (view.getId() == R.id.imgDelete) {
                    // Delete and cancel only send the request. The list reloads from page 1 in
                    // orderDeleteSuccess or cancelSuccess once the presenter reports success.
                    mPresenter.orderDelete(bean.getOrder_id());
                } else if (view.getId() == R.id.txtCancel) {
                    mPresenter.orderDoCancel(bean.getOrder_id());
                }
            }
        });
        //为你推荐

        mRecommendRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecommendRecyclerView.setNestedScrollingEnabled(false);
        mRecommendAdapter = new RecommendAdapter(this);
        mRecommendAdapter.setLoadMoreView(new CustomLoadMoreView());
        mRecommendRecyclerView.setAdapter(mRecommendAdapter);
        mRecommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShoppingBagRecommendBean bean = mRecommendAdapter.getItem(position);
                CommodityDetailsActivity.startActivity(getApplicationContext(), bean.getGoodsId());
            }
        });
        //为你推荐

        mLoadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry reloads whatever page the counter holds, which is 1 unless a load-more has
                // moved it on.
                getData(pager);
            }
        });
        // First load of page 1. getData skips the call if injection has not provided a presenter.
        getData(pager);
    }

    private void getData(int pager) {
        if (mPresenter != null) {
            mPresenter.getOrderList(pager);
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
        if (!TextUtils.isEmpty(message)) {
            MToast.makeTextShort(this, message);
        }

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void getRecommendProducts(Map<String, ShoppingBagRecommendBean> map) {
        // A null map shows the loading layout's empty state. A non-null map, even an empty one,
        // replaces the grid and shows content.
        if (map != null) {
            mRecommendList = new ArrayList<>();
            // The grid order follows the map's key iteration order, not any order carried by the
            // beans.
            for (String key : map.keySet()) {
                ShoppingBagRecommendBean bean = map.get(key);
                mRecommendList.add(bean);
            }
            mRecommendAdapter.setNewData(mRecommendList);
            mLoadingLayout.showContent();
        } else {
            mLoadingLayout.showEmpty();
        }
    }


    @Override
    public void addData(OrderGsonBeaen bean) {
        // A non-empty page shows the list. Page 1 replaces the adapter data and later pages
        // append. When current equals total, no further load-more is triggered.
        if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
            mEmptyLayout.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mPagerBean = bean.getPager();
            if (mPagerBean.getCurrent() == 1) {
                mAdapter.setNewData(bean.getData());
            } else {
                mAdapter.addData(bean.getData());
            }
            if (bean.getPager().getCurrent() == bean.getPager().getTotal()) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
            //蚂蚁花呗免息
            if (bean.getAntcreditpay().getStatus().equals("1") && bean.getAntcreditpay().getFree().equals("1")) {
                // Interest-free Huabei zeroes all rates for this activity's lifetime. Example: a
                // 3-period fee then becomes 0.00 and the tip reads "费率0.00%（免息中）".
                mFeilvFree = "（免息中）";
                mFeilv = "100";
                antfeilv[0] = 0;
                antfeilv[1] = 0;
                antfeilv[2] = 0;

            }
            mLoadingLayout.showContent();
        } else if (pager > 1) {
            // An empty response after page 1 only stops paging and keeps the rows already shown.
            mAdapter.loadMoreEnd();
        } else {
            // An empty first page swaps the list for the empty layout and loads recommendations to
            // fill it.
            mEmptyLayout.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            if (mPresenter != null) {
                mPresenter.getRecommendProducts();
            }
        }
    }

    @Override
    public void orderReBuySuccess() {
        ShoppingBagActivity.startActivity(getApplicationContext());
    }

    @Override
    public void orderDeleteSuccess() {
        // Reload from page 1. mPagerBean is reset too, so a load-more that fires before the reply
        // asks for page 2 instead of continuing from the old page.
        pager = 1;
        if (mPagerBean != null) mPagerBean.setCurrent(pager);
        getData(pager);
    }

    @Override
    public void remindingTheShipmentsSuccess() {
        MToast.makeTextShort(this, "已收到您的提醒，将尽快为您发货");
    }

    @Override
    public void addPaymentDocuments(PaymentDocumentsBean bean) {
        if (bean != null) {
            // Stores the lottery flag from the payment documents. paySuccToOp reads it later to
            // decide whether to offer a draw.
            AppData.getInstance().setmOrdersuccpayluckdraw(bean.getOrdersuccpayluckdraw());
            // A non-empty appid selects WeChat Pay; otherwise the documents are treated as an
            // Alipay order string.
            if (!TextUtils.isEmpty(bean.getAppid())) {
                IWXAPI iwxapi = AppLifecycleImpl.getIwxapi();
                if (iwxapi == null) {
                    MToast.makeTextShort(getApplicationContext(), "微信API为NULL！");
                    return;
                }
                // Each PayReq field is copied one-to-one from the server documents. The WeChat SDK
                // delivers the outcome elsewhere, and this class only sees it as event 10026 or
                // 10027.
                PayReq req = new PayReq();
                req.appId = bean.getAppid();
                req.partnerId = bean.getPartnerid();
                req.prepayId = bean.getPrepayid();
                req.nonceStr = bean.getNoncestr();
                req.timeStamp = bean.getTimestamp();
                req.packageValue = bean.getPackageX();
                req.sign = bean.getSign();
                iwxapi.sendReq(req);
            } else {
                Runnable payRunnable = new Runnable() {

                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(OrderListActivity.this);
                        // The signed order string is the encoded order info followed by "&sign="
                        // and the signature. Passing true to payV2 asks the SDK to show its
                        // loading UI.
                        Map<String, String> result = alipay.payV2(bean.getOrderInfoEncoded() + "&sign=" + bean.getSign(), true);
                        Message msg = new Message();
                        msg.what = ALI_SDK_PAY_FLAG;
                        msg.obj = result;
                        // Posts the status map back to mHandler, because the toast and list reload
                        // in handleMessage must run on the UI thread.
                        mHandler.sendMessage(msg);
                    }
                };
                // 必须异步调用
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }
        }
    }

    @Override
    public void createPaymentDocumentsError(String msg) {
        MToast.makeTextShort(this, msg);
    }

    @Override
    public void getPaymentListSuccess(List<PaymentListBean.PaymentBean> list) {
        // Rebuilds both popups each time, so their selections start fresh except for the Huabei
        // period count in mAntQi, which carries over.
        setPayLayout();
        // WeChat is the default method, matching the payType reset in setPayLayout. An empty total
        // shows as "微信支付()元".
        txtPay.setCenterString("微信支付(" + (TextUtils.isEmpty(bean.getTotal_amount()) ? "" : bean.getTotal_amount()) + ")元");
        // The countdown starts before the popup shows. Its completion dismisses the popup, which
        // counts as a cancel while isShow is true.
        startCountdown();
        mPayPopupLayout.show();
    }

    @Override
    public void cancelSuccess() {
        pager = 1;
        if (mPagerBean != null) mPagerBean.setCurrent(pager);
        getData(pager);
    }

    private void setPayLayout() {
        // Reset before each popup: WeChat selected and the cancel toast enabled.
        payType = "wechatPay";
        isShow = true;
        antcreditpayPopView = View.inflate(this, R.layout.layout_antcreditpay, null);
        ImageView imgClose = antcreditpayPopView.findViewById(R.id.imgClose);
        final ImageView ivAntS3 = antcreditpayPopView.findViewById(R.id.iv_AntS3);
        final ImageView ivAntS6 = antcreditpayPopView.findViewById(R.id.iv_AntS6);
        final ImageView ivAntS12 = antcreditpayPopView.findViewById(R.id.iv_AntS12);
        mTxtAntfeilv3 = antcreditpayPopView.findViewById(R.id.txtAntFeilv3);
        mTxtAntfeilvTips3 = antcreditpayPopView.findViewById(R.id.txtAntFeilvTips3);
        mTxtAntfeilv6 = antcreditpayPopView.findViewById(R.id.txtAntFeilv6);
        mTxtAntfeilvTips6 = antcreditpayPopView.findViewById(R.id.txtAntFeilvTips6);
        mTxtAntfeilv12 = antcreditpayPopView.findViewById(R.id.txtAntFeilv12);
        mTxtAntfeilvTips12 = antcreditpayPopView.findViewById(R.id.txtAntFeilvTips12);
        final LinearLayout layoutS3 = antcreditpayPopView.findViewById(R.id.layout_antcreditpay_s_3);
        final LinearLayout layoutS6 = antcreditpayPopView.findViewById(R.id.layout_antcreditpay_s_6);
        final LinearLayout layoutS12 = antcreditpayPopView.findViewById(R.id.layout_antcreditpay_s_12);
        // The period icons are drawn from the remembered mAntQi. A value other than 3, 6 or 12
        // leaves every icon as laid out.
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
            default:
                break;
        }
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAntcreditpayPopupLayout.dismiss();
            }
        });
        // Each period row records its count, closes the picker, moves the selected icon and
        // recomputes the installment texts, so the summary line in the pay popup follows the
        // choice.
        layoutS3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAntQi = 3;
                mAntcreditpayPopupLayout.dismiss();
                ivAntS3.setImageResource(R.mipmap.selected_s);
                ivAntS6.setImageResource(R.mipmap.selected_gray);
                ivAntS12.setImageResource(R.mipmap.selected_gray);
                settleAntcreditPay(bean.getTotal_amount());
            }
        });
        layoutS6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAntQi = 6;
                mAntcreditpayPopupLayout.dismiss();
                ivAntS3.setImageResource(R.mipmap.selected_gray);
                ivAntS6.setImageResource(R.mipmap.selected_s);
                ivAntS12.setImageResource(R.mipmap.selected_gray);
                settleAntcreditPay(bean.getTotal_amount());
            }
        });
        layoutS12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAntQi = 12;
                mAntcreditpayPopupLayout.dismiss();
                ivAntS3.setImageResource(R.mipmap.selected_gray);
                ivAntS6.setImageResource(R.mipmap.selected_gray);
                ivAntS12.setImageResource(R.mipmap.selected_s);
                settleAntcreditPay(bean.getTotal_amount());
            }
        });
        // The picker popup is created here but only shown from antcreditPaySelectLayout, which is
        // visible only while Huabei is the chosen method.
        mAntcreditpayPopupLayout = PopupLayout.init(this, antcreditpayPopView);
        payPopView = View.inflate(this, R.layout.layout_payment_mode, null);
        ImageView imgClose1 = payPopView.findViewById(R.id.imgClose);
        imgClose1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPayPopupLayout.dismiss();
            }
        });
        final ImageView wechatImage = payPopView.findViewById(R.id.imgWechat);
        final ImageView alipayImage = payPopView.findViewById(R.id.imgAlipay);
        final ImageView antcreditImage = payPopView.findViewById(R.id.imgAntcreditPay);
        txtPay = payPopView.findViewById(R.id.txtPay);
        txtTime = payPopView.findViewById(R.id.txtTime);
        final LinearLayout antcreditPaySelectLayout = payPopView.findViewById(R.id.antcreditPaySelectLayout);
        LinearLayout alipayLayout = payPopView.findViewById(R.id.alipayLayout);
        // Choosing Alipay or WeChat hides the Huabei period row and relabels the pay button with
        // the method and total.
        alipayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = "alipay";
                wechatImage.setBackgroundResource(R.mipmap.settle_accounts_selected);
                antcreditImage.setBackgroundResource(R.mipmap.settle_accounts_selected);
                alipayImage.setBackgroundResource(R.mipmap.settle_accounts_selected_s);
                antcreditPaySelectLayout.setVisibility(View.GONE);
                txtPay.setCenterString("支付宝(" + (TextUtils.isEmpty(bean.getTotal_amount()) ? "" : bean.getTotal_amount()) + ")元");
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
                antcreditPaySelectLayout.setVisibility(View.GONE);
                txtPay.setCenterString("微信支付(" + (TextUtils.isEmpty(bean.getTotal_amount()) ? "" : bean.getTotal_amount()) + ")元");
            }
        });
        LinearLayout antcreditPayLayoutView = payPopView.findViewById(R.id.antcreditPayLayout);
        mTxtAntCreditPaySelected = payPopView.findViewById(R.id.txtAntCreditPaySelected);
        // Choosing Huabei reveals the period row, whose summary text settleAntcreditPay has
        // already filled in.
        antcreditPayLayoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = "antcreditPay";
                antcreditImage.setBackgroundResource(R.mipmap.settle_accounts_selected_s);
                wechatImage.setBackgroundResource(R.mipmap.settle_accounts_selected);
                alipayImage.setBackgroundResource(R.mipmap.settle_accounts_selected);
                antcreditPaySelectLayout.setVisibility(View.VISIBLE);
                txtPay.setCenterString("花呗分期(" + (TextUtils.isEmpty(bean.getTotal_amount()) ? "" : bean.getTotal_amount()) + ")元");
            }
        });
        antcreditPaySelectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAntcreditpayPopupLayout.show();
            }
        });
        LinearLayout layoutPay = payPopView.findViewById(R.id.layoutPay);
        // The pay button sends the period count for Huabei and fixed codes for WeChat and Alipay,
        // all as payment type "order". The reply arrives in addPaymentDocuments or
        // createPaymentDocumentsError.
        txtPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (payType.equals("wechatPay")) {
                    IWXAPI iwxapi = AppLifecycleImpl.getIwxapi();
                    if (iwxapi == null) {
                        MToast.makeTextShort(getApplicationContext(), "微信API为NULL！");
                        return;
                    }
                    // Either check passing is enough. Without WeChat the request is not sent and
                    // mCurPayOrderId keeps its earlier value.
                    boolean isPaySupported = iwxapi.isWXAppInstalled() || NorberexUtils.isWeixinAvilible(OrderListActivity.this);
                    if (isPaySupported) {
                        mPresenter.getPaymentDocuments("12", bean.getOrder_id(), "appweixin", "order");
                    } else {
                        MToast.makeTextShort(getApplicationContext(), "请安装最新版微信客户端!");
                        return;
                    }
                } else if (payType.equals("antcreditPay")) {
                    mPresenter.getPaymentDocuments(String.valueOf(mAntQi), bean.getOrder_id(), "appalipayhb", "order");
                } else {
                    mPresenter.getPaymentDocuments("3", bean.getOrder_id(), "appalipay", "order");
                }
                // Recorded after the request is sent. paySuccToOp needs this id before it offers a
                // lottery.
                mCurPayOrderId = bean.getOrder_id();
            }
        });
        mPayPopupLayout = PopupLayout.init(this, payPopView);
        // Every close, whether by the close icon, countdown end, success or event 10027, runs this
        // listener. Only closes with isShow still true show the cancel toast, and each close stops
        // the countdown.
        mPayPopupLayout.setDismissListener(new PopupLayout.DismissListener() {
            @Override
            public void onDismiss() {
                if (isShow) {
                    showMessage("支付取消");
                }
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        });
        // Fills the installment labels once the popups exist, because settleAntcreditPay writes
        // into the TextViews found above.
        settleAntcreditPay(bean.getTotal_amount());
    }

    /**
     * Expects the order total as a numeric string, since Double.valueOf throws on null or
     * non-numeric text.
     */
    private void settleAntcreditPay(String final_amount) {
        // Each period shows principal/n plus a fee of amount*rate/100/n, formatted to two
        // decimals. Example: "300" at 2.3% over 3 gives 100 + 2.30, shown as "￥102.30x3期".
        DecimalFormat df = new DecimalFormat("0.00");
        //3期
        Double base_q3 = Double.valueOf(final_amount) / 3.0;
        // Example at 4.5% over 6 periods for "300": 50 + 2.25 gives "￥52.25x6期".
        Double base_k3 = Double.valueOf(final_amount) * antfeilv[0] / 100 / 3.0;
        mTxtAntfeilv3Value = "￥" + df.format(base_q3 + base_k3) + "x3期";
        // The float rate is concatenated before a literal "0%". Example: 2.3f gives "费率2.30%", and
        // a zeroed rate gives "费率0.00%".
        mTxtAntfeilvTips3Value = "手续费" + df.format(base_k3) + "元/期，费率" + antfeilv[0] + "0%" + mFeilvFree;
        mTxtAntfeilv3.setText(mTxtAntfeilv3Value);
        mTxtAntfeilvTips3.setText(mTxtAntfeilvTips3Value);
        mTxtAntCreditPaySelectedValue3 = "￥" + df.format(base_q3 + base_k3) + " x 3期";
        //6期
        Double base_q6 = Double.valueOf(final_amount) / 6.0;
        Double base_k6 = Double.valueOf(final_amount) * antfeilv[1] / 100 / 6.0;
        mTxtAntfeilv6Value = "￥" + df.format(base_q6 + base_k6) + "x6期";
        mTxtAntfeilvTips6Value = "手续费" + df.format(base_k6) + "元/期，费率" + antfeilv[1] + "0%" + mFeilvFree;
        mTxtAntfeilv6.setText(mTxtAntfeilv6Value);
        mTxtAntfeilvTips6.setText(mTxtAntfeilvTips6Value);
        mTxtAntCreditPaySelectedValue6 = "￥" + df.format(base_q6 + base_k6) + " x 6期";
        //12期
        Double base_q12 = Double.valueOf(final_amount) / 12.0;
        Double base_k12 = Double.valueOf(final_amount) * antfeilv[2] / 100 / 12.0;
        mTxtAntfeilv12Value = "￥" + df.format(base_q12 + base_k12) + "x12期";
        mTxtAntfeilvTips12Value = "手续费" + df.format(base_k12) + "元/期，费率" + antfeilv[2] + "0%" + mFeilvFree;
        mTxtAntfeilv12.setText(mTxtAntfeilv12Value);
        mTxtAntfeilvTips12.setText(mTxtAntfeilvTips12Value);
        mTxtAntCreditPaySelectedValue12 = "￥" + df.format(base_q12 + base_k12) + " x 12期";
        // The summary row in the pay popup shows the line for the period count currently chosen.
        // Any other value of mAntQi leaves it unchanged.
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
            default:
                break;
        }
    }

    @OnClick({R.id.imgBack, R.id.txtGoToStroll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.txtGoToStroll:
                // Clears the stored top-bar data and records tab index "1" before opening
                // MainActivity, so MainActivity can pick that tab from AppData.
                AppData.getInstance().removeBackTopBarDataDic();
                AppData.getInstance().setBackTopBarDataDicByKv("tabindex", "1");
                ArmsUtils.startActivity(MainActivity.class);
                break;
        }
    }

    private void startCountdown() {
        // Emits 0 at once and then every second, 120 items in all, so the countdown lasts about
        // two minutes.
        Observable.interval(0, 1, TimeUnit.SECONDS)//设置0延迟，每隔一秒发送一条数据
                .take(120)//设置总时间120秒
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        // Turns elapsed ticks into seconds left: 120, 119 down to 1. The display
                        // therefore runs from "02:00" to "00:01".
                        return 120 - aLong;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is kept so the popup's dismiss listener can stop the
                        // timer.
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long number) {
                        txtTime.setText(getTime(number.intValue()));
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // When time runs out the popup closes. With isShow still true, the dismiss
                        // listener reports it as a cancel.
                        mPayPopupLayout.dismiss();
                    }
                });
    }

    /**
     * Formats seconds as mm:ss for values under one hour. Examples: 5 gives "00:05", 45 gives
     * "00:45", 75 gives "01:15" and 120 gives "02:00".
     */
    public static String getTime(int s) {
        if (s < 10) {
            return "00:0" + s;
        }
        if (s < 60) {
            return "00:" + s;
        }
        if (s < 60 * 60) {
            int min = s / 60;
            int sec = s - min * 60;
            if (min < 10) {
                if (sec < 10) {
                    return "0" + min + ":0" + sec;
                } else {
                    return "0" + min + ":" + sec;
                }

            } else {
                if (sec < 10) {
                    return min + ":0" + sec;
                } else {
                    return min + ":" + sec;
                }
            }
        } else {
            // Any value of an hour or more, 3600 and up, shows as "00:00".
            return "00:00";
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    /**
     * Receives the payment outcome: 10026 runs the success path and 10027 closes the pay popup
     * without the cancel toast.
     */
    @Subscriber
    public void onEvent(MessageEvent event) {
        if (event.getId() == 10026) {
            //支付成功逻辑处理
            paySuccToOp();
        } else if (event.getId() == 10027) {
            // isShow is cleared before dismiss so the dismiss listener skips the "支付取消" toast.
            isShow = false;
            mPayPopupLayout.dismiss();
        }
    }

    /**
     * Shared by the Alipay handler and event 10026. It closes the pay popup silently, then either
     * offers the lottery or reloads page 1.
     */
    private void paySuccToOp() {
        if (mPayPopupLayout != null) {
            isShow = false;
            // The dismiss is wrapped so an exception from the popup cannot stop the reload and
            // lottery steps below.
            try {
                mPayPopupLayout.dismiss();
            } catch (Exception e) {
            }
        }


        // The lottery is offered only when a pay request recorded an order id and the last payment
        // documents set the flag to "1".
        if (!TextUtils.isEmpty(mCurPayOrderId) && "1".equals(AppData.getInstance().getmOrdersuccpayluckdraw())) {
            DialogConfirm dialogConfirm = new DialogConfirm(OrderListActivity.this);
            dialogConfirm.show(getWindowManager(), "订单支付成功可获得1次抽奖", "暂不抽奖", "进入抽奖");
            dialogConfirm.setListener(new DialogConfirm.OnClickDcListener() {
                @Override
                public void onConfirmClick() {
                    // Confirming opens the draw for the paid order without reloading the list;
                    // only cancelling reloads it.
                    LuckDrawActivity.startActivity(OrderListActivity.this, "0", "localorder", mCurPayOrderId);
                }

                @Override
                public void onCancelClick() {
                    pager = 1;
                    if (mPagerBean != null) mPagerBean.setCurrent(pager);
                    getData(pager);
                }
            });
        } else {
            // Without a lottery, the list reloads from page 1 at once so the paid order's new
            // status shows.
            pager = 1;
            if (mPagerBean != null) mPagerBean.setCurrent(pager);
            getData(pager);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
