/*
 * Main screen with four bottom tabs held in a CustomViewPager: home, goods gallery, AR try-on and
 * member. initData builds the pages, then asks the presenter for the asset configuration, for a
 * visitor id if none is stored, and for an update check; answers arrive through loadSuccess,
 * loadVisitSuccess and checkUpdateSuccess. onResume takes one-shot requests that other screens
 * leave in AppData and in the "UMENGPUSH" preferences: switch tab and search, open an order after
 * payment, or follow a push link. Tab selection lives in the views' selected flags, and styleTabs
 * colours the tabs from the last AssetBean, so it runs again both when the tab changes and when
 * the assets arrive.
 */
package com.norberex.shop.mvp.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norberex.shop.R;
import com.norberex.shop.app.AppData;
import com.norberex.shop.di.component.DaggerMainComponent;
import com.norberex.shop.di.module.MainModule;
import com.norberex.shop.mvp.contract.MainContract;
import com.norberex.shop.mvp.model.api.Api;
import com.norberex.shop.mvp.model.bean.AssetBean;
import com.norberex.shop.mvp.model.bean.ScanGiftBean;
import com.norberex.shop.mvp.model.bean.VisitBean;
import com.norberex.shop.mvp.presenter.MainPresenter;
import com.norberex.shop.mvp.ui.adapter.PageAdapter;
import com.norberex.shop.mvp.ui.event.ChangeTabEvent;
import com.norberex.shop.mvp.ui.fragment.ArTryOnGoodsFragment;
import com.norberex.shop.mvp.ui.fragment.GalleryFragment;
import com.norberex.shop.mvp.ui.fragment.IndexMainFragment;
import com.norberex.shop.mvp.ui.fragment.MemberFragment;
import com.norberex.shop.mvp.ui.weight.CustomViewPager;
import com.norberex.shop.updateCommon.UpdateAppBean;
import com.norberex.shop.updateCommon.UpdateAppManager;
import com.norberex.shop.updateCommon.utils.AppUpdateUtils;
import com.norberex.shop.updateCommon.utils.UpdateAppHttpUtil;
import com.norberex.shop.utils.JsGotoActionTool;
import com.norberex.shop.utils.NorberexUtils;
import com.norberex.shop.widget.SaveWechatCodeDialog;

import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

/**
 * 主界面：首页、商品、AR试戴、我的 四个标签
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {
    /**
     * 获取游客 visitid 的地址
     */
    public static final String VISIT_URL = Api.H5_DOMAINS + "/act/act/visit.html";

    @BindView(R.id.viewPager)
    CustomViewPager mViewPager;
    @BindView(R.id.layoutTab)
    LinearLayout mLayoutTab;
    @BindView(R.id.layout_rightbottom)
    View mLayoutRightBottom;
    /**
     * Both lists run in the order index, goods, AR, member, which matches the page order in
     * initData and the positions given to setViewPagerCurrentItem; the selection loop and
     * styleTabs index them with the same i.
     */
    @BindViews({R.id.imgTabIndex, R.id.imgTabGoods, R.id.imgTabAr, R.id.imgTabMember})
    List<ImageView> mTabIcons;
    @BindViews({R.id.txtTabIndex, R.id.txtTabGoods, R.id.txtTabAr, R.id.txtTabMember})
    List<TextView> mTabTitles;

    /**
     * Kept so onResume can hand an outside search straight to the goods page.
     */
    private GalleryFragment mGalleryFragment;
    /**
     * Null until loadSuccess; styleTabs does nothing while it is null, so the tabs keep their
     * layout defaults until then.
     */
    private AssetBean mAssetBean;
    private ImageLoader mImageLoader;
    private SaveWechatCodeDialog mSaveWechatCodeDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMainComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        mGalleryFragment = GalleryFragment.newInstance();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(IndexMainFragment.newInstance());
        fragments.add(mGalleryFragment);
        fragments.add(ArTryOnGoodsFragment.newInstance());
        fragments.add(MemberFragment.newInstance());
        mViewPager.setScanScroll(false);
        // An offscreen limit equal to the page count (4) keeps every page retained, so switching
        // tabs does not recreate fragments and mGalleryFragment stays the live instance.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.setAdapter(new PageAdapter(getSupportFragmentManager(), fragments));
        // Selects the home tab before the assets arrive; styleTabs returns early at this point.
        setViewPagerCurrentItem(0);

        mPresenter.getAsset();
        // A visitor id is requested only when none is saved; loadVisitSuccess stores it under
        // "visit_id" in the "visitor" preferences.
        if (TextUtils.isEmpty(getSharedPreferences("visitor", MODE_PRIVATE).getString("visit_id", ""))) {
            mPresenter.getVisitID(VISIT_URL);
        }
        // The update check is told whether the device is on Wi-Fi.
        mPresenter.checkUpdate(AppUpdateUtils.isWifi(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 其它页面要求切换的标签与商品搜索
        String tabIndex = AppData.getInstance().getBackTopBarDataDicByKey("tabindex");
        // tabindex acts as the flag for the whole request; the search keys are read only when it
        // is set.
        if (!TextUtils.isEmpty(tabIndex)) {
            String searchIndex = AppData.getInstance().getBackTopBarDataDicByKey("search_index");
            String searchUrl = AppData.getInstance().getBackTopBarDataDicByKey("search_url");
            String searchKeyword = AppData.getInstance().getBackTopBarDataDicByKey("search_keyword");
            // The entries are cleared before they are used, so the request runs once even though
            // onResume fires again on every return to this screen.
            AppData.getInstance().removeBackTopBarDataDic();
            // Expects a decimal tab index; a non-numeric value makes parseInt throw
            // NumberFormatException.
            setViewPagerCurrentItem(Integer.parseInt(tabIndex));
            // The goods search is forwarded if any of the three keys is set, and a missing search
            // index becomes -1.
            if (!TextUtils.isEmpty(searchIndex) || !TextUtils.isEmpty(searchUrl) || !TextUtils.isEmpty(searchKeyword)) {
                mGalleryFragment.outSearch(TextUtils.isEmpty(searchIndex) ? -1 : Integer.parseInt(searchIndex), searchUrl, searchKeyword);
            }
        }
        // 支付成功后回到首页：打开订单详情提示抽奖
        String orderId = AppData.getInstance().getmWaitOrdersuccpayluckdrawtips();
        if (!TextUtils.isEmpty(orderId)) {
            // Cleared before opening, so the order screen opens once per stored order id.
            AppData.getInstance().setmWaitOrdersuccpayluckdrawtips("");
            OrderDetailsActivity.startActivity(this, orderId, "", "1");
        }
        // 推送打开的链接
        SharedPreferences push = getSharedPreferences("UMENGPUSH", MODE_PRIVATE);
        String pushUrl = push.getString("push_url", "");
        if (!TextUtils.isEmpty(pushUrl)) {
            // Removed before it is followed, so the same link opens only once.
            push.edit().remove("push_url").apply();
            // The link is cut at its last '^': "a?x=1^7" opens "a?x=1", and a link without '^' is
            // used whole.
            openPushUrl(pushUrl.substring(0, pushUrl.lastIndexOf('^') < 0 ? pushUrl.length() : pushUrl.lastIndexOf('^')));
        }
    }

    /**
     * 推送链接：带广告位 aloneline_id 的记下它（下单时带上）并把游客 visitid 同步给该页面，然后按链接跳转
     */
    private void openPushUrl(String url) {
        // getQueryParameter returns null when the link has no aloneline_id, and the block below is
        // then skipped.
        String alonelineId = Uri.parse(url).getQueryParameter("aloneline_id");
        if (!TextUtils.isEmpty(alonelineId)) {
            getSharedPreferences("aloneline_id", MODE_PRIVATE).edit().putString("aloneline_id", alonelineId).apply();
            String visitId = getSharedPreferences("visitor", MODE_PRIVATE).getString("visit_id", "");
            if (!TextUtils.isEmpty(visitId)) {
                // The copy is sent only if a visitor id is already stored; a push handled before
                // loadVisitSuccess has saved one skips it.
                mPresenter.sendCopyVisitID(url, visitId);
            }
        }
        // Navigation happens whether or not the link carried an aloneline_id.
        JsGotoActionTool.urlGotoAction(this, getApplicationContext(), url, false);
    }

    /**
     * 切换底部标签：0 首页，1 商品，2 AR试戴，3 我的
     */
    public void setViewPagerCurrentItem(int position) {
        // false switches to the page at once, with no smooth-scroll animation.
        mViewPager.setCurrentItem(position, false);
        // Icons are indexed with the same i as titles, so both lists must be the same length; a
        // position outside 0 to 3 leaves every tab unselected.
        for (int i = 0; i < mTabTitles.size(); i++) {
            boolean selected = i == position;
            mTabTitles.get(i).setSelected(selected);
            mTabIcons.get(i).setSelected(selected);
        }
        // Restyled after the flags change because text colour and icon choice in styleTabs depend
        // on isSelected.
        styleTabs();
    }

    /**
     * 首页顶部页签切换：品牌页（4）不显示悬浮按钮
     */
    public void setIndexViewPager(int position) {
        // Any position other than 4 shows the floating buttons again, so leaving that page
        // restores them.
        mLayoutRightBottom.setVisibility(position == 4 ? View.GONE : View.VISIBLE);
    }

    /**
     * Lets other screens switch tabs by posting a ChangeTabEvent on the event bus; the index is
     * passed on unchecked.
     */
    @Subscriber
    public void onEvent(ChangeTabEvent event) {
        setViewPagerCurrentItem(event.getIndex());
    }

    @OnClick({R.id.layoutTabIndex, R.id.layoutTabGoods, R.id.layoutTabAr, R.id.layoutTabMember, R.id.jcrIcon, R.id.imgIcon, R.id.imgIconConsult})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layoutTabIndex:
                setViewPagerCurrentItem(0);
                break;
            case R.id.layoutTabGoods:
                setViewPagerCurrentItem(1);
                break;
            case R.id.layoutTabAr:
                setViewPagerCurrentItem(2);
                break;
            case R.id.layoutTabMember:
                setViewPagerCurrentItem(3);
                break;
            case R.id.jcrIcon://珠宝学堂
                JewelryClassRoomActivity.startActivity(getApplicationContext(), "");
                break;
            case R.id.imgIcon://扫码领礼品
                mPresenter.scanGift();
                break;
            case R.id.imgIconConsult://客服
                HashMap<String, String> hashMap = new HashMap<>();
                // The source title marks the chat as started from the home screen.
                hashMap.put("sourceTitle", "首页");
                hashMap.put("sourceUri", "");
                NorberexUtils.openChat(AppData.getInstance().getmConsultChatSystem(), this, getApplicationContext(), hashMap);
                break;
            default:
                break;
        }
    }

    /**
     * 底部标签按 GetAsset 的配置着色、换图标
     */
    private void styleTabs() {
        if (mAssetBean == null) {
            return;
        }
        List<String> barColors = mAssetBean.getMenuBarTintColor();
        if (barColors != null && !barColors.isEmpty()) {
            // Only the first bar colour is used; Color.parseColor throws IllegalArgumentException
            // on a malformed colour string.
            mLayoutTab.setBackgroundColor(Color.parseColor(barColors.get(0)));
        }
        List<String> tintColors = mAssetBean.getMenuTintColor();
        for (int i = 0; i < mTabTitles.size(); i++) {
            boolean selected = mTabTitles.get(i).isSelected();
            // Text colours need at least two entries: index 0 for unselected tabs and 1 for the
            // selected one.
            if (tintColors != null && tintColors.size() > 1) {
                mTabTitles.get(i).setTextColor(Color.parseColor(tintColors.get(selected ? 1 : 0)));
            }
            // Icon lists run parallel to tab positions; a list shorter than the tab count leaves
            // the later tabs' icons as they were.
            List<String> icons = selected ? mAssetBean.getMenuIconsSel() : mAssetBean.getMenuIcons();
            if (icons != null && icons.size() > i) {
                mImageLoader.loadImage(this, ImageConfigImpl.builder().url(icons.get(i)).imageView(mTabIcons.get(i)).build());
            }
        }
    }

    @Override
    public void loadSuccess(AssetBean assetBean) {
        if (assetBean != null) {
            // The asset data is also passed to NorberexUtils.setAppData before the tabs are
            // styled; a null result changes nothing.
            NorberexUtils.setAppData(assetBean);
            mAssetBean = assetBean;
            styleTabs();
        }
    }

    @Override
    public void loadVisitSuccess(VisitBean visitBean) {
        // Only a non-empty id is saved, so a failed fetch leaves the key empty and initData asks
        // again on the next creation.
        if (visitBean != null && !TextUtils.isEmpty(visitBean.getSESS_SE_VISIT_ID())) {
            getSharedPreferences("visitor", MODE_PRIVATE).edit().putString("visit_id", visitBean.getSESS_SE_VISIT_ID()).apply();
        }
    }

    @Override
    public void checkUpdateSuccess(UpdateAppBean updateAppBean) {
        // The update bean is serialized to JSON and given to the builder as its update URL
        // setting, and UpdateAppManager then runs the update with UpdateAppHttpUtil.
        new UpdateAppManager.Builder()
                .setActivity(this)
                .setUpdateUrl(new Gson().toJson(updateAppBean))
                .setHttpManager(new UpdateAppHttpUtil())
                .build()
                .update();
    }

    /**
     * Failures are ignored, and the screen keeps whatever it already shows.
     */
    @Override
    public void loadFailed(String message) {
    }

    @Override
    public void loadScanGiftSuccess(ScanGiftBean scanGiftBean) {
        // Same flow as the buyer-show screen: "off" and empty strings cover a null result, the
        // dialog is created once with a listener that copies the WeChat id, later results update
        // it, and each showing records a visit.
        String status = "off";
        String qrCode = "";
        String wechat = "";
        if (scanGiftBean != null) {
            status = scanGiftBean.getStatus();
            qrCode = scanGiftBean.getQrcode();
            wechat = scanGiftBean.getWechat();
        }
        if (mSaveWechatCodeDialog == null) {
            mSaveWechatCodeDialog = new SaveWechatCodeDialog(this, status, qrCode, wechat);
            mSaveWechatCodeDialog.setListener(new SaveWechatCodeDialog.SaveWechatCodeDialogListener() {
                @Override
                public void save(String wechat) {
                    NorberexUtils.copyWechat(MainActivity.this, wechat);
                }
            });
        } else {
            mSaveWechatCodeDialog.setStatus(status);
            mSaveWechatCodeDialog.setQrCode(qrCode);
            mSaveWechatCodeDialog.setWechat(wechat);
        }
        mSaveWechatCodeDialog.show();
        NorberexUtils.doVisit("android-scan_code_gift.html", this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
