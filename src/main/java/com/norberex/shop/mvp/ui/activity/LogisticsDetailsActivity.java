/*
 * Shows an order's shipment. It reads an order id from the launching intent, sets up two vertical
 * lists for the ordered goods and the tracking history, and asks the injected presenter for the
 * order detail. The presenter reports back through the contract's View methods, chiefly addData,
 * which fills the status, the waybill number and both lists, or shows the empty state. The waybill
 * number saved by addData is what the copy button later puts on the clipboard. The telephone
 * controls place a call from the permission-success callback.
 */
package com.norberex.shop.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.PermissionUtil;
import com.maning.mndialoglibrary.MProgressDialog;
import com.maning.mndialoglibrary.MToast;
import com.norberex.shop.R;
import com.norberex.shop.di.component.DaggerLogisticsDetailsComponent;
import com.norberex.shop.di.module.LogisticsDetailsModule;
import com.norberex.shop.mvp.contract.LogisticsDetailsContract;
import com.norberex.shop.mvp.model.bean.LogisticsBean;
import com.norberex.shop.mvp.model.bean.OrderDetailsBean;
import com.norberex.shop.mvp.presenter.LogisticsDetailsPresenter;
import com.norberex.shop.mvp.ui.adapter.LogisticsAdapter;
import com.norberex.shop.mvp.ui.adapter.LogisticsDetailsGoodsAdapter;
import com.norberex.shop.widget.CustomLoadMoreView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import butterknife.BindView;
import butterknife.OnClick;
import ezy.ui.layout.LoadingLayout;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public class LogisticsDetailsActivity extends BaseActivity<LogisticsDetailsPresenter> implements LogisticsDetailsContract.View {


    @BindView(R.id.imgBack)
    ImageView mImgBack;
    @BindView(R.id.layoutTitle)
    RelativeLayout mLayoutTitle;
    @BindView(R.id.imgIcon)
    ImageView mImgIcon;
    @BindView(R.id.txtStatus)
    TextView mTxtStatus;
    @BindView(R.id.layoutLogistics)
    RelativeLayout mLayoutLogistics;
    @BindView(R.id.txtWaybillNumber)
    TextView mTxtWaybillNumber;
    @BindView(R.id.waybillNumber)
    TextView mWaybillNumber;
    @BindView(R.id.imgCopy)
    ImageView mImgCopy;
    @BindView(R.id.txtTelephone)
    TextView mTxtTelephone;
    @BindView(R.id.recyclerViewGoods)
    RecyclerView mRecyclerViewGoods;
    @BindView(R.id.recyclerViewLogistics)
    RecyclerView mRecyclerViewLogistics;
    @BindView(R.id.mLoadingLayout)
    LoadingLayout mLoadingLayout;
    /**
     * Waybill number from the last addData call; it stays null until data arrives, and the copy
     * button reads it.
     */
    private String billNumber;
    @BindView(R.id.officialTelephone)
    TextView mOfficialTelephone;

    /**
     * Intent extra key shared by startActivity and initData; both must use it for the id to get
     * through.
     */
    public static final String EXTRA_ORDER_ID = "orderId";

    private LogisticsDetailsGoodsAdapter mLogisticsDetailsGoodsAdapter; // 商品的adapter
    private LogisticsAdapter mLogisticsAdapter; // 物流信息的adapter
    private String orderId;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers pass any Context, such as an application context, not
     * only an Activity.
     */
    public static void startActivity(Context context, String orderId) {
        Intent intent = new Intent(context, LogisticsDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_ORDER_ID, orderId);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the module's view and injects the
        // presenter that getData calls.
        DaggerLogisticsDetailsComponent
                .builder()
                .appComponent(appComponent)
                .logisticsDetailsModule(new LogisticsDetailsModule(this))
                .build()
                .inject(this);

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_logistics_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Without extras, getExtras() returns null and the chained call throws. The catch turns
        // that into an empty id, so orderId is never null when it is sent to the presenter.
        try {
            orderId = getIntent().getExtras().getString(EXTRA_ORDER_ID, "");
        } catch (Exception e) {
            orderId = "";
        }

        // Both lists get a vertical layout manager, have nested scrolling turned off, and get
        // their own adapter with the custom load-more view.
        mRecyclerViewGoods.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerViewGoods.setNestedScrollingEnabled(false);
        mLogisticsDetailsGoodsAdapter = new LogisticsDetailsGoodsAdapter(this);
        mLogisticsDetailsGoodsAdapter.setLoadMoreView(new CustomLoadMoreView());
        mRecyclerViewGoods.setAdapter(mLogisticsDetailsGoodsAdapter);


        mRecyclerViewLogistics.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerViewLogistics.setNestedScrollingEnabled(false);
        mLogisticsAdapter = new LogisticsAdapter(this);
        mLogisticsAdapter.setLoadMoreView(new CustomLoadMoreView());
        mRecyclerViewLogistics.setAdapter(mLogisticsAdapter);


        getData();
    }


    /**
     * When no presenter was injected, the request is skipped and the screen stays as it is.
     */
    private void getData() {
        if (mPresenter != null) {
            mPresenter.getOrderDetail(orderId);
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
    public void showMessage(@NonNull String message) {
        // Null or empty messages are dropped instead of showing a blank toast.
        if (!TextUtils.isEmpty(message)) {
            MToast.makeTextShort(this, message);
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void addData(OrderDetailsBean orderDetailsBean) {
        // A null bean, or a bean without an order, shows the empty state and leaves both lists
        // untouched.
        if (orderDetailsBean == null || orderDetailsBean.getOrder() == null) {
            mLoadingLayout.showEmpty();
            return;
        }
        // Goods are replaced only when a product list is present; otherwise the adapter keeps what
        // it already had.
        if (orderDetailsBean.getOrder().getProducts() != null) {
            mLogisticsDetailsGoodsAdapter.setNewData(orderDetailsBean.getOrder().getProducts());
        }
        // A null or empty status text is shown as an empty string. When there is no status object
        // at all, the status line is not touched.
        if (orderDetailsBean.getOrder().getOrder_status() != null)
            mTxtStatus.setText(TextUtils.isEmpty(orderDetailsBean.getOrder().getOrder_status().getText()) ? "" : orderDetailsBean.getOrder().getOrder_status().getText());
        mTxtWaybillNumber.setText(orderDetailsBean.getOrder().getLogi_no());
        // Saved for the copy button.
        billNumber = orderDetailsBean.getOrder().getLogi_no();

        if (orderDetailsBean.getOrder().getOrder_status() != null)
            mLogisticsAdapter.setType(orderDetailsBean.getOrder().getOrder_status().getCode());
        if (orderDetailsBean.getOrder().getTrackers() != null) {
            // Only a tracker message of exactly "ok" shows the history list, and any other message
            // hides it. With no trackers object, the list keeps its current visibility.
            if (orderDetailsBean.getOrder().getTrackers().getMessage().equals("ok")) {
                mRecyclerViewLogistics.setVisibility(View.VISIBLE);
                if (orderDetailsBean.getOrder().getTrackers().getData() != null && orderDetailsBean.getOrder().getTrackers().getData().size() > 0) {
                    // The consignee address is inserted as row zero, so three tracking entries
                    // become four rows with the address on top. It is added into the bean's own
                    // list, so passing the same bean again would add a second address row. Nothing
                    // is inserted when the tracking list is null or empty.
                    orderDetailsBean.getOrder().getTrackers().getData().add(0,
                            new LogisticsBean("[收货地址]" + orderDetailsBean.getOrder().getConsignee().getAddr(), "", ""));
                    mLogisticsAdapter.setNewData(orderDetailsBean.getOrder().getTrackers().getData());

                }
            } else {
                mRecyclerViewLogistics.setVisibility(View.GONE);
            }
        }
        // Reached whenever an order exists, even if no tracking rows were set.
        mLoadingLayout.showContent();
    }

    @OnClick({R.id.imgBack, R.id.imgCopy, R.id.layoutTelephone, R.id.txtTelephone})
    public void onViewClicked(View view) {
        // layoutTelephone and txtTelephone fall through to one case, so tapping either one starts
        // the same call flow.
        switch (view.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.imgCopy:
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Puts the saved waybill number on the clipboard as plain text; before addData
                // runs, that value is still null.
                ClipData clip = ClipData.newPlainText("Label", billNumber);
                clipboard.setPrimaryClip(clip);
                MToast.makeTextShort(this, "复制成功");
                break;
            case R.id.layoutTelephone:
            case R.id.txtTelephone:
                // A new permission helper and error handler are built on every tap and passed to
                // PermissionUtil.callPhone.
                RxPermissions mRxPermission = new RxPermissions(this);
                RxErrorHandler mRxErrorHandler = RxErrorHandler
                        .builder()
                        .with(this)
                        .responseErrorListener(new ResponseErrorListener() {
                            @Override
                            public void handleResponseError(Context context, Throwable t) {

                            }
                        })
                        .build();
                PermissionUtil.callPhone(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        // ACTION_CALL starts the call at once, with no dialer confirmation, which
                        // is why it is only started from the success callback.
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        Uri data = Uri.parse("tel:555-0100");
                        intent.setData(data);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {
                        // Both failure paths, including the one where the user chose not to be
                        // asked again, show the same toast and place no call.
                        MToast.makeTextShort(getApplicationContext(), "请打开对应的权限后，再次尝试");
                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                        MToast.makeTextShort(getApplicationContext(), "请打开对应的权限后，再次尝试");
                    }
                }, mRxPermission, mRxErrorHandler);
                break;
        }
    }
}
