/*
 * Runs the home screen's tabbed header: a five-tab indicator over a ViewPager of five child pages,
 * plus a search entry and a shopping-cart badge. Only tabs 0 and 4 show their own page; tabs 1 to
 * 3 open another activity or switch the host MainActivity's pager instead. Tab clicks and page
 * swipes both go through swtichTab, which moves either the pager or the indicator and then reports
 * the index to MainActivity, so the fragment has to be hosted by a MainActivity. On each resume
 * the cart count is fetched through the presenter when the user is logged in, and
 * getCartTotalSuccess then shows or hides the badge.
 */
package com.norberex.shop.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.norberex.shop.R;
import com.norberex.shop.app.User;
import com.norberex.shop.di.component.DaggerIndexMainComponent;
import com.norberex.shop.di.module.IndexMainModule;
import com.norberex.shop.mvp.contract.IndexMainContract;
import com.norberex.shop.mvp.presenter.IndexMainPresenter;
import com.norberex.shop.mvp.ui.activity.BuyersShowActivity;
import com.norberex.shop.mvp.ui.activity.JewelryClassRoomActivity;
import com.norberex.shop.mvp.ui.activity.MainActivity;
import com.norberex.shop.mvp.ui.activity.SearchClassifyActivity;
import com.norberex.shop.mvp.ui.activity.ShoppingBagActivity;
import com.norberex.shop.mvp.ui.adapter.PageAdapter;
import com.norberex.shop.utils.CalcUtils;
import com.norberex.shop.widget.WzTabIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class IndexMainFragment extends BaseFragment<IndexMainPresenter> implements IndexMainContract.View {
    TextView mTxtShoppingCartNumber;
    WzTabIndicator mNavIndicator;
    ViewPager mViewPager;
    /**
     * Holds one page per title, in the same order as mTitle, so page i belongs to tab i.
     */
    private ArrayList<Fragment> fragmentList;
    private List<String> mTitle;

    public static IndexMainFragment newInstance() {
        IndexMainFragment fragment = new IndexMainFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerIndexMainComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .indexMainModule(new IndexMainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_indexmain, container, false);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Order matters: index i labels page i of fragmentList and is the position passed to the
        // tab listener and to onPageSelected.
        mTitle = new ArrayList<String>() {
            {
                add("发现");
                add("经验");
                add("商品");
                add("动态");
                add("品牌");
            }
        };
        fragmentList = new ArrayList<>();

        fragmentList.add(IndexFragment.newInstance());
        // Empty placeholders at indices 1 to 3 keep the page count equal to the five titles, so
        // page positions line up with tab indices.
        fragmentList.add(new Fragment());
        fragmentList.add(new Fragment());
        fragmentList.add(new Fragment());
        fragmentList.add(FragmentWebFragment.newInstance("https://m.shop.example/act/act/appBrand.html?is_app&brand=1", 0, ""));

        //设置viewpager的适配器,传入fragment集合及getChildFragmentManager()
        mViewPager.setAdapter(new PageAdapter(getChildFragmentManager(), fragmentList));
        mViewPager.addOnPageChangeListener(new MyOnPageChangeListener());
        //WzTabIndicator里设置ViewPager切换速度(传入ViewPager及切换速度)
        mNavIndicator.setViewPagerSwitchSpeed(mViewPager, 600);
        //只有第0页和第4页在ViewPager内显示,其余标签跳转到其他页面
        mNavIndicator.setEffectivePosition(new ArrayList<Integer>() {
            {
                add(0);
                add(4);
            }
        });
        //设置导航条数据及标签点击事件
        mNavIndicator.setTabData(mViewPager, mTitle, new WzTabIndicator.TabClickListener() {
            @Override
            public void onClick(int position) {
                // Tabs 0 and 4 move the pager itself (type 0); the other tabs leave the pager
                // alone and navigate elsewhere.
                if (position == 0 || position == 4) {
                    swtichTab(position, 0);
                } else {
                    if (position == 1) {
                        ArmsUtils.startActivity(BuyersShowActivity.class);
                        return;
                    } else if (position == 2) {
                        // The cast requires the host to be MainActivity; any other host throws
                        // ClassCastException here.
                        MainActivity mainActivity = (MainActivity) getActivity();
                        mainActivity.setViewPagerCurrentItem(1);
                        return;
                    } else if (position == 3) {
                        JewelryClassRoomActivity.startActivity(getActivity().getApplicationContext(), "");
                        return;
                    }
                }
            }
        });
    }

    /**
     * Keeps the indicator on an effective tab when a swipe lands on a placeholder page. For
     * example, swiping from page 0 to page 1 fires onPageSelected(1), which calls swtichTab(4, 1)
     * and asks the indicator to select tab 4; landing on page 3 sends it back to tab 0.
     */
    private class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int i, float v, int i1) {
        }

        @Override
        public void onPageSelected(int position) {
            if (position == 0 || position == 4) {
                swtichTab(position, 0);
            } else {
                if (position == 1 || position == 2) {
                    swtichTab(4, 1);
                    return;
                } else if (position == 3) {
                    swtichTab(0, 1);
                    return;
                }

            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }
    }

    /**
     * With type 0 the pager is set directly; with any other type the change goes through the
     * indicator's setViewPagerCurrentItem. In both cases MainActivity is then told the chosen
     * index.
     */
    private void swtichTab(int position, int type) {
        if (type == 0) {
            mViewPager.setCurrentItem(position);
        } else {
            mNavIndicator.setViewPagerCurrentItem(position);
        }
        MainActivity mainActivity = (MainActivity) getActivity();
        mainActivity.setIndexViewPager(position);
    }


    /**
     * Receives clicks on the search text and on the cart layout from the view binding; any other
     * id is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txtSearch: {
                ArmsUtils.startActivity(SearchClassifyActivity.class);
                break;
            }
            case R.id.layoutShoppingCart: {
                ShoppingBagActivity.startActivity(getContext());
                break;
            }
        }
    }

    @Override
    public void getCartTotalSuccess(Map<String, Object> dataMap) {
        // A null map means there is no cart data, as when onResume finds no logged-in user, so the
        // badge is hidden.
        if (dataMap == null) {
            mTxtShoppingCartNumber.setVisibility(View.GONE);
        } else {
            // Any failure while reading cartNum hides the badge instead of crashing. A missing
            // key, for instance, throws NullPointerException from toString.
            try {
                int num = CalcUtils.formatonlyInt(
                        dataMap.get("cartNum").toString());
                // Counts of zero or below hide the badge. A count of 3 shows the text "3".
                if (num > 0) {
                    mTxtShoppingCartNumber.setText(String.valueOf(num));
                    mTxtShoppingCartNumber.setVisibility(View.VISIBLE);
                } else {
                    mTxtShoppingCartNumber.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                mTxtShoppingCartNumber.setVisibility(View.GONE);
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

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the badge is refreshed each time the fragment returns to the
        // foreground.
        if (User.getInstance().isLogin()) {
            // Guarded because mPresenter is only set once injection has run.
            if (mPresenter != null) {
                mPresenter.getCartTotal();
            }
        } else {
            getCartTotalSuccess(null);
        }
    }
}
