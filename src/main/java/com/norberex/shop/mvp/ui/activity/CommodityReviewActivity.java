/*
 * Lists the reviews for one goods item page by page. A header shows the average score and holds a
 * switch that filters the list to reviews with pictures. initData reads the goods id, sets up the
 * adapter with load-more and an image-tap handler that opens ImagePagerActivity, then requests
 * page 1. Each request sends the goods id, a page number and 1 or -1 for the switch state to the
 * presenter, which answers through addCommodityReview or getError. The shared field pager decides
 * whether results replace or extend the list, and mPagerBean from the last response decides which
 * page loads next.
 */
package com.norberex.shop.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.maning.mndialoglibrary.MProgressDialog;
import com.maning.mndialoglibrary.MToast;
import com.norberex.shop.R;
import com.norberex.shop.app.AppData;
import com.norberex.shop.di.component.DaggerCommodityReviewComponent;
import com.norberex.shop.di.module.CommodityReviewModule;
import com.norberex.shop.mvp.contract.CommodityReviewContract;
import com.norberex.shop.mvp.model.bean.CommodityReviewGsonBean;
import com.norberex.shop.mvp.model.bean.PagerBean;
import com.norberex.shop.mvp.presenter.CommodityReviewPresenter;
import com.norberex.shop.mvp.ui.adapter.CommodityReviewAdapter;
import com.norberex.shop.widget.CustomLoadMoreView;

import java.util.ArrayList;

public class CommodityReviewActivity extends BaseActivity<CommodityReviewPresenter> implements CommodityReviewContract.View {

    public static final String EXTRA_DATA = "data";

    @BindView(R.id.imgBack)
    ImageView mImgBack;
    @BindView(R.id.txtTitle)
    TextView mTxtTitle;
    @BindView(R.id.imgShoppingBag)
    ImageView mImgShoppingBag;
    @BindView(R.id.layout_title)
    RelativeLayout mLayoutTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private CommodityReviewAdapter mAdapter;

    /**
     * imagePagerFimgType and imagePagervCount are read from AppData once and passed unchanged to
     * ImagePagerActivity.
     */
    private String goodsId, imagePagerFimgType;
    private int imagePagervCount;

    private TextView txtScore;
    private SwitchCompat mSwitchCompat;

    /**
     * The page last requested; addCommodityReview replaces the list only when this is 1.
     */
    private int pager = 1;
    private PagerBean mPagerBean;
    /**
     * Starts true to match the switch, which is checked before its listener is attached.
     */
    private boolean isShowPicture = true;



    public static void startActivity(Context context, String goodsId) {
        Intent intent = new Intent(context, CommodityReviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_DATA, goodsId);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCommodityReviewComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .commodityReviewModule(new CommodityReviewModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_commodity_review;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        try {
            // A missing extras bundle throws here and falls back to the goods id "0", the same
            // default used when the key is absent.
            goodsId = getIntent().getExtras().getString(EXTRA_DATA,"0");
        }catch (Exception e){
            goodsId = "0";
        }

        imagePagerFimgType = AppData.getInstance().getImagePagerFragmentImgType();

        imagePagervCount = AppData.getInstance().getmImagePagervCount();
        // Clamps the count to at least 1; for example 0 or -3 becomes 1.
        if(imagePagervCount < 1){
            imagePagervCount = 1;
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setNestedScrollingEnabled(false);

        mAdapter = new CommodityReviewAdapter();
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // The next page is the last response's current page plus one, so current 2 requests page
        // 3. Before any response has arrived, it requests the current pager again.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if(mPagerBean != null){
                    pager = mPagerBean.getCurrent() + 1;
                    getData(pager);
                }else{
                    getData(pager);
                }
            }
        },mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);

        // Tapping a picture in a review opens the image pager at the tapped position, with the
        // whole list of pictures.
        mAdapter.setGridViewListener(new CommodityReviewAdapter.OnClickGridViewListener() {
            @Override
            public void onItemClick(String imgType,int position, ArrayList<String> list) {
                ImagePagerActivity.startActivity(CommodityReviewActivity.this,imgType,position, list, imagePagervCount, imagePagerFimgType);
            }
        });


        // The header is inflated against the RecyclerView so it gets matching layout params, but
        // with attach set to false; the adapter adds it as a header below.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_commodity_review_head, mRecyclerView, false);
        txtScore = (TextView) view.findViewById(R.id.txtScore);
        mSwitchCompat = (SwitchCompat) view.findViewById(R.id.switchCompat);
        // The switch is checked before the listener is set, so this does not send an extra
        // request.
        mSwitchCompat.setChecked(true);
        mSwitchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    isShowPicture = true;
                }else{
                    isShowPicture = false;
                }

                // Toggling the filter restarts at page 1, so the next response replaces the list
                // instead of appending to it.
                pager = 1;
                getData(pager);
            }
        });
        mAdapter.addHeaderView(view);

        getData(pager);
    }


    private void getData(int p){
        if(mPresenter != null){
            // Sends 1 when the picture switch is on and -1 when it is off.
            mPresenter.getCommodityReviewList(goodsId,p,isShowPicture ? 1 : -1);
        }
    }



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
        if (!TextUtils.isEmpty(message)) {
            MToast.makeTextShort(this, message);
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void addCommodityReview(CommodityReviewGsonBean gsonBean) {
        if(gsonBean != null){
            mPagerBean = gsonBean.getPager();
            // Page 1 replaces the adapter data; any later page is appended.
            if(pager == 1){
                mAdapter.setNewData(gsonBean.getData());
            }else{
                mAdapter.addData(gsonBean.getData());
            }
            // An empty or null next page ends load-more; otherwise the footer is reset so the next
            // scroll can request another page.
            if (TextUtils.isEmpty(mPagerBean.getNextPage())) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }

            // The average score is updated only from first-page responses, so later pages leave
            // the header unchanged.
            if(gsonBean.getPager().getCurrent() == 1){
                txtScore.setText(gsonBean.getGoods_point().getAvg_num());
            }
        }
    }

    @Override
    public void getError(@Nullable String msg) {
        // Marks the load-more footer as failed. A retry recomputes the page from mPagerBean, so
        // the same page is requested again.
        mAdapter.loadMoreFail();
    }


    @OnClick({R.id.imgBack, R.id.imgShoppingBag})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.imgShoppingBag:
                // Opens the shopping bag with the application context rather than this activity.
                ShoppingBagActivity.startActivity(CommodityReviewActivity.this.getApplicationContext());
                break;
        }
    }
}
