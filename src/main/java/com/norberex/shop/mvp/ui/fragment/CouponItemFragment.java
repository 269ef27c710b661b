/*
 * Shows a ready-made list of coupons in a vertical list without fetching anything itself.
 * newInstance stores the list and a status type in the fragment arguments. initData reads both
 * back and gives them, with the context, to CouponAdapter, which decides how the rows look.
 */
package com.norberex.shop.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.norberex.shop.R;
import com.norberex.shop.di.component.DaggerCouponItemComponent;
import com.norberex.shop.di.module.CouponItemModule;
import com.norberex.shop.mvp.contract.CouponItemContract;
import com.norberex.shop.mvp.model.bean.CouponBean;
import com.norberex.shop.mvp.presenter.CouponItemPresenter;
import com.norberex.shop.mvp.ui.adapter.CouponAdapter;
import com.norberex.shop.widget.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class CouponItemFragment extends BaseFragment<CouponItemPresenter> implements CouponItemContract.View {

    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_DATA = "data";

    /**
     * Values for EXTRA_TYPE; this fragment does not interpret them and passes the chosen one
     * straight to CouponAdapter.
     */
    public static final int EXTRA_WORKABILITY = 0;

    public static final int EXTRA_USED = 1;

    public static final int EXTRA_EXPIRED = 2;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private int type;
    /**
     * Taken from the arguments in initData, so the adapter shows exactly the list the caller
     * passed to newInstance.
     */
    private List<CouponBean> data;

    private CouponAdapter mAdapter;

    public CouponItemFragment() {
    }

    /**
     * The coupons must form an ArrayList of Parcelable items because the Bundle stores them with
     * putParcelableArrayList; initData reads both entries back.
     */
    public static CouponItemFragment newInstance(ArrayList<CouponBean> couponBeans, int type) {
        CouponItemFragment fragment = new CouponItemFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(EXTRA_DATA, couponBeans);
        args.putInt(EXTRA_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCouponItemComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .couponItemModule(new CouponItemModule(this))
            .build()
            .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_coupon_item, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Arguments are read again on every initData call, so a recreated view gets a new adapter
        // over the same list and type.
        data = getArguments().getParcelableArrayList(EXTRA_DATA);
        type = getArguments().getInt(EXTRA_TYPE);
        // Single-column vertical list with nested scrolling turned off.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setNestedScrollingEnabled(false);
        mAdapter = new CouponAdapter(getContext(), type, data);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }
}
