/*
 * Lets the user rate and review the goods of one order, attach up to nine photos, and publish.
 * initData reads the order id, sets up a goods list and a three-column photo grid, then asks the
 * presenter for the order; addData fills the goods list and keeps the order status code. The photo
 * grid shows mPhotos plus a trailing empty entry that acts as the add button, and picks come back
 * through onActivityResult. Publishing builds one ShaidanBean per goods item with the shared text
 * and that item's point, plus a File for each photo, and the presenter answers with publicSuccess
 * or publicError.
 */
package com.norberex.shop.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.maning.mndialoglibrary.MProgressDialog;
import com.maning.mndialoglibrary.MToast;
import com.norberex.shop.R;
import com.norberex.shop.di.component.DaggerPublishCommentsComponent;
import com.norberex.shop.di.module.PublishCommentsModule;
import com.norberex.shop.mvp.contract.PublishCommentsContract;
import com.norberex.shop.mvp.model.bean.OrderDetailsBean;
import com.norberex.shop.mvp.model.bean.OrderProductsBean;
import com.norberex.shop.mvp.model.bean.ShaidanBean;
import com.norberex.shop.mvp.presenter.PublishCommentsPresenter;
import com.norberex.shop.mvp.ui.adapter.CommentsGoodsShowAdapter;
import com.norberex.shop.mvp.ui.event.MessageEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 评价晒单：给订单商品打星、写评价、附图片后发布
 */
public class PublishCommentsActivity extends BaseActivity<PublishCommentsPresenter> implements PublishCommentsContract.View {

    /**
     * Bundle key for the order id, written by startActivity and read in initData.
     */
    public static final String EXTRA_ORDER_ID = "orderId";
    /**
     * Request code that ties the photo picker's result to the check in onActivityResult.
     */
    private static final int REQUEST_CODE_PHOTO = 1024;
    /**
     * Cap on attached photos; it also decides whether the add tile is shown and how many more the
     * picker may return.
     */
    private static final int MAX_PHOTO = 9;

    @BindView(R.id.imgBack)
    ImageView mImgBack;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.edtContent)
    EditText mEdtContent;
    @BindView(R.id.photoRecyclerView)
    RecyclerView mPhotoRecyclerView;

    private String orderId;
    /**
     * Order status code as text, filled from the order detail and sent with the publish request;
     * it stays "" if the detail never arrives or has no status.
     */
    private String status = "";
    private CommentsGoodsShowAdapter mGoodsAdapter;
    private BaseQuickAdapter<String, BaseViewHolder> mPhotoAdapter;
    /**
     * Local paths of the chosen photos, in order; the adapter receives a copy built in showPhotos.
     */
    private List<String> mPhotos = new ArrayList<>();

    public static void startActivity(Context context, String orderId) {
        Intent intent = new Intent(context, PublishCommentsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_ORDER_ID, orderId);
        intent.putExtras(bundle);
        // NEW_TASK lets callers start this screen from a non-activity context such as the
        // application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPublishCommentsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .publishCommentsModule(new PublishCommentsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_publish_comments;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // With no extras, getExtras() returns null and the call throws; the catch falls back to an
        // empty order id.
        try {
            orderId = getIntent().getExtras().getString(EXTRA_ORDER_ID, "");
        } catch (Exception e) {
            orderId = "";
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setNestedScrollingEnabled(false);
        mGoodsAdapter = new CommentsGoodsShowAdapter(this);
        mRecyclerView.setAdapter(mGoodsAdapter);

        mPhotoRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mPhotoRecyclerView.setNestedScrollingEnabled(false);
        mPhotoAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_attach_image_show, null) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                // An empty string marks the add tile, which shows the hint layout and hides the
                // picture and close button; a real path does the reverse.
                boolean isAdd = TextUtils.isEmpty(item);
                helper.setGone(R.id.layoutHint, isAdd)
                        .setGone(R.id.iv_pic, !isAdd)
                        .setGone(R.id.imgClose, !isAdd)
                        .addOnClickListener(R.id.layoutHint)
                        .addOnClickListener(R.id.imgClose);
                if (!isAdd) {
                    ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, ImageConfigImpl
                            .builder()
                            .url(item)
                            .imageView(helper.<ImageView>getView(R.id.iv_pic))
                            .build());
                }
            }
        };
        mPhotoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.imgClose) {
                    // Positions line up with mPhotos because the add tile, when present, is last;
                    // rebuilding after the removal brings the add tile back once the count drops
                    // below nine.
                    mPhotos.remove(position);
                    showPhotos();
                } else if (view.getId() == R.id.layoutHint) {
                    // The picker is limited to the free slots: with 7 photos chosen it allows 2
                    // more.
                    Boxing.of(new BoxingConfig(BoxingConfig.Mode.MULTI_IMG).withMaxCount(MAX_PHOTO - mPhotos.size()))
                            .withIntent(PublishCommentsActivity.this, BoxingActivity.class)
                            .start(PublishCommentsActivity.this, REQUEST_CODE_PHOTO);
                }
            }
        });
        mPhotoRecyclerView.setAdapter(mPhotoAdapter);
        showPhotos();

        if (mPresenter != null) {
            mPresenter.getOrderDetail(orderId);
        }
    }

    private void showPhotos() {
        // Copied so that appending the add tile leaves mPhotos unchanged: 4 photos give 5 tiles,
        // and 9 photos give 9 tiles with no add tile.
        List<String> items = new ArrayList<>(mPhotos);
        if (items.size() < MAX_PHOTO) {
            items.add("");
        }
        mPhotoAdapter.setNewData(items);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PHOTO && resultCode == RESULT_OK) {
            List<BaseMedia> medias = Boxing.getResult(data);
            if (medias != null) {
                for (BaseMedia media : medias) {
                    // Results beyond the ninth photo are dropped, so the cap holds even if the
                    // picker returns more.
                    if (mPhotos.size() < MAX_PHOTO) {
                        mPhotos.add(media.getPath());
                    }
                }
                showPhotos();
            }
        }
    }

    @OnClick({R.id.imgBack, R.id.txtPublish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.txtPublish://发布
                String content = mEdtContent.getText().toString().trim();
                // trim makes whitespace-only input count as empty, which stops publishing with a
                // toast.
                if (TextUtils.isEmpty(content)) {
                    MToast.makeTextShort(this, "请输入评价内容");
                    return;
                }
                List<ShaidanBean> shaidanBeans = new ArrayList<>();
                // Every goods item gets the same review text, paired with its own goods id and
                // getPoint() value.
                for (OrderProductsBean bean : mGoodsAdapter.getData()) {
                    shaidanBeans.add(new ShaidanBean(content, bean.getGoods_id(), bean.getPoint()));
                }
                List<File> files = new ArrayList<>();
                for (String path : mPhotos) {
                    files.add(new File(path));
                }
                if (mPresenter != null) {
                    mPresenter.saveShaidan(orderId, status, shaidanBeans, files);
                }
                break;
        }
    }

    @Override
    public void addData(OrderDetailsBean data) {
        if (data != null && data.getOrder() != null) {
            if (data.getOrder().getOrder_status() != null) {
                // The status is stored as the decimal text of its code.
                status = String.valueOf(data.getOrder().getOrder_status().getCode());
            }
            mGoodsAdapter.setNewData(data.getOrder().getProducts());
        }
    }

    @Override
    public void publicSuccess() {
        MToast.makeTextShort(this, "评价成功");
        // Posts a MessageEvent with this code so that event-bus subscribers can react before the
        // screen closes.
        EventBus.getDefault().post(new MessageEvent(100260));
        finish();
    }

    @Override
    public void publicError(String data) {
        // A null or empty error shows no toast.
        if (!TextUtils.isEmpty(data)) {
            MToast.makeTextShort(this, data);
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
