/*
 * Home discovery page that loads one IndexBean through the presenter and fans it out to banners,
 * an ad image, a buyer-show cover flow, the new-arrival pager and preview slots, up to twenty
 * hot-product images and a video player. The bean is cached in a field, so a rebuilt view redraws
 * from it instead of reloading. Only the first load also requests the popup dialog and, when a
 * visitor id is saved, the visitor-type and session calls. Playback needs the video id set before
 * the play auth is applied, so loadSuccess assigns mVideoId before it either applies the bundled
 * auth or requests one. Clicks lead to gallery tabs of MainActivity, product details or a web
 * page.
 */
package com.norberex.shop.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aliyun.vodplayer.media.AliyunPlayAuth;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lwj.widget.bannerview.BannerView;
import com.lwj.widget.viewpagerindicator.ViewPagerIndicator;
import com.maning.mndialoglibrary.MProgressDialog;
import com.norberex.shop.R;
import com.norberex.shop.app.AppData;
import com.norberex.shop.app.Constants;
import com.norberex.shop.app.User;
import com.norberex.shop.di.component.DaggerIndexComponent;
import com.norberex.shop.di.module.IndexModule;
import com.norberex.shop.mvp.contract.IndexContract;
import com.norberex.shop.mvp.model.api.Api;
import com.norberex.shop.mvp.model.bean.CartBean;
import com.norberex.shop.mvp.model.bean.CustomerTypeBean;
import com.norberex.shop.mvp.model.bean.IndexBannerBean;
import com.norberex.shop.mvp.model.bean.IndexBean;
import com.norberex.shop.mvp.model.bean.IndexCussetListBean;
import com.norberex.shop.mvp.model.bean.IndexDialogBean;
import com.norberex.shop.mvp.model.bean.IndexNewArrivalBean;
import com.norberex.shop.mvp.presenter.IndexPresenter;
import com.norberex.shop.mvp.ui.activity.CommodityDetailsActivity;
import com.norberex.shop.mvp.ui.activity.CustomWebActivity;
import com.norberex.shop.mvp.ui.activity.MainActivity;
import com.norberex.shop.mvp.ui.adapter.IndexCommentAdapter;
import com.norberex.shop.mvp.ui.adapter.PageAdapter;
import com.norberex.shop.mvp.ui.weight.CustomScrollView;
import com.norberex.shop.mvp.ui.weight.CustomViewPager;
import com.norberex.shop.utils.JsGotoActionTool;
import com.norberex.shop.widget.CustomizationIndicator;
import com.norberex.shop.widget.VerticalLineDialog;
import com.zhengsr.viewpagerlib.indicator.TabIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import recycler.coverflow.RecyclerCoverFlow;

/**
 * 首页（发现）
 */
public class IndexFragment extends BaseFragment<IndexPresenter> implements IndexContract.View {
    ImageView mImgAd;
    TextView mVideoTitle;
    TextView mVideoTitleTips;
    AliyunVodPlayerView mPlayer;
    TextView mTxtRing;
    TextView mTxtGia;
    TextView mTxtPendant;
    TextView mTxtEarrings;
    TextView mTxtBracelet;
    CustomViewPager mViewPagerNewArrival;
    ImageView mImgNewArrival1;
    ImageView mImgNewArrival2;
    ImageView mImgNewArrival3;
    TextView mTxtNewArrival1;
    TextView mTxtNewArrivalPrice1;
    TextView mTxtNewArrival2;
    TextView mTxtNewArrivalPrice2;
    TextView mTxtNewArrival3;
    TextView mTxtNewArrivalPrice3;
    RecyclerCoverFlow mCommentRecyclerView;
    CustomizationIndicator mLayoutCustomizationIndicator;
    ImageView mImgOrnament1;
    ImageView mImgOrnament2;
    ImageView mImgOrnament3;
    ImageView mImgOrnament4;
    ImageView mImgOrnament5;
    ImageView mImgOrnament6;
    ImageView mImgOrnament7;
    ImageView mImgOrnament8;
    ImageView mImgOrnament9;
    ImageView mImgOrnament10;
    ImageView mImgOrnament11;
    ImageView mImgOrnament12;
    ImageView mImgOrnament13;
    ImageView mImgOrnament14;
    ImageView mImgOrnament15;
    ImageView mImgOrnament16;
    ImageView mImgOrnament17;
    ImageView mImgOrnament18;
    ImageView mImgOrnament19;
    ImageView mImgOrnament20;
    ImageView mImgTel;
    LinearLayout mLayoutTel;
    ImageView mImgPrivacy;
    TextView mTxtPrivacy;
    LinearLayout mLayoutPrivacy;
    BannerView mBannerView;
    ViewPagerIndicator mIndicatorLine;
    TabIndicator mLineIndicator;
    LinearLayout mLayoutNewArrival1;
    LinearLayout mLayoutNewArrival2;
    LinearLayout mLayoutNewArrival3;
    BannerView mBannerViewCustomization;
    CustomScrollView mNestedScrollView;

    private ImageLoader mImageLoader;
    /**
     * Last successful page data. It outlives view rebuilds while the fragment instance lives, and
     * the click handlers read it, so those clicks do nothing before the first load.
     */
    private IndexBean mIndexBean;
    /**
     * Assigned in loadSuccess and read by loadPlayAuthSuccess, which builds the auth from it; it
     * must be set before that callback runs.
     */
    private String mVideoId;

    public static IndexFragment newInstance() {
        return new IndexFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerIndexComponent
                .builder()
                .appComponent(appComponent)
                .indexModule(new IndexModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_index, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must be set before loadSuccess runs, since every image on the page goes through
        // loadImage.
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader();
        mPlayer.setTitleBarCanShow(false);
        mPlayer.setTheme(AliyunVodPlayerView.Theme.Red);
        // A cached bean means the view was rebuilt. The page is redrawn from it and no request is
        // repeated, so the dialog and visitor calls happen once per fragment instance.
        if (mIndexBean != null) {
            loadSuccess(mIndexBean);
            return;
        }
        mPresenter.getIndexData();
        mPresenter.indexDialog();
        // The empty default means no visitor id is saved, which skips both visitor calls.
        String visitId = getActivity().getSharedPreferences("visitor", Context.MODE_PRIVATE).getString("visit_id", "");
        if (!TextUtils.isEmpty(visitId)) {
            mPresenter.customerType(visitId);
            // The session call also needs a member id, so it runs only for a logged-in user. A
            // missing device token is sent as an empty string.
            if (User.getInstance().isLogin()) {
                String deviceToken = getActivity().getSharedPreferences("UMENGPUSH", Context.MODE_PRIVATE).getString("deviceToken", "");
                mPresenter.customerSesskey(visitId, User.getInstance().getMemberId(), deviceToken);
            }
        }
    }

    @Override
    public void loadSuccess(IndexBean indexBean) {
        // A null result leaves the previous page and the cache untouched.
        if (indexBean == null) {
            return;
        }
        // Cached before drawing so a later view rebuild can replay it.
        mIndexBean = indexBean;
        if (indexBean.getBannerList() != null) {
            // images and links are parallel lists, so the banner at pager position i opens
            // links.get(i). Their order follows the map's values iteration order.
            List<String> images = new ArrayList<>();
            List<String> links = new ArrayList<>();
            for (IndexBannerBean banner : indexBean.getBannerList().values()) {
                images.add(banner.getImage());
                links.add(banner.getLink());
            }
            mBannerView.getViewPager().setAdapter(new ImagePagerAdapter(images, links));
        }
        if (indexBean.getImgcussetList() != null) {
            List<String> images = new ArrayList<>();
            List<String> links = new ArrayList<>();
            for (IndexCussetListBean cusset : indexBean.getImgcussetList()) {
                images.add(cusset.getImage());
                links.add(cusset.getLink());
            }
            mBannerViewCustomization.getViewPager().setAdapter(new ImagePagerAdapter(images, links));
            // The indicator size is the page count, so four entries give four dots; the page
            // listener below moves the selected dot.
            mLayoutCustomizationIndicator.setSize(images.size());
            mBannerViewCustomization.getViewPager().addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    mLayoutCustomizationIndicator.setSelect(position);
                }
            });
        }
        if (indexBean.getIndexThreeAdPici() != null) {
            loadImage(indexBean.getIndexThreeAdPici().getImage(), mImgAd);
        }
        if (indexBean.getBuyershow() != null) {
            mCommentRecyclerView.setAdapter(new IndexCommentAdapter(getActivity(), indexBean.getBuyershow()));
        }
        List<IndexNewArrivalBean> newArrivals = indexBean.getNewproductsale();
        if (newArrivals != null) {
            // Each new-arrival entry becomes its own page fragment. The child fragment manager
            // hosts them so the pages belong to this fragment.
            List<Fragment> fragments = new ArrayList<>();
            for (IndexNewArrivalBean newArrival : newArrivals) {
                fragments.add(NewArrivalFragment.newInstance(newArrival.getImage(), newArrival.getGoods_id()));
            }
            mViewPagerNewArrival.setAdapter(new PageAdapter(getChildFragmentManager(), fragments));
            List<ImageView> images = Arrays.asList(mImgNewArrival1, mImgNewArrival2, mImgNewArrival3);
            List<TextView> titles = Arrays.asList(mTxtNewArrival1, mTxtNewArrival2, mTxtNewArrival3);
            List<TextView> prices = Arrays.asList(mTxtNewArrivalPrice1, mTxtNewArrivalPrice2, mTxtNewArrivalPrice3);
            // Only the first three entries fill the preview slots. With two entries, the third
            // slot keeps whatever it showed before.
            for (int i = 0; i < 3 && i < newArrivals.size(); i++) {
                loadImage(newArrivals.get(i).getImage(), images.get(i));
                titles.get(i).setText(newArrivals.get(i).getTitle());
                // The raw price follows the currency sign, so "299" shows as "￥299".
                prices.get(i).setText("￥" + newArrivals.get(i).getPrice());
            }
        }
        if (indexBean.getHotproductsale() != null) {
            List<ImageView> ornaments = Arrays.asList(mImgOrnament1, mImgOrnament2, mImgOrnament3, mImgOrnament4, mImgOrnament5,
                    mImgOrnament6, mImgOrnament7, mImgOrnament8, mImgOrnament9, mImgOrnament10, mImgOrnament11, mImgOrnament12,
                    mImgOrnament13, mImgOrnament14, mImgOrnament15, mImgOrnament16, mImgOrnament17, mImgOrnament18,
                    mImgOrnament19, mImgOrnament20);
            // Stops at the shorter of the 20 image views and the product list. Extra products are
            // ignored, and spare views keep their old images.
            for (int i = 0; i < ornaments.size() && i < indexBean.getHotproductsale().size(); i++) {
                loadImage(indexBean.getHotproductsale().get(i).getImage(), ornaments.get(i));
            }
        }
        Map<String, String> video = indexBean.getIndexVideo();
        if (video != null) {
            mVideoTitle.setText(video.get("title"));
            mVideoTitleTips.setText(video.get("title_tips"));
            // A blank video_id falls back to the default id in Constants.
            mVideoId = TextUtils.isEmpty(video.get("video_id")) ? Constants.INDEX_VIDEO_ID : video.get("video_id");
            // Auth shipped with the index data is applied directly. Otherwise the presenter
            // fetches it using a path built from the id, and the result is expected back in
            // loadPlayAuthSuccess.
            if (!TextUtils.isEmpty(indexBean.getAliplayauth())) {
                loadPlayAuthSuccess(indexBean.getAliplayauth());
            } else {
                mPresenter.getPlayAuth(Api.API_VIEDO + mVideoId + ".html");
            }
        }
    }

    @Override
    public void loadPlayAuthSuccess(String playAuth) {
        // Builds the auth from the current mVideoId and the given string at a fixed quality, then
        // hands it to the player.
        AliyunPlayAuth.AliyunPlayAuthBuilder aliyunPlayAuthBuilder = new AliyunPlayAuth.AliyunPlayAuthBuilder();
        aliyunPlayAuthBuilder.setVid(mVideoId);
        aliyunPlayAuthBuilder.setPlayAuth(playAuth);
        aliyunPlayAuthBuilder.setQuality("LD");
        mPlayer.setAuthInfo(aliyunPlayAuthBuilder.build());
    }

    @Override
    public void loadIndexDialogSuccess(IndexDialogBean indexDialogBean) {
        // The popup shows only when status is exactly "on" and an image URL exists. The link and
        // auto-close settings pass to the dialog as given.
        if (indexDialogBean != null && "on".equals(indexDialogBean.getStatus()) && !TextUtils.isEmpty(indexDialogBean.getImg())) {
            new VerticalLineDialog(getActivity(), getContext(), indexDialogBean.getImg(), indexDialogBean.getGotourl(),
                    indexDialogBean.getAutoclose(), indexDialogBean.getAutoclose_time(), R.style.VerticalLineDialogStyle).show();
        }
    }

    @Override
    public void loadFailed(String msg) {
        // Empty messages are dropped, so no blank snackbar appears.
        if (!TextUtils.isEmpty(msg)) {
            showMessage(msg);
        }
    }

    /**
     * The home page uses none of the cart, session or visitor-type results, so these contract
     * callbacks are left empty.
     */
    @Override
    public void getCartListSuccess(CartBean cartBean) {
    }

    @Override
    public void loadCustomerSesskeySuccess() {
    }

    @Override
    public void loadCustomerTypeSuccess(CustomerTypeBean customerTypeBean) {
    }

    /**
     * Dispatches clicks by view id. The ad and new-arrival branches read the cached bean, so they
     * do nothing before the first successful load.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgAd:
                if (mIndexBean != null && mIndexBean.getIndexThreeAdPici() != null) {
                    openLink(mIndexBean.getIndexThreeAdPici().getLink());
                }
                break;
            case R.id.txtRing:
                gotoGallery(GalleryFragment.EXTRA_RING);
                break;
            case R.id.txtGia:
                gotoGallery(GalleryFragment.EXTRA_GIA);
                break;
            case R.id.txtPendant:
                gotoGallery(GalleryFragment.EXTRA_PENDANT);
                break;
            case R.id.txtEarrings:
                gotoGallery(GalleryFragment.EXTRA_EARRINGS);
                break;
            case R.id.txtBracelet:
                gotoGallery(GalleryFragment.EXTRA_BRACELET);
                break;
            case R.id.imgNewArrival1:
            case R.id.layoutNewArrival1:
                gotoNewArrival(0);
                break;
            case R.id.imgNewArrival2:
            case R.id.layoutNewArrival2:
                gotoNewArrival(1);
                break;
            case R.id.imgNewArrival3:
            case R.id.layoutNewArrival3:
                gotoNewArrival(2);
                break;
            case R.id.layoutTel:
                // ACTION_DIAL only opens the dialer with the number filled in; it places no call,
                // so no call permission is needed.
                launchActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:555-0100")));
                break;
            case R.id.layoutPrivacy:
                // The privacy page address carries the app's channel name from AppData as a query
                // parameter.
                String privacyUrl = "https://m.shop.example/act/act/appPrivacy.html?isapp=1&type=privacy&channel=" + AppData.getInstance().getmChannelName() + "&clearpage=12";
                CustomWebActivity.startActivity(getContext(), privacyUrl, "隐私政策", false);
                break;
            default:
                break;
        }
    }

    /**
     * Clears the saved back-top-bar data first so no key from an earlier navigation carries over,
     * then records tab "1" and the gallery index. CLEAR_TOP with SINGLE_TOP brings an existing
     * MainActivity to the front and hands it the intent, rather than stacking a new one.
     */
    private void gotoGallery(int index) {
        AppData.getInstance().removeBackTopBarDataDic();
        AppData.getInstance().setBackTopBarDataDicByKv("tabindex", "1");
        AppData.getInstance().setBackTopBarDataDicByKv("search_index", String.valueOf(index));
        Intent intent = new Intent(getContext(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        launchActivity(intent);
    }

    /**
     * Bounds check against the cached list: with two arrivals, index 2 fails 2 > 2 and the click
     * is ignored.
     */
    private void gotoNewArrival(int index) {
        if (mIndexBean != null && mIndexBean.getNewproductsale() != null && mIndexBean.getNewproductsale().size() > index) {
            CommodityDetailsActivity.startActivity(getContext(), mIndexBean.getNewproductsale().get(index).getGoods_id());
        }
    }

    /**
     * A link that the action tool handles (it returns true) opens natively. Any other link opens
     * in the web activity with "?isapp" appended unless the link already contains it, so "a.html"
     * becomes "a.html?isapp".
     */
    private void openLink(String link) {
        if (TextUtils.isEmpty(link) || JsGotoActionTool.urlGotoAction(getActivity(), getContext(), link, false)) {
            return;
        }
        CustomWebActivity.startActivity(getContext(), link.contains("?isapp") ? link : link + "?isapp");
    }

    /**
     * Empty URLs are skipped, and the view keeps whatever it showed.
     */
    private void loadImage(String url, ImageView imageView) {
        if (!TextUtils.isEmpty(url)) {
            mImageLoader.loadImage(getContext(), ImageConfigImpl.builder().url(url).imageView(imageView).build());
        }
    }

    /**
     * Banner pager that creates a plain ImageView for each page and returns that view as the page
     * key. That makes isViewFromObject an identity check and lets destroyItem remove the same
     * view.
     */
    private class ImagePagerAdapter extends PagerAdapter {
        private final List<String> mImages;
        private final List<String> mLinks;

        ImagePagerAdapter(List<String> images, List<String> links) {
            mImages = images;
            mLinks = links;
        }

        @Override
        public int getCount() {
            return mImages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            loadImage(mImages.get(position), imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is captured per page, so each banner opens the link at its own
                    // index.
                    openLink(mLinks.get(position));
                }
            });
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback stops when the page leaves the foreground; an idle player is left alone.
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
        }
    }

    @Override
    public void onDestroyView() {
        if (mPlayer != null) {
            // The player is released before super, so it is torn down while its view still exists.
            mPlayer.onDestroy();
        }
        super.onDestroyView();
    }

    /**
     * Unused: page data arrives only through loadSuccess.
     */
    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showLoading() {
        // The progress dialog is tied to the host activity; hideLoading closes it through the
        // library's static dismiss.
        MProgressDialog.showProgress(getActivity());
    }

    @Override
    public void hideLoading() {
        MProgressDialog.dismissProgress();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Left empty, so the fragment never closes its host activity.
     */
    @Override
    public void killMyself() {
    }
}
