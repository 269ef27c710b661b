/*
 * Shows a coupon list in three swipeable pages (workability, used and expired), with a row of tab
 * views kept in step with the pager, plus a field for binding a new coupon code. initData records
 * the three tabs in order and asks the presenter for coupons. The presenter answers through
 * addData, which sorts the list and builds the pages, or through getDataError, which switches the
 * loading layout. Tapping a tab and swiping a page both end in changeTextView, and the layout's
 * retry view reruns the same request through getData.
 */
package com.norberex.shop.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.maning.mndialoglibrary.MProgressDialog;
import com.maning.mndialoglibrary.MToast;
import com.norberex.shop.R;
import com.norberex.shop.di.component.DaggerCouponListComponent;
import com.norberex.shop.di.module.CouponListModule;
import com.norberex.shop.mvp.contract.CouponListContract;
import com.norberex.shop.mvp.model.bean.CouponBean;
import com.norberex.shop.mvp.presenter.CouponListPresenter;
import com.norberex.shop.mvp.ui.adapter.PageAdapter;
import com.norberex.shop.mvp.ui.fragment.CouponItemFragment;
import com.norberex.shop.utils.NorberexUtils;

import butterknife.BindView;
import butterknife.OnClick;
import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc  : 优惠券列表
 * </pre>
 */
public class CouponListActivity extends BaseActivity<CouponListPresenter> implements CouponListContract.View {

    @BindView(R.id.imgBack)
    ImageView mImgBack;
    @BindView(R.id.edtMyCoupon)
    EditText mEdtMyCoupon;
    @BindView(R.id.txtAddCoupon)
    TextView mTxtAddCoupon;
    @BindView(R.id.txtWorkability)
    TextView mTxtWorkability;
    @BindView(R.id.txtUsed)
    TextView mTxtUsed;
    @BindView(R.id.txtExpired)
    TextView mTxtExpired;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.loadingLayout)
    LoadingLayout mLoadingLayout;
    /**
     * Tab views in page order. Their index must match the fragment order built in addData, because
     * changeTextView and setCurrentItem use the same position.
     */
    private List<TextView> mList;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCouponListComponent
                .builder()
                .appComponent(appComponent)
                .couponListModule(new CouponListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_coupon_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // This order fixes tab index 0, 1 and 2 against the workability, used and expired pages.
        mList = new ArrayList<>();
        mList.add(mTxtWorkability);
        mList.add(mTxtUsed);
        mList.add(mTxtExpired);
        // The retry view shown by getDataError repeats the request.
        mLoadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
        getData();
    }

    private void getData() {
        // With no presenter injected, nothing is requested and the loading layout stays as it is.
        if (mPresenter == null) {
            return;
        }
        mPresenter.coupon();
    }

    @Override
    public void launchActivity(Intent intent) {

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
    public void showMessage(String message) {
        MToast.makeTextShort(this, message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Sorts each coupon by an exact match on its status text: the first literal goes to
     * workability, the second to used, and every other value, including unknown ones, goes to
     * expired. A null list yields three empty pages. For example, statuses [first, other, second]
     * give one coupon per page.
     */
    @Override
    public void addData(List<CouponBean> data) {
        ArrayList<CouponBean> workability = new ArrayList<>();
        ArrayList<CouponBean> used = new ArrayList<>();
        ArrayList<CouponBean> expired = new ArrayList<>();
        if (null != data) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getMemc_status().equals("可使用")) {
                    workability.add(data.get(i));
                } else if (data.get(i).getMemc_status().equals("本优惠券次数已用完")) {
                    used.add(data.get(i));
                } else {
                    expired.add(data.get(i));
                }
            }
        }
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(CouponItemFragment.newInstance(workability, CouponItemFragment.EXTRA_WORKABILITY));
        list.add(CouponItemFragment.newInstance(used, CouponItemFragment.EXTRA_USED));
        list.add(CouponItemFragment.newInstance(expired, CouponItemFragment.EXTRA_EXPIRED));
        // A new adapter replaces any earlier pages, so a retry rebuilds all three fragments from
        // the latest list.
        mViewPager.setAdapter(new PageAdapter(getSupportFragmentManager(), list));
        // Keeps the tab highlight following swipes.
        mViewPager.addOnPageChangeListener(new MyOnPageChangeListener());
        mLoadingLayout.showContent();
    }

    @Override
    public void getDataError(String msg) {
        // The empty image is set before the branch, so it is in place whichever state is shown
        // next.
        mLoadingLayout.setEmpty(R.mipmap.empty);
        mLoadingLayout.showContent();
        // A message containing the marker text is treated as a no-data answer: it is shown as a
        // toast and the content state is kept. An empty message or any other message shows the
        // error view, whose retry calls getData.
        if (!TextUtils.isEmpty(msg) && msg.contains("没有")) {
            MToast.makeTextShort(this, msg);
        } else {
            mLoadingLayout.showError();
        }
    }

    @Override
    public void bindCouponSuccess() {
        MToast.makeTextShort(this, "添加成功");
    }

    @Override
    public void bindCouponError(String msg) {
        MToast.makeTextShort(this, msg);
    }

    @OnClick({R.id.imgBack, R.id.txtAddCoupon, R.id.txtWorkability, R.id.txtUsed, R.id.txtExpired})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                finish();

                break;
            case R.id.txtAddCoupon:
                // Empty input is rejected locally with a prompt, and no presenter call is made.
                // Whitespace-only text is not empty to TextUtils.isEmpty, so it is sent.
                if (TextUtils.isEmpty(mEdtMyCoupon.getText().toString())) {
                    MToast.makeTextShort(getApplicationContext(), "请输入优惠券号码");
                    return;
                }
                // The result returns through bindCouponSuccess or bindCouponError, and the list is
                // not reloaded here.
                mPresenter.bindCoupon(mEdtMyCoupon.getText().toString());
                break;
            case R.id.txtWorkability:
                // The highlight is set first, then the pager moves. If the page actually changes,
                // onPageSelected repeats the highlight with the same index.
                changeTextView(0);
                mViewPager.setCurrentItem(0);

                break;
            case R.id.txtUsed:
                changeTextView(1);
                mViewPager.setCurrentItem(1);
                break;
            case R.id.txtExpired:
                changeTextView(2);
                mViewPager.setCurrentItem(2);

                break;
            default:
                break;
        }
    }

    /**
     * Gives the tab at position the selected background and every other tab the unselected one. A
     * position outside 0 to 2 leaves all tabs unselected.
     */
    private void changeTextView(int position) {
        for (int i = 0; i < mList.size(); i++) {
            if (i == position) {
                mList.get(i).setBackgroundColor(Color.parseColor("#d9bf80"));
            } else {
                mList.get(i).setBackgroundColor(Color.parseColor("#fcdea3"));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including returns from other screens, and passes a fixed page key.
        NorberexUtils.doVisit("android-member-coupon", this);
    }

    private class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        /**
         * Swipes arrive here with the new page index, which equals the tab index because both
         * follow the same order.
         */
        @Override
        public void onPageSelected(int position) {
            changeTextView(position);
        }
    }
}
