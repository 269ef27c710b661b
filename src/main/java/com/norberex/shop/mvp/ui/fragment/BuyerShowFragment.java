/*
 * Builds a tabbed buyer-show screen that pairs eight category titles with eight
 * BuyerShowItemFragment pages in a ViewPager, linked to a WzTabIndicator. A tab tap moves the
 * pager, and the page-change listener then calls loadData on the newly selected page. The search
 * icon opens SearchBuyerShowActivity. The presenter is injected through Dagger, but the view
 * callbacks shown here have empty bodies.
 */
package com.norberex.shop.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.norberex.shop.R;
import com.norberex.shop.di.component.DaggerBuyerShowComponent;
import com.norberex.shop.di.module.BuyerShowModule;
import com.norberex.shop.mvp.contract.BuyerShowContract;
import com.norberex.shop.mvp.presenter.BuyerShowPresenter;
import com.norberex.shop.mvp.ui.activity.SearchBuyerShowActivity;
import com.norberex.shop.mvp.ui.adapter.PageAdapter;
import com.norberex.shop.widget.WzTabIndicator;

import java.util.ArrayList;
import java.util.List;

public class BuyerShowFragment extends BaseFragment<BuyerShowPresenter> implements BuyerShowContract.View {


    @BindView(R.id.img_search)
    ImageView mImgSearch;
    @BindView(R.id.line_indicator)
    WzTabIndicator mLineIndicator;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Index-aligned with mTitle: entry i of each describes the same tab, so both lists must keep
     * the same order and length.
     */
    private ArrayList<Fragment> fragmentList;
    private List<String> mTitle;

    @BindView(R.id.layout_title)
    RelativeLayout mLayoutTitle;

    public static BuyerShowFragment newInstance() {
        return new BuyerShowFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerBuyerShowComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .buyerShowModule(new BuyerShowModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_buyer_show, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The double-brace initializer creates an anonymous ArrayList subclass. The label order
        // must match the order of the pages added below.
        mTitle = new ArrayList<String>() {{
            add("全部");
            add("女戒");
            add("男戒");
            add("定制");
            add("耳饰");
            add("裸钻");
            add("手链");
            add("吊坠");
        }};

        //设置ViewPager
        fragmentList = new ArrayList<>();
        fragmentList.add(BuyerShowItemFragment.newInstance(BuyerShowItemFragment.EXTRA_ALL));
        fragmentList.add(BuyerShowItemFragment.newInstance(BuyerShowItemFragment.EXTRA_POSYRING));
        fragmentList.add(BuyerShowItemFragment.newInstance(BuyerShowItemFragment.EXTRA_MALERING));
        fragmentList.add(BuyerShowItemFragment.newInstance(BuyerShowItemFragment.EXTRA_CUSTOM));
        fragmentList.add(BuyerShowItemFragment.newInstance(BuyerShowItemFragment.EXTRA_EARRING));
        fragmentList.add(BuyerShowItemFragment.newInstance(BuyerShowItemFragment.EXTRA_BAREDRILL));
        fragmentList.add(BuyerShowItemFragment.newInstance(BuyerShowItemFragment.EXTRA_HANDCHAIN));
        fragmentList.add(BuyerShowItemFragment.newInstance(BuyerShowItemFragment.EXTRA_PENDANT));
        // Uses the child fragment manager because the pages are nested inside this fragment.
        mViewPager.setAdapter(new PageAdapter(getChildFragmentManager(), fragmentList));

        //设置点击移动VIEWPAGER
        mViewPager.addOnPageChangeListener(new MyOnPageChangeListener());

        //设置ViewPager切换速度
        mLineIndicator.setViewPagerSwitchSpeed(mViewPager,600);

        //绑定ViewPager
        mLineIndicator.setTabData(mViewPager, mTitle, new WzTabIndicator.TabClickListener() {
            @Override
            public void onClick(int position) {
                // Changing the item through a tap fires onPageSelected when the page actually
                // changes, and that call triggers the load.
                mViewPager.setCurrentItem(position);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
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
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * ButterKnife binds this handler to the search icon when the view is bound.
     */
    @OnClick(R.id.img_search)
    public void onViewClicked() {
        ArmsUtils.startActivity(SearchBuyerShowActivity.class);
    }

    private class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int pos) {
            // Sets the pager to the position it has just selected.
            mViewPager.setCurrentItem(pos);
            // The instanceof test also excludes null, so the null check before it adds nothing.
            // Only BuyerShowItemFragment pages receive loadData.
            if (fragmentList.get(pos) != null && fragmentList.get(pos) instanceof BuyerShowItemFragment){
                ((BuyerShowItemFragment)fragmentList.get(pos)).loadData();
            }
        }
    }

}
