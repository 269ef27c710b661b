/*
 * Lists the user's shipping addresses and lets them pick, edit, delete or add one. getData asks
 * the presenter for the list, which comes back through addReceivingAddress or
 * getReceivingAddressError and moves a LoadingLayout between its content, empty and error states.
 * Picking an address posts a SelectedReceivingEvent and closes the screen. A delete carries the
 * adapter position so deleteSuccess can remove that row, and a ChangeReceivingEvent or
 * setDefaultReceiverSuccess reloads the whole list.
 */
package com.norberex.shop.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.allen.library.SuperTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.maning.mndialoglibrary.MProgressDialog;
import com.maning.mndialoglibrary.MToast;
import com.norberex.shop.R;
import com.norberex.shop.di.component.DaggerReceivingAddressComponent;
import com.norberex.shop.di.module.ReceivingAddressModule;
import com.norberex.shop.mvp.contract.ReceivingAddressContract;
import com.norberex.shop.mvp.model.bean.ReceivingAddressBean;
import com.norberex.shop.mvp.presenter.ReceivingAddressPresenter;
import com.norberex.shop.mvp.ui.adapter.ReceivingAddressAdapter;
import com.norberex.shop.mvp.ui.event.ChangeReceivingEvent;
import com.norberex.shop.mvp.ui.event.SelectedReceivingEvent;

import ezy.ui.layout.LoadingLayout;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 收货地址列表：选择、编辑、删除、新增
 */
public class ReceivingAddressActivity extends BaseActivity<ReceivingAddressPresenter> implements ReceivingAddressContract.View {

    ImageView mImgBack;
    RelativeLayout mLayoutTitle;
    RecyclerView mRecyclerView;
    SuperTextView mTxtAdd;
    SuperTextView mTxtBottom;
    LinearLayout mLayoutAdd;
    LoadingLayout mLoadingLayout;

    /**
     * Row adapter; the child-click handler looks up each tapped row's bean by position.
     */
    private ReceivingAddressAdapter mAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerReceivingAddressComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .receivingAddressModule(new ReceivingAddressModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_receiving_address;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new ReceivingAddressAdapter();
        mRecyclerView.setAdapter(mAdapter);
        // One child-click listener handles every row action, dispatching on the id of the tapped
        // child view.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The bean is fetched before the switch so that each action works on the row that
                // was tapped.
                ReceivingAddressBean bean = mAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.content://选择地址
                        // The chosen address reaches subscribers through the event bus rather than
                        // as an activity result, and the screen then finishes.
                        EventBus.getDefault().post(new SelectedReceivingEvent(bean));
                        finish();
                        break;
                    case R.id.imgEdit://编辑
                        AddReceivingAddressActivity.startActivity(ReceivingAddressActivity.this, bean);
                        break;
                    case R.id.right://删除
                        if (mPresenter != null) {
                            // The position goes along with the address id so that deleteSuccess
                            // can remove the same row from the adapter.
                            mPresenter.delReceiver(bean.getAddr_id(), position);
                        }
                        break;
                }
            }
        });
        // Retrying from the error state reloads the list.
        mLoadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData();
            }
        });
        getData();
    }

    private void getData() {
        if (mPresenter != null) {
            mPresenter.getReceivingAddress();
        }
    }

    @Subscriber
    public void onEvent(ChangeReceivingEvent event) {
        // Any ChangeReceivingEvent posted on the event bus triggers a full reload.
        getData();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.txtAdd://新增地址
                ArmsUtils.startActivity(AddReceivingAddressActivity.class);
                break;
        }
    }

    @Override
    public void addReceivingAddress(List<ReceivingAddressBean> data) {
        // Data is set before the state is chosen, so a null or empty result clears the old rows
        // and then shows the empty view.
        mAdapter.setNewData(data);
        if (data == null || data.isEmpty()) {
            mLoadingLayout.showEmpty();
        } else {
            mLoadingLayout.showContent();
        }
    }

    @Override
    public void getReceivingAddressError(String data) {
        // The error view appears even without a message; a toast is added only for non-empty text.
        mLoadingLayout.showError();
        if (!TextUtils.isEmpty(data)) {
            MToast.makeTextShort(this, data);
        }
    }

    @Override
    public void deleteSuccess(int pos) {
        mAdapter.remove(pos);
        // Removing the last row switches to the empty view.
        if (mAdapter.getData().isEmpty()) {
            mLoadingLayout.showEmpty();
        }
    }

    @Override
    public void deleteError(String data) {
        if (!TextUtils.isEmpty(data)) {
            MToast.makeTextShort(this, data);
        }
    }

    @Override
    public void setDefaultReceiverSuccess() {
        // Reloads the list so the new default address appears.
        getData();
    }

    @Override
    public void setDefaultReceiverError() {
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
