/*
 * Shows one product's name, price and first cover image. initData reads the goods id from the
 * launching intent and asks the presenter for the details. The presenter reports back through
 * addData with the result or through getError with a message, and drives the progress dialog
 * through showLoading and hideLoading.
 */
package com.norberex.shop.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.maning.mndialoglibrary.MProgressDialog;
import com.maning.mndialoglibrary.MToast;
import com.norberex.shop.R;
import com.norberex.shop.di.component.DaggerGoodsDetailComponent;
import com.norberex.shop.di.module.GoodsDetailModule;
import com.norberex.shop.mvp.contract.GoodsDetailContract;
import com.norberex.shop.mvp.model.bean.GoodsDetailBean;
import com.norberex.shop.mvp.presenter.GoodsDetailPresenter;

/**
 * 商品详情（旧版）：名称、价格、首图
 */
public class GoodsDetailActivity extends BaseActivity<GoodsDetailPresenter> implements GoodsDetailContract.View {

    /**
     * Intent extra key for the goods id as a String, read with getStringExtra in initData.
     */
    public static final String EXTRA_GOODS_ID = "goods_id";

    @BindView(R.id.imgGoods)
    ImageView mImgGoods;
    @BindView(R.id.txtGoodsName)
    TextView mTxtGoodsName;
    @BindView(R.id.txtPrice)
    TextView mTxtPrice;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGoodsDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .goodsDetailModule(new GoodsDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_goods_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String goodsId = getIntent().getStringExtra(EXTRA_GOODS_ID);
        // No request is made if injection left no presenter.
        if (mPresenter != null) {
            // A missing or empty id is replaced with "0", so the request is still sent instead of
            // being skipped.
            mPresenter.getGoodsDetail(TextUtils.isEmpty(goodsId) ? "0" : goodsId);
        }
    }

    @Override
    public void addData(GoodsDetailBean data) {
        // Every part of the response may be absent; each null check leaves that part of the layout
        // as it was.
        if (data == null) {
            return;
        }
        if (data.getBrief() != null) {
            mTxtGoodsName.setText(data.getBrief().getName());
            mTxtPrice.setText(data.getBrief().getPrice());
        }
        // Checks the list for null, then for emptiness, then the first cover for null, in that
        // order, so get(0) and getCover() cannot throw; only the getM() URL of the first picture
        // is loaded.
        if (data.getPic() != null && !data.getPic().isEmpty() && data.getPic().get(0).getCover() != null) {
            ArmsUtils.obtainAppComponentFromContext(this).imageLoader().loadImage(this, ImageConfigImpl
                    .builder()
                    .url(data.getPic().get(0).getCover().getM())
                    .imageView(mImgGoods)
                    .build());
        }
    }

    @Override
    public void getError(String msg) {
        // A null or empty error message shows no toast.
        if (!TextUtils.isEmpty(msg)) {
            MToast.makeTextShort(this, msg);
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
