/*
 * Shows a two-column grid of try-on goods that the presenter fetches, with loading, error and
 * empty states. The int field isloading gates fetching: -1 means nothing loaded yet or the last
 * load failed, 0 means a request is in flight, and 1 means the last load succeeded. The first
 * fetch happens when the fragment becomes visible while isloading is -1. Swipe refresh fetches
 * again only after a success, while the retry and reload buttons fetch in any state. The presenter
 * calls back into the success or error method, and tapping an item opens ArTryOnHintActivity with
 * a copy of that item's fields.
 */
package com.norberex.shop.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.norberex.shop.R;
import com.norberex.shop.di.component.DaggerArTryOnGoodsComponent;
import com.norberex.shop.di.module.ArTryOnGoodsModule;
import com.norberex.shop.mvp.contract.ArTryOnGoodsContract;
import com.norberex.shop.mvp.model.bean.ArTryOnDataBean;
import com.norberex.shop.mvp.model.bean.ArTryOnGoodsSerBean;
import com.norberex.shop.mvp.presenter.ArTryOnGoodsPresenter;
import com.norberex.shop.mvp.ui.activity.ArTryOnHintActivity;
import com.norberex.shop.mvp.ui.adapter.ArTryOnGoodsItemAdapter;
import com.norberex.shop.widget.CustomLoadMoreView;

import ezy.ui.layout.LoadingLayout;

public class ArTryOnGoodsFragment extends BaseFragment<ArTryOnGoodsPresenter> implements ArTryOnGoodsContract.View {



    @BindView(R.id.loadingArLayout)
    LoadingLayout mLoadingArLayout;
    @BindView(R.id.emptyArLayout)
    LinearLayout mEmptyArLayout;
    @BindView(R.id.recyclerArView)
    RecyclerView mRecyclerArView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;
    @BindView(R.id.reloadBtn)
    Button mReloadBtn;

    private ArTryOnGoodsItemAdapter mAdapter;
    /**
     * Holds -1, 0 or 1 as described above; it is 0 by Java default until initData sets it to -1.
     */
    private int isloading;

    public static ArTryOnGoodsFragment newInstance() {
        return new ArTryOnGoodsFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerArTryOnGoodsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .arTryOnGoodsModule(new ArTryOnGoodsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_artryongoods, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Until this runs the field is 0, so a visibility hint that arrives before initData does
        // not start a fetch.
        isloading = -1;
        mRecyclerArView.setLayoutManager(new GridLayoutManager(getContext(),2));
        mRecyclerArView.setNestedScrollingEnabled(false);
        // The two icon arguments start empty; they are replaced through setmIcon and setmWateIcon
        // after each non-empty successful load.
        mAdapter = new ArTryOnGoodsItemAdapter(getActivity(),"","");
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mRecyclerArView.setAdapter(mAdapter);
        mRecyclerArView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // State 0 is RecyclerView.SCROLL_STATE_IDLE. When scrolling stops,
                // layout_rightbottom slides back to offset 0, and during any scroll it shifts 500
                // px right. The view is looked up in the host activity on each change, so that
                // activity's layout must contain it.
                if (newState == 0) {
                    getActivity().findViewById(R.id.layout_rightbottom).animate().translationX(0).setDuration(500).start();
                } else {
                    getActivity().findViewById(R.id.layout_rightbottom).animate().translationX(500).setDuration(500).start();
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        mSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull only fetches after a successful load; while a request is in flight (0) or
                // after a failure (-1) it does nothing here.
                if (isloading == 1){
                    getData();
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Copies five fields of the tapped row into a fresh bean so only those values
                // travel to the next screen.
                ArTryOnGoodsSerBean arTryOnGoodsSerBean = new ArTryOnGoodsSerBean();
                arTryOnGoodsSerBean.setId(mAdapter.getItem(position).getId());
                arTryOnGoodsSerBean.setName(mAdapter.getItem(position).getName());
                arTryOnGoodsSerBean.setGoodsimg(mAdapter.getItem(position).getGoodsimg());
                arTryOnGoodsSerBean.setGoodsprice(mAdapter.getItem(position).getGoodsprice());
                arTryOnGoodsSerBean.setTryonimg(mAdapter.getItem(position).getTryonimg());
                // Starts the activity with the application context rather than the fragment's
                // activity.
                ArTryOnHintActivity.startActivityByArTryOnBean(getActivity().getApplicationContext(),arTryOnGoodsSerBean);
            }
        });

        // Retry on the error state and reload on the empty view both fetch without checking
        // isloading.
        mLoadingArLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
        mReloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });

    }

    /**
     * Marks the request in flight before asking the presenter. If mPresenter is null, the state
     * stays 0 and neither visibility nor swipe triggers a fetch afterwards.
     */
    private void getData(){
        isloading = 0;
        if (mPresenter != null)
            mPresenter.getTryOnGoodsLst();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Fetches on becoming visible only when nothing has loaded yet or the last attempt failed,
        // so moving between tabs does not reload loaded data.
        if (isVisibleToUser){
            if (isloading == -1){
                getData();
            }
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void getTryOnGoodsLstError(String errmsg) {
        // Stops the refresh spinner and returns to -1, so the next visibility hint tries again;
        // the error view offers retry.
        mSwipeLayout.setRefreshing(false);
        isloading = -1;
        mLoadingArLayout.showError();
    }

    @Override
    public void getTryOnGoodsLstSuccess(ArTryOnDataBean data) {
        mSwipeLayout.setRefreshing(false);
        isloading = 1;
        // Assumes getLst() is non-null. An empty list hides the grid, shows the empty layout and
        // clears the adapter.
        if (data.getLst().size() > 0){
            mRecyclerArView.setVisibility(View.VISIBLE);
            mEmptyArLayout.setVisibility(View.GONE);
            mAdapter.setmIcon(data.getGoodsActivityIcon());
            mAdapter.setmWateIcon(data.getGoodsActivityBIcon());
            mAdapter.setNewData(data.getLst());
            mLoadingArLayout.showContent();
        }else {
            mRecyclerArView.setVisibility(View.GONE);
            mEmptyArLayout.setVisibility(View.VISIBLE);
            // Passing null makes the adapter show an empty list.
            mAdapter.setNewData(null);
            mLoadingArLayout.showContent();
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
