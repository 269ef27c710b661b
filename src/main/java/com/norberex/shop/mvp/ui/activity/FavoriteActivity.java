/*
 * Displays the user's favorite goods as a paged list with load-more, where a row can be opened or
 * deleted. initData wires the adapter and requests page 1 through the injected presenter, which
 * answers through addData or getError. Each answer updates mPagerBean, which the load-more
 * listener reads to ask for the next page. A delete stores the row position in mSelect and calls
 * the presenter, and the row leaves the list only in delFavoriteSuccess. isShowDialog keeps the
 * progress dialog off until the first page has arrived.
 */
package com.norberex.shop.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.maning.mndialoglibrary.MProgressDialog;
import com.maning.mndialoglibrary.MToast;
import com.norberex.shop.R;
import com.norberex.shop.di.component.DaggerFavoriteComponent;
import com.norberex.shop.di.module.FavoriteModule;
import com.norberex.shop.mvp.contract.FavoriteContract;
import com.norberex.shop.mvp.model.bean.FavoriteBean;
import com.norberex.shop.mvp.model.bean.PagerBean;
import com.norberex.shop.mvp.presenter.FavoritePresenter;
import com.norberex.shop.mvp.ui.adapter.FavoriteAdapter;
import com.norberex.shop.mvp.ui.event.ChangeTabEvent;
import com.norberex.shop.utils.NorberexUtils;
import com.norberex.shop.widget.CustomLoadMoreView;

import ezy.ui.layout.LoadingLayout;

import org.simple.eventbus.EventBus;

public class FavoriteActivity extends com.jess.arms.base.BaseActivity<FavoritePresenter> implements FavoriteContract.View {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.txtTitle)
    TextView mTxtTitle;
    @BindView(R.id.layoutTitle)
    RelativeLayout mLayoutTitle;
    @BindView(R.id.loadingLayout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.imgBack)
    ImageView mImgBack;

    private FavoriteAdapter mAdapter;
    /**
     * Page number of the latest list request. It starts at 1 and is raised by load-more, and
     * getError reads it to choose between the full error screen and a toast.
     */
    private int pager = 1;
    /**
     * Paging state from the latest response. It stays null until a page arrives, so load-more does
     * nothing before that.
     */
    private PagerBean mPagerBean;
    /**
     * False until addData handles a page, so the first request shows no progress dialog while
     * later ones (load-more, delete) do.
     */
    private boolean isShowDialog;
    /**
     * Adapter position of the row whose delete request is pending; delFavoriteSuccess removes the
     * row at this position.
     */
    private int mSelect = 0;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets the screen be opened from a context that is not an activity.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, FavoriteActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a module bound to this view and injects the presenter
        // into this activity.
        DaggerFavoriteComponent
                .builder()
                .appComponent(appComponent)
                .favoriteModule(new FavoriteModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_favorite;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setNestedScrollingEnabled(false);
        mAdapter = new FavoriteAdapter(this);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // The next page is the server's current page plus one, e.g. current 2 gives a request for
        // page 3. The value is also stored in pager so getError and retry see it.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (mPagerBean != null) {
                    pager = mPagerBean.getCurrent() + 1;
                    getData(pager);
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String product_id = mAdapter.getData().get(position).getGoods_id();
                CommodityDetailsActivity.startActivity(getApplicationContext(), product_id);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the delete button is handled, and the row stays visible until the server
                // confirms the delete.
                if (view.getId() == R.id.txtDelete) {
                    if (mPresenter != null){
                        mSelect = position;
                    }
                    mPresenter.delFavorite(mAdapter.getItem(position).getGoods_id());
                }
            }
        });
        // Inflated against the recycler view for its layout parameters but not attached; the
        // adapter shows it when it holds no rows.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_favorite_empty, mRecyclerView, false);
        emptyView.findViewById(R.id.txtLook).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the main screen and posts a ChangeTabEvent with 1 on the default bus.
                ArmsUtils.startActivity(MainActivity.class);
                EventBus.getDefault().post(new ChangeTabEvent(1));
            }
        });
        mAdapter.setEmptyView(emptyView);
        mLoadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retries with the page number of the request that failed.
                getData(pager);
            }
        });
        getData(pager);
    }

    private void getData(int pager) {
        if (mPresenter != null) {
            mPresenter.getFavorite(pager);
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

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
        // Null or empty messages produce no toast.
        if (!TextUtils.isEmpty(message)) {
            MToast.makeTextShort(this, message);
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void addData(FavoriteBean bean) {
        if (bean != null) {
            mPagerBean = bean.getPager();
            // Page 1 replaces the adapter data, so a reload from the start drops the old rows;
            // later pages are appended.
            if (mPagerBean.getCurrent() == 1) {
                mAdapter.setNewData(bean.getProducts());
            } else {
                mAdapter.addData(bean.getProducts());
            }
            // When current equals total, e.g. page 3 of 3, the footer switches to its no-more
            // state and load-more stops; otherwise it is reset for the next request.
            if (mPagerBean.getCurrent() == mPagerBean.getTotal()) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
            mLoadingLayout.showContent();
            isShowDialog = true;
        } else {
            mLoadingLayout.showEmpty();
        }
    }

    @Override
    public void getError(String msg) {
        // Only a failure of the first page hides the list behind the error screen. A failed later
        // page keeps the rows already shown and only shows a toast.
        if (pager == 1) {
            mLoadingLayout.showError();
        }
        MToast.makeTextShort(this, msg);
    }

    @Override
    public void delFavoriteSuccess() {
        mAdapter.remove(mSelect);
    }

    @Override
    public void delFavoriteError(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            MToast.makeTextShort(this, msg);
        }
    }

    @OnClick(R.id.imgBack)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports a visit under this screen's tag on every resume, including returns from the
        // detail screen.
        NorberexUtils.doVisit("android-member-favorite", this);
    }
}
