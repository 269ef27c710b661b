/*
 * Shows the app coupon list, claims a coupon on tap, and rotates a line of recent claims above the
 * list. initData sets up the adapter, then asks the presenter for coupons and claim logs; the
 * presenter answers through the view callbacks below. A tap claims a coupon, or opens login when
 * logged out, and a successful claim reloads the list so each coupon image reflects its claimed
 * state. The claim ticker is a self-reposting Runnable on mHandler and is removed before new logs
 * replace the list and on destroy.
 */
package com.norberex.shop.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.maning.mndialoglibrary.MProgressDialog;
import com.maning.mndialoglibrary.MToast;
import com.norberex.shop.R;
import com.norberex.shop.app.User;
import com.norberex.shop.di.component.DaggerAppCouponComponent;
import com.norberex.shop.di.module.AppCouponModule;
import com.norberex.shop.mvp.contract.AppCouponContract;
import com.norberex.shop.mvp.model.api.Api;
import com.norberex.shop.mvp.model.bean.AppCouponBean;
import com.norberex.shop.mvp.model.bean.LogsBean;
import com.norberex.shop.mvp.presenter.AppCouponPresenter;

import java.util.List;

/**
 * App专享优惠券：列表、领取、领取动态
 */
public class AppCouponActivity extends BaseActivity<AppCouponPresenter> implements AppCouponContract.View {

    @BindView(R.id.imgBack)
    ImageView mImgBack;
    @BindView(R.id.txtLogs)
    TextView mTxtLogs;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private BaseQuickAdapter<AppCouponBean, BaseViewHolder> mAdapter;
    /**
     * Created during construction on the main thread, so the ticker runs on the thread that may
     * touch mTxtLogs.
     */
    private Handler mHandler = new Handler();
    private List<LogsBean> mLogs;
    /**
     * Keeps counting across addLogs calls; only its remainder modulo the current list size picks
     * the entry.
     */
    private int mLogIndex;
    private Runnable mLogsTask = new Runnable() {
        @Override
        public void run() {
            // Picks entries round robin. With three logs, successive runs show entries 0, 1, 2, 0
            // and so on, one every 3000 ms as the task reposts itself. The list must be non-empty
            // here because a remainder by zero would throw, which is why addLogs starts the task
            // only when there are entries.
            LogsBean bean = mLogs.get(mLogIndex++ % mLogs.size());
            mTxtLogs.setText(bean.getUname() + " 领取了 " + bean.getCpns_name());
            mHandler.postDelayed(this, 3000);
        }
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAppCouponComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .appCouponModule(new AppCouponModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_app_coupon;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new BaseQuickAdapter<AppCouponBean, BaseViewHolder>(R.layout.item_app_coupon, null) {
            @Override
            protected void convert(BaseViewHolder helper, AppCouponBean item) {
                // The image URL is prefix + coupon id + suffix. An is_get value of 1 picks the
                // selected suffix; any other value picks the plain one.
                ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, ImageConfigImpl
                        .builder()
                        .url(Api.API_COUPON_FRONT + item.getCpns_id() + (item.getIs_get() == 1 ? Api.API_COUPON_SELECTED_AFTER : Api.API_COUPON_AFTER))
                        .imageView(helper.<ImageView>getView(R.id.imgCoupon))
                        .build());
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Claiming needs a login. A logged-out tap opens LoginActivity and claims nothing.
                if (!User.getInstance().isLogin()) {
                    ArmsUtils.startActivity(LoginActivity.class);
                } else if (mPresenter != null) {
                    mPresenter.getCoupon(mAdapter.getItem(position).getCpns_id());
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        getData();
        if (mPresenter != null) {
            mPresenter.getMemberLogs();
        }
    }

    /**
     * Chooses the logged-in or anonymous coupon request by the current login state. It runs at
     * start and again after each successful claim.
     */
    private void getData() {
        if (mPresenter != null) {
            if (User.getInstance().isLogin()) {
                mPresenter.getAppCouponIsLogin();
            } else {
                mPresenter.getAppCoupon();
            }
        }
    }

    @OnClick(R.id.imgBack)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void addData(List<AppCouponBean> data) {
        mAdapter.setNewData(data);
    }

    @Override
    public void getError() {
        MToast.makeTextShort(this, "加载失败");
    }

    @Override
    public void addLogs(List<LogsBean> data) {
        // Removing the pending task first keeps a single ticker alive. Without it, each new log
        // list would start another chain posting every 3000 ms.
        mHandler.removeCallbacks(mLogsTask);
        mLogs = data;
        // A null or empty list hides the ticker and leaves the task stopped, which also keeps
        // run() from taking a remainder by zero.
        if (data == null || data.isEmpty()) {
            mTxtLogs.setVisibility(View.GONE);
        } else {
            mTxtLogs.setVisibility(View.VISIBLE);
            // run() shows the first entry at once and schedules the next one itself.
            mLogsTask.run();
        }
    }

    @Override
    public void getLogsError() {
        mTxtLogs.setVisibility(View.GONE);
    }

    @Override
    public void getCouponSuccess() {
        MToast.makeTextShort(this, "领取成功");
        // Reloads the list so the claimed coupon switches to its selected image.
        getData();
    }

    @Override
    public void getCouponError() {
        MToast.makeTextShort(this, "领取失败");
    }

    @Override
    protected void onDestroy() {
        // Stops the ticker before teardown, so no queued run touches the views of a destroyed
        // activity.
        mHandler.removeCallbacks(mLogsTask);
        super.onDestroy();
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
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
