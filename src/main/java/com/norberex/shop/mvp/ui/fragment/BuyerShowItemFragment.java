/*
 * Shows one category of buyer-show posts as a two-column staggered grid that loads page by page.
 * It switches to a keyword-filtered mode when a search event arrives while it is the visible page.
 * initData reads the category id, wires the listeners and asks for the first page. Every request
 * goes through getData, and results come back through addData, which replaces or appends the list,
 * sets the load-more state and advances page. The fields page, hasMore, isSearch and searchContent
 * are shared by the request path, the event handlers and the hand-off to the detail screen.
 */
package com.norberex.shop.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.maning.mndialoglibrary.MProgressDialog;
import com.maning.mndialoglibrary.MToast;
import com.norberex.shop.R;
import com.norberex.shop.app.User;
import com.norberex.shop.di.component.DaggerBuyerShowItemComponent;
import com.norberex.shop.di.module.BuyerShowItemModule;
import com.norberex.shop.mvp.contract.BuyerShowItemContract;
import com.norberex.shop.mvp.model.bean.BuyerShowBean;
import com.norberex.shop.mvp.model.bean.BuyerShowGsonBean;
import com.norberex.shop.mvp.presenter.BuyerShowItemPresenter;
import com.norberex.shop.mvp.ui.activity.BuyerShowDetailActivity;
import com.norberex.shop.mvp.ui.adapter.BuyerShowAdapter;
import com.norberex.shop.mvp.ui.event.BuyerShowSearchEvent;
import com.norberex.shop.mvp.ui.event.ChangeBuyerShowFavEvent;
import com.norberex.shop.mvp.ui.event.ChangeBuyerShowLikeEvent;
import com.norberex.shop.mvp.ui.event.ChangeLoginStateEvent;
import com.norberex.shop.widget.CustomLoadMoreView;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;

import org.simple.eventbus.Subscriber;
import butterknife.BindView;
import butterknife.OnClick;

public class BuyerShowItemFragment extends BaseFragment<BuyerShowItemPresenter> implements BuyerShowItemContract.View {

    /**
     * Bundle key for the category id; initData reads it once and sends it as catId with every list
     * request.
     */
    public static final String EXTRA_TYPE = "type";

    public static final int EXTRA_ALL = -1;

    public static final int EXTRA_CUSTOM = 0;

    public static final int EXTRA_PENDANT = 35;    // 吊坠

    public static final int EXTRA_EARRING = 32;    // 耳环

    public static final int EXTRA_HANDCHAIN = 38;  // 手链

    public static final int EXTRA_POSYRING = 28;   // 女戒

    public static final int EXTRA_MALERING = 29;   // 男戒

    public static final int EXTRA_BAREDRILL = 42;  // 裸钻

    /**
     * Inflated root kept for the fragment's lifetime so initView can return the same, already
     * populated view instead of inflating a new one.
     */
    private View mView;

    @BindView(R.id.loadingLayout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.emptyLayout)
    LinearLayout mEmptyLayout;
    @BindView(R.id.txtSearchContent)
    TextView mTxtSearchContent;
    @BindView(R.id.txtGoToStroll)
    TextView mTxtGoToStroll;

    /**
     * -2 marks that initData has not run yet; once catId holds the argument value, later initData
     * calls return early, so listeners and the first request are set up only once per instance.
     */
    private int catId = -2;
    /**
     * Next page to request, not the last one loaded: addData increments it after each non-null
     * response, and a search, loadData and a login change reset it to 1.
     */
    private int page = 1;
    /**
     * Whether the server reported further pages; read only when opening the detail screen.
     */
    private boolean hasMore = true;
    /**
     * True while results are filtered by searchContent; it changes how addData treats an empty
     * result and is cleared only by loadData.
     */
    private boolean isSearch = false;
    private String searchContent = "";

    private BuyerShowAdapter mAdapter;

    /**
     * Starts false so the first load shows no progress dialog; addData sets it after the first
     * non-null response, and from then on showLoading and hideLoading use MProgressDialog.
     */
    private boolean isShowDialog;
    /**
     * Kept in step with setUserVisibleHint so that only the page on screen reacts to a search
     * event.
     */
    private boolean isVisibleToUser = false;

    /**
     * Returns from the empty search view to the grid without leaving search mode; isSearch and
     * searchContent keep their values.
     */
    @OnClick(R.id.txtGoToStroll)
    public void onViewClicked() {
        mRecyclerView.setVisibility(View.VISIBLE);
        mEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    public static BuyerShowItemFragment newInstance(int type) {
        BuyerShowItemFragment fragment = new BuyerShowItemFragment();
        Bundle args = new Bundle();
        args.putInt(EXTRA_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerBuyerShowItemComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .buyerShowItemModule(new BuyerShowItemModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On view recreation the cached root is first detached from its old parent, because a view
        // that still has a parent cannot be added to another one.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
            return mView;
        }
        mView = inflater.inflate(R.layout.fragment_buyer_show_item, container, false);
        return mView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (catId != -2) {
            return;
        }
        catId = getArguments().getInt(EXTRA_TYPE);
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
        mAdapter = new BuyerShowAdapter(getContext(), ArmsUtils.getScreenWidth(getContext()) - 16);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Reads the page field at call time, so each scroll to the end asks for the page after the
        // last one received.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getData(page);
            }
        }, mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);

        // Slides the activity's layout_rightbottom view 500 px to the right while the grid scrolls
        // and back when it settles; any failure, such as the host activity lacking that view, is
        // swallowed.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                try {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        getActivity().findViewById(R.id.layout_rightbottom).animate().translationX(0).setDuration(500).start();
                    } else {
                        getActivity().findViewById(R.id.layout_rightbottom).animate().translationX(500).setDuration(500).start();
                    }
                } catch (Exception e) {

                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                jumpToBuyerShowPreview((BuyerShowBean) adapter.getItem(position));
            }
        });

        // Tapping either the like count or the like icon sends a like request with the post id and
        // the adapter position, which likeSuccess later uses to flip that row.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.txtLikeNumber:
                    case R.id.imgLike:
                        mPresenter.buyerShowLike(mAdapter.getData().get(position).getS_id(), position);
                        break;
                }
            }
        });

        // Retry asks for the current value of page, which advances only when addData receives a
        // non-null response.
        mLoadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData(page);
            }
        });

        getData(page);
    }

    /**
     * Gives the detail screen the category, the next page number, the whole loaded list, whether
     * more pages remain and the tapped post id.
     */
    private void jumpToBuyerShowPreview(BuyerShowBean data) {
        Intent intent = new Intent(getActivity(), BuyerShowDetailActivity.class);
        intent.putExtra("cat_id", catId);
        intent.putExtra("page", page);
        intent.putParcelableArrayListExtra("diamond_list", (ArrayList) mAdapter.getData());
        intent.putExtra("has_more", hasMore);
        intent.putExtra("s_id", data.getS_id());
        launchActivity(intent);
    }

    /**
     * Both guards turn calls that come before injection or before initData into no-ops; the login
     * state picks between two presenter calls that take the same category, page and search text.
     */
    private void getData(int page) {
        if (mPresenter == null) {
            return;
        }
        if (mAdapter == null) {
            return;
        }
        if (User.getInstance().isLogin()) {
            mPresenter.getBuyerShowListIsLogin(catId, page, searchContent);
        } else {
            mPresenter.getBuyerShowList(catId, page, searchContent);
        }
    }

    @Override
    public void showLoading() {
        if (isShowDialog) {
            MProgressDialog.showProgress(getContext());
        }
    }

    @Override
    public void hideLoading() {
        if (isShowDialog) {
            MProgressDialog.dismissProgress();
        }
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void getError(String errCode) {

    }

    /**
     * Only the search branch checks for an empty result; outside search mode an empty list still
     * replaces or extends the grid.
     */
    @Override
    public void addData(BuyerShowGsonBean buyerShowBean) {
        if (buyerShowBean != null) {
            if (isSearch) {
                if (buyerShowBean.getData() != null && buyerShowBean.getData().size() != 0) {
                    // Pager current 1 means a fresh result set, so the list is replaced; later
                    // pages are appended.
                    if (buyerShowBean.getPager().getCurrent() == 1) {
                        mAdapter.setNewData(buyerShowBean.getData());
                    } else {
                        mAdapter.addData(buyerShowBean.getData());
                    }
                    // page still holds the number just requested: with page 2 and a total of 3
                    // more pages remain, while page 3 of 3 ends loading.
                    if (page < buyerShowBean.getPager().getTotal()) {
                        mAdapter.loadMoreComplete();
                        hasMore = true;
                    } else {
                        mAdapter.loadMoreEnd();
                        hasMore = false;
                    }
                } else {
                    // An empty search result swaps the grid for the empty view, which shows the
                    // searched text.
                    try {
                        if (mRecyclerView != null) {
                            mRecyclerView.setVisibility(View.GONE);
                        }
                        if (mEmptyLayout != null) {
                            mEmptyLayout.setVisibility(View.VISIBLE);
                        }
                        if (mTxtSearchContent != null) {
                            mTxtSearchContent.setText(searchContent);
                        }
                    } catch (Exception e) {
                    }
                }
            } else {
                // Outside search mode the grid is brought back in case the empty view was showing.
                try {
                    if (mRecyclerView != null) {
                        mRecyclerView.setVisibility(View.VISIBLE);
                    }
                    if (mEmptyLayout != null) {
                        mEmptyLayout.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                }
                if (buyerShowBean.getPager().getCurrent() == 1) {
                    mAdapter.setNewData(buyerShowBean.getData());
                } else {
                    mAdapter.addData(buyerShowBean.getData());
                }

                if (page < buyerShowBean.getPager().getTotal()) {
                    mAdapter.loadMoreComplete();
                    hasMore = true;
                } else {
                    mAdapter.loadMoreEnd();
                    hasMore = false;
                }
            }

            // Advanced after the hasMore check, so it now names the next page to request.
            page += 1;
            isShowDialog = true;
            mLoadingLayout.showContent();
        } else {
            // A null response shows the loading layout's empty state and leaves page unchanged.
            mLoadingLayout.showEmpty();
        }
    }

    @Override
    public void likeSuccess(String msg, int position) {
        // Flips the like state of the row at the position captured when the request was sent.
        mAdapter.changeLike(position);
        try {
            if (!TextUtils.isEmpty(msg)) {
                MToast.makeTextShort(getContext(), msg);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void likeError(String msg) {
        try {
            if (!TextUtils.isEmpty(msg)) {
                MToast.makeTextShort(getContext(), msg);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void searchContentError() {
        mRecyclerView.setVisibility(View.GONE);
        mEmptyLayout.setVisibility(View.VISIBLE);
        mTxtSearchContent.setText(searchContent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }

    /**
     * Ignored when this page is not visible or the text is empty; otherwise enters search mode and
     * reloads from page 1 with the new text.
     */
    @Subscriber
    public void onEvent(BuyerShowSearchEvent event) {
        if (!isVisibleToUser) {
            return;
        }
        if (TextUtils.isEmpty(event.getContent())) {
            return;
        }
        isSearch = true;
        page = 1;
        searchContent = event.getContent();
        getData(page);
    }

    /**
     * Applied by post id, so it works whatever position the post has in this list.
     */
    @Subscriber
    public void onEvent(ChangeBuyerShowLikeEvent event) {
        if (mAdapter == null) {
            return;
        }
        mAdapter.changeLike(event.getSid());
    }

    @Subscriber
    public void onEvent(ChangeBuyerShowFavEvent event) {
        if (mAdapter == null) {
            return;
        }
        mAdapter.changeFav(event.getSid(), event.isFav());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
    }

    /**
     * Leaves search mode and reloads the unfiltered list from page 1; does nothing when no search
     * is active.
     */
    public void loadData() {
        if (isSearch) {
            isSearch = false;
            page = 1;
            searchContent = "";
            getData(page);
        }
    }

    /**
     * Reloads from page 1 so the list comes through the call that matches the new login state; the
     * current search text, if any, is kept.
     */
    @Subscriber
    public void onEvent(ChangeLoginStateEvent event) {
        page = 1;
        getData(page);
    }
}
