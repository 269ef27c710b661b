/*
 * Shows the detail of one order's review. It reads an order id from the launching intent, sets up
 * an image grid and a vertical goods list, and then asks the presenter to load the data through
 * viewShaiDan. The presenter reports back through the View contract: showLoading and hideLoading
 * toggle a progress dialog, showMessage toasts non-empty text, and addData fills the grid, the
 * goods list and the comment text, or switches to the empty state. The presenter is injected in
 * setupActivityComponent; getData sends no request if it is null.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.maning.mndialoglibrary.MProgressDialog;
import com.maning.mndialoglibrary.MToast;
import com.norberex.shop.R;
import com.norberex.shop.di.component.DaggerCommentsDetailComponent;
import com.norberex.shop.di.module.CommentsDetailModule;
import com.norberex.shop.mvp.contract.CommentsDetailContract;
import com.norberex.shop.mvp.model.bean.ViewShaiDanBean;
import com.norberex.shop.mvp.presenter.CommentsDetailPresenter;
import com.norberex.shop.mvp.ui.adapter.CommentsDetailGoodsShowAdapter;
import com.norberex.shop.mvp.ui.adapter.CommentsDetailImageGridAdapter;
import com.norberex.shop.widget.NoScrollGridView;

import ezy.ui.layout.LoadingLayout;

public class CommentsDetailActivity extends BaseActivity<CommentsDetailPresenter> implements CommentsDetailContract.View {

    /**
     * Key that startActivity writes the order id under and initData reads it back from.
     */
    public static final String EXTRA_ORDER_ID = "orderId";

    @BindView(R.id.layout_title)
    RelativeLayout mLayoutTitle;

    @BindView(R.id.imgBack)
    ImageView mImgBack;

    @BindView(R.id.gridView)
    NoScrollGridView mGridView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.txtContent)
    TextView mTxtContent;
    @BindView(R.id.loadingLayout)
    LoadingLayout mLoadingLayout;

    private CommentsDetailImageGridAdapter mCommentsDetailImageGridAdapter;
    private CommentsDetailGoodsShowAdapter mCommentsDetailGoodsShowAdapter;
    private String orderId;


    public static void startActivity(Context context, String orderId) {
        Intent intent = new Intent(context, CommentsDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_ORDER_ID, orderId);
        intent.putExtras(bundle);
        // FLAG_ACTIVITY_NEW_TASK allows this to be started from a context that is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a module that wraps this activity as the view, then injects
        // the presenter into it.
        DaggerCommentsDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .commentsDetailModule(new CommentsDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_comments_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getExtras returns null when the intent has no extras; the catch turns the resulting
        // exception into an empty order id.
        try {
            orderId = getIntent().getExtras().getString(EXTRA_ORDER_ID, "");
        } catch (Exception e) {
            orderId = "";
        }
        // The grid adapter starts with no items; addData fills it once the response arrives.
        mCommentsDetailImageGridAdapter = new CommentsDetailImageGridAdapter(CommentsDetailActivity.this, null);
        mGridView.setAdapter(mCommentsDetailImageGridAdapter);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setNestedScrollingEnabled(false);
        mCommentsDetailGoodsShowAdapter = new CommentsDetailGoodsShowAdapter(CommentsDetailActivity.this);
        mRecyclerView.setAdapter(mCommentsDetailGoodsShowAdapter);

        // The request is sent only after both adapters exist, because addData writes into them.
        getData();
    }

    private void getData(){
        if(mPresenter != null){
            mPresenter.viewShaiDan(orderId);
        }
    }



    /**
     * Intentionally empty: this screen ignores presenter requests to launch another activity.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {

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
        // TextUtils.isEmpty covers both null and "", so empty messages show no toast.
        if (!TextUtils.isEmpty(message)) {
            MToast.makeTextShort(this, message);
        }
    }

    @Override
    public void killMyself() {
        finish();
    }


    /**
     * The only click handler here: tapping the back image closes the screen.
     */
    @OnClick({R.id.imgBack})
    public void onViewClicked() {
        finish();
    }

    @Override
    public void addData(ViewShaiDanBean data) {
        // A null response shows the empty state. When the photo list or goods list is null, that
        // adapter keeps its current contents.
        if(data != null){
            if(data.getPhotolist() != null){
                mCommentsDetailImageGridAdapter.setItems(data.getPhotolist());
            }
            if(data.getGoods() != null){
                mCommentsDetailGoodsShowAdapter.setNewData(data.getGoods());
            }
            mTxtContent.setText(data.getComment_data().getComment());

            // The content layout is shown only after all three parts have been filled.
            mLoadingLayout.showContent();
        }else{
            mLoadingLayout.showEmpty();
        }
    }


}
