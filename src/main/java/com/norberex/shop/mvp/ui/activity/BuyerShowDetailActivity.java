/*
 * Shows buyer-show images in a full-screen pager, each image tagged with its show's s_id, so
 * selecting a page refreshes the panel below (comment, goods, price, like and favorite icons,
 * message count) for that show. Images come from the launching Intent's list or from the
 * presenter. They enter the adapter through addItems for the full list or toggleShowOnlyAfter for
 * the only-this-stone list. Click handlers and presenter callbacks look shows up in mBuyerShowMap
 * by s_id. Pulling the pager edge past DISTANCE asks for the next page through getBuyerShowList,
 * and addData advances the matching page config once results arrive. The login, nickname and
 * message popups are created on demand and destroyed on close, on pause or on destroy.
 */
package com.norberex.shop.mvp.ui.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.maning.mndialoglibrary.MProgressDialog;
import com.maning.mndialoglibrary.MToast;
import com.norberex.shop.R;
import com.norberex.shop.app.AppData;
import com.norberex.shop.app.User;
import com.norberex.shop.di.component.DaggerBuyerShowDetailComponent;
import com.norberex.shop.di.module.BuyerShowDetailModule;
import com.norberex.shop.mvp.contract.BuyerShowDetailContract;
import com.norberex.shop.mvp.model.bean.BuyerShowBean;
import com.norberex.shop.mvp.model.bean.BuyerShowGsonBean;
import com.norberex.shop.mvp.model.bean.BuyerShowImageInfoBean;
import com.norberex.shop.mvp.model.bean.BuyerShowPageConfig;
import com.norberex.shop.mvp.presenter.BuyerShowDetailPresenter;
import com.norberex.shop.mvp.ui.adapter.DiamondPreviewAdapter;
import com.norberex.shop.mvp.ui.event.ChangeBuyerShowFavEvent;
import com.norberex.shop.mvp.ui.event.ChangeBuyerShowLikeEvent;
import com.norberex.shop.transform.CornerTransform;
import com.norberex.shop.utils.CalcUtils;
import com.norberex.shop.utils.KeyboardUtils;
import com.norberex.shop.utils.NorberexUtils;
import com.norberex.shop.utils.StringUtils;
import com.norberex.shop.widget.StretchPager;
import com.norberex.shop.widget.wzwidget.BuyShowToEvalPopLayout;
import com.norberex.shop.widget.wzwidget.EditNickNamePopLayout;
import com.norberex.shop.widget.wzwidget.FastLoginPopLayout;
import com.nineoldandroids.view.ViewPropertyAnimator;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

/**
 * ================================================
 *  买家秀详情
 */

public class BuyerShowDetailActivity extends BaseActivity<BuyerShowDetailPresenter> implements BuyerShowDetailContract.View, DiamondPreviewAdapter.OnControlToggleListener, StretchPager.OnStretchListener {

    /**
     * Besides showing pages, the pager reports edge pulls through OnStretchListener, which drives
     * loading of further pages.
     */
    StretchPager mViewPager;
    ImageButton mImgClose;
    TextView mTxtTotal;
    TextView mTxtIndex;
    RelativeLayout mTopContainer;
    RelativeLayout mBottomContainer;
    SuperTextView mToEvalSayBtn;// 去留言
    SuperTextView mEvalSayBtn; // 留言按钮
    ImageView mImgOnly;
    TextView mTxtOnly;
    RelativeLayout mLayoutGoods;
    ImageView mImgGoods;
    TextView mTxtGoodsName;
    SuperTextView mTxtPlace;
    TextView mTxtComment;
    TextView mTxtCollege;
    TextView mTxtLike;
    TextView mTxtAr;
    TextView mTxtBias;

    /**
     * Holds the image list currently on screen: either the full list or the only-this-stone list,
     * swapped by toggleShowOnlyOptimize and toggleShowOnlyAfter.
     */
    private DiamondPreviewAdapter mDiamondPreviewAdapter;

    /**
     * Each loaded show keyed by s_id, filled by both loading paths, so shows fetched in only mode
     * stay after returning to the full list; a later bean with the same s_id replaces the earlier
     * one.
     */
    private Map<String, BuyerShowBean> mBuyerShowMap = new HashMap<>();
    /**
     * Full-list images, appended only by addItems, so leaving only mode can refill the adapter
     * without a new request.
     */
    private List<BuyerShowImageInfoBean> mTotalImageInfoList = new ArrayList<>();
    /**
     * Paging state of the full list, plus the pager position to return to after only mode ends.
     */
    private BuyerShowPageConfig mTotalPageConfig;
    /**
     * Paging state of the filtered list, tied to one s_id by getPageConfig and reset to null each
     * time only mode is entered.
     */
    private BuyerShowPageConfig mOnlyPageConfig;

    /**
     * Loading view shown at the pager edge while pulling; onScrolled and onRelease change its tip
     * text and arrow.
     */
    private View mPagerRightLoadingView;
    /**
     * Keys read by initData; when the list extra is missing or empty, the page, has-more and s_id
     * extras are ignored and the first page is fetched instead.
     */
    public static final String EXTRA_CAT_ID = "cat_id";
    public static final String EXTRA_S_ID = "s_id";
    public static final String EXTRA_DIAMOND_LIST = "diamond_list";
    public static final String EXTRA_PAGE = "page";
    public static final String EXTRA_HAS_MORE = "has_more";
    // 动画过渡的距离值，要对比的值
    static final int DISTANCE = (int) (80 * Resources.getSystem().getDisplayMetrics().density + 0.5);

    /**
     * Overwritten in initData, with -1 when the extra is missing; full-list requests send it,
     * only-mode requests send -1 instead.
     */
    private int mCatId = -2;
    /**
     * s_id of the show the pager should open on; addItems clears it once found so later pages
     * don't move the pager.
     */
    private String mDefaultSId = "";
    /**
     * s_id of the show on the current page, empty until the first setCurrentItem; compared there
     * to skip refreshing the panel while swiping between images of the same show.
     */
    private String mCurrentSId = "";

    /**
     * Flipped before fetching in toggleShowOnlyOptimize, so getBuyerShowList sends the filtered
     * request.
     */
    private boolean mShowOnly = false;
    /**
     * Whether the top and bottom bars are on screen; onControlToggle and onHide keep it in step
     * with their animations.
     */
    private boolean mShowControl = true;

    /**
     * Set by onScrolled and reset to 0 by onRelease; only a change between scroll events updates
     * the tip text and arrow.
     */
    int lastStatus = 0;// 记录上一次的状态,0表示准备，1表示刷新


    /**
     * Flips the arrow 180 degrees about its own center when a pull passes DISTANCE; only this one
     * gets fillAfter in initStretchPager, so the arrow stays flipped until animRightEnd turns it
     * back.
     */
    RotateAnimation animRightStart = new RotateAnimation(0f, 180f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    RotateAnimation animRightEnd = new RotateAnimation(180f, 0f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);



    /**
     * Builds the Dagger component with this Activity as the contract view and injects mPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBuyerShowDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .buyerShowDetailModule(new BuyerShowDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The framework sets this layout as the content view before initData runs.
        return R.layout.activity_buyer_show_detail; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    /**
     * The adapter must be set before any loading, because addItems and setCurrentItem read its
     * count and items. initStretchPager runs last so setRefreshEnabled sees the has-more value
     * taken from the Intent.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTxtComment.setMovementMethod(ScrollingMovementMethod.getInstance());
        mDiamondPreviewAdapter = new DiamondPreviewAdapter(this);
        mViewPager.setAdapter(mDiamondPreviewAdapter);
        mDiamondPreviewAdapter.setToggleListener(this);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the index text and the show panel in step with swipes.
                setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mCatId = getIntent().getIntExtra(EXTRA_CAT_ID, -1);
        List<BuyerShowBean> itemList = getIntent().getParcelableArrayListExtra(EXTRA_DIAMOND_LIST);
        mTotalPageConfig = new BuyerShowPageConfig();
        // Missing page or has-more extras fall back to the config's own current values, leaving it
        // unchanged.
        if (itemList != null && !itemList.isEmpty()) {
            mTotalPageConfig.setPage(getIntent().getIntExtra(EXTRA_PAGE, mTotalPageConfig.getPage()));
            mTotalPageConfig.setHasMore(getIntent().getBooleanExtra(EXTRA_HAS_MORE, mTotalPageConfig.isHasMore()));
            // Must be set before addItems, which uses it to choose the starting page.
            mDefaultSId = getIntent().getStringExtra(EXTRA_S_ID);
            addItems(itemList);
        } else {
            // With mShowOnly still false, this requests the full list at mTotalPageConfig's page;
            // results come back through addData.
            getBuyerShowList();
        }
        initStretchPager();
    }

    private void initStretchPager() {
        // Inflated without a parent and handed to the pager as its right-side refresh view, with
        // no left one.
        mPagerRightLoadingView = LayoutInflater.from(this).inflate(R.layout.item_pager_right, null);
        animRightStart.setFillAfter(true);
        animRightStart.setDuration(300);
        animRightEnd.setDuration(300);
        mViewPager.setRefreshView(null, mPagerRightLoadingView);
        mViewPager.setOnStretchListener(this);
        // Pulling for more is only possible while the full list reports further pages.
        mViewPager.setRefreshEnabled(mTotalPageConfig.isHasMore());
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

    /**
     * Dispatches by view id; actions that need a show look up mCurrentSId in mBuyerShowMap and do
     * nothing when no show is loaded yet.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.evalSayBtn:
                BuyerShowBean buyerShowBean = mBuyerShowMap.get(mCurrentSId);
                if (buyerShowBean == null) {
                    break;
                }
                BuyerShowEvalLstActivity.startActivity(this, buyerShowBean.getS_id(), buyerShowBean.getAuthor(), buyerShowBean.getAuthor_headurl());
                break;
            case R.id.imgClose:
                killMyself();
                break;
            case R.id.imgOnly:
            case R.id.txtOnly:
                toggleShowOnly();
                break;
            case R.id.toEvalSayBtn:
                if (!User.getInstance().isLogin()) { // 要登录留言，所以要判断登录是否
                    showFastLogin();
                    return;
                }
                // A nickname flag of "1" or "2" forces the nickname popup before a message can be
                // written; any other value, including empty, goes on.
                String mMusteditnickname = AppData.getInstance().getmMusteditnickname();
                if (!TextUtils.isEmpty(mMusteditnickname) && (mMusteditnickname.equals("1") || mMusteditnickname.equals("2"))) {
                    showEditNickName();
                    return;
                }
                BuyerShowBean bshowBean = mBuyerShowMap.get(mCurrentSId);
                if (bshowBean == null) {
                    return;
                }
                // A top-level message: pid and evalid are "0" and reply-to is empty; the popup
                // adds "comment" before sendEval hands all five entries to the presenter.
                Map<String, String> dic = new HashMap<String, String>();

                dic.put("sid", bshowBean.getS_id());
                dic.put("pid", "0");
                dic.put("evalid", "0");
                dic.put("replytoname", "");
                showBuyerShow(dic);
                break;
            case R.id.layoutGoods:
                jumpToGoodDetail();
                break;
            case R.id.txtCollege:
                college();
                break;
            case R.id.txtLike:
                like();
                break;
            case R.id.txtAr:
                jumpToArTryOn();
                break;
            default:
                break;
        }
    }

    // 跳转AR试戴
    private void jumpToArTryOn() {
        // Needs a current show with a non-empty image_experience, which is passed on as the
        // "diamond" extra; otherwise a toast says AR try-on is not supported.
        if (StringUtils.isEmpty(mCurrentSId) || mBuyerShowMap.isEmpty()) {
            return;
        }
        BuyerShowBean buyerShowBean = mBuyerShowMap.get(mCurrentSId);
        if (buyerShowBean == null) {
            return;
        }
        if (StringUtils.isEmpty(buyerShowBean.getImage_experience())){
            MToast.makeTextShort(this, "该商品不支持AR试戴");
            return;
        }
        Intent intent = new Intent(this, ArTryOnHintActivity.class);
        intent.putExtra("diamond", buyerShowBean.getImage_experience());
        launchActivity(intent);
    }

    // 跳转商品详情界面
    private void jumpToGoodDetail() {
        if (StringUtils.isEmpty(mCurrentSId) || mBuyerShowMap.isEmpty()) {
            return;
        }
        BuyerShowBean buyerShowBean = mBuyerShowMap.get(mCurrentSId);
        if (buyerShowBean == null) {
            return;
        }
        Intent intent = new Intent(this, CommodityDetailsActivity.class);
        intent.putExtra("goods_id", buyerShowBean.getGoods_id());
        launchActivity(intent);
    }

    // 只看本石
    private void toggleShowOnly() {
        // Ignoring the toggle before any data is loaded keeps getBuyerShowList from reading a
        // missing current show in only mode.
        if (mBuyerShowMap.isEmpty()) {
            return;
        }
        toggleShowOnlyOptimize();
    }

    /**
     * Entering only mode only starts the request; the icon and list switch happen in
     * toggleShowOnlyAfter when page 1 arrives. Leaving restores everything locally: if the saved
     * position was 7, the pager returns there and the index reads 8.
     */
    private void toggleShowOnlyOptimize() {
        mShowOnly = !mShowOnly;
        if (mShowOnly) {
            // Clearing this makes getPageConfig create a fresh config for the current s_id, so the
            // filtered list starts from its first page.
            mOnlyPageConfig = null;
            getBuyerShowList();
        } else {
            mImgOnly.setImageResource(R.mipmap.only_look_off);
            mViewPager.setRefreshEnabled(mTotalPageConfig.isHasMore());
            mDiamondPreviewAdapter.setItems(mTotalImageInfoList);
            mViewPager.setCurrentItem(mTotalPageConfig.getLastPosition());
            mTxtTotal.setText(String.valueOf(mTotalImageInfoList.size()));
            mTxtIndex.setText(String.valueOf(mTotalPageConfig.getLastPosition() + 1));
        }
    }

    /**
     * Toggles favorite for the current show: isfav "1" or "true" counts as favorited and is
     * removed, any other value adds it. Logged-out users are sent to LoginActivity, not the
     * quick-login popup used for messages.
     */
    private void college() {
        if (!User.getInstance().isLogin()) {
            ArmsUtils.startActivity(LoginActivity.class);
            return;
        }
        if (mBuyerShowMap.isEmpty() || StringUtils.isEmpty(mCurrentSId)) {
            return;
        }
        BuyerShowBean buyerShowBean = mBuyerShowMap.get(mCurrentSId);
        if (buyerShowBean == null) {
            return;
        }
        if (buyerShowBean.getIsfav().equals("1") || buyerShowBean.getIsfav().equals("true")) {
            mPresenter.delFavorite(buyerShowBean.getS_id(), buyerShowBean.getGoods_id());
        } else {
            mPresenter.addFavorite(buyerShowBean.getS_id(), buyerShowBean.getGoods_id());
        }
    }

    /**
     * Only adds a like; the presenter receives the current s_id and reports back through
     * likeSuccess or likeError.
     */
    private void like() {
        if (!User.getInstance().isLogin()) {
            ArmsUtils.startActivity(LoginActivity.class);
            return;
        }
        if (mBuyerShowMap.isEmpty() || StringUtils.isEmpty(mCurrentSId)) {
            return;
        }

        mPresenter.buyerShowLike(mCurrentSId);
    }


    /**
     * The reply carries its own s_id, so a reply arriving after the user has swiped on still
     * updates the right bean; the icon changes only if that show is still current, and the event
     * tells other screens.
     */
    @Override
    public void delFavoriteSuccess(String sId) {
        if (mBuyerShowMap.isEmpty()) {
            return;
        }
        BuyerShowBean buyerShowBean = mBuyerShowMap.get(sId);
        if (buyerShowBean == null) {
            return;
        }
        buyerShowBean.setIsfav("0");
        if (mCurrentSId.equals(sId)) {
            updateFavorite(false);
        }
        EventBus.getDefault().post(new ChangeBuyerShowFavEvent(sId, false));
    }

    @Override
    public void delFavoriteError(String error) {
        MToast.makeTextShort(this, error);
    }

    /**
     * Mirrors delFavoriteSuccess, setting isfav to "1" and posting a true event.
     */
    @Override
    public void addFavoriteSuccess(String sId) {
        if (mBuyerShowMap.isEmpty()) {
            return;
        }
        BuyerShowBean buyerShowBean = mBuyerShowMap.get(sId);
        if (buyerShowBean == null) {
            return;
        }
        buyerShowBean.setIsfav("1");
        if (mCurrentSId.equals(sId)) {
            updateFavorite(true);
        }
        EventBus.getDefault().post(new ChangeBuyerShowFavEvent(sId, true));
    }

    @Override
    public void addFavoriteError(String error) {
        MToast.makeTextShort(this, error);
    }

    /**
     * Marks the show liked with is_like 1, updates the icon only if it is still current, and posts
     * the change for other screens.
     */
    @Override
    public void likeSuccess(String msg, String sId) {
        if (mBuyerShowMap.isEmpty()) {
            return;
        }
        BuyerShowBean buyerShowBean = mBuyerShowMap.get(sId);
        if (buyerShowBean == null) {
            return;
        }
        buyerShowBean.setIs_like(1);
        if (mCurrentSId.equals(sId)) {
            updateLike(true);
        }
        EventBus.getDefault().post(new ChangeBuyerShowLikeEvent(sId, true));
    }

    @Override
    public void likeError(String error) {
        MToast.makeTextShort(this, error);
    }

    /**
     * An empty msg means a full-list page; a non-empty msg is taken as the s_id key of the
     * only-mode config. Paging: at page 1 of 3, hasMore becomes true and the next request asks for
     * page 2; at page 3 of 3, hasMore turns false, pulling is disabled, and the page still
     * advances to 4.
     */
    @Override
    public void addData(BuyerShowGsonBean gsonBean, String msg) {
        if (gsonBean == null) return;
        BuyerShowPageConfig pageConfig = getPageConfig(msg);
        if (StringUtils.isEmpty(msg)) {
            addItems(gsonBean.getData());
        } else {
            toggleShowOnlyAfter(pageConfig, gsonBean.getData());
        }

        if (pageConfig.getPage() < gsonBean.getPager().getTotal()) { // 有更多数据
            pageConfig.setHasMore(true);
        } else {
            pageConfig.setHasMore(false);
            mViewPager.setRefreshEnabled(false);
        }
        // Advanced after the comparison, so the check uses the page just received and the next
        // request asks for the following one.
        pageConfig.setPage(pageConfig.getPage() + 1);
    }

    /**
     * On the first filtered page the icon turns on, the full-list position is saved for
     * toggleShowOnlyOptimize and the adapter is emptied; later pages append. These images are not
     * added to mTotalImageInfoList and get no index. Example: with 5 images shown and 3 arriving,
     * the pager moves to position 5, index "6", total "8".
     */
    private void toggleShowOnlyAfter(BuyerShowPageConfig pageConfig, List<BuyerShowBean> listData) {
        if (pageConfig.getPage() == 1) {
            mImgOnly.setImageResource(R.mipmap.only_look_on);
            mTotalPageConfig.setLastPosition(mViewPager.getCurrentItem());
            mDiamondPreviewAdapter.clear();
        }
        List<BuyerShowImageInfoBean> imageInfoBeans = new ArrayList<>();
        for (BuyerShowBean buyerShowBean : listData) {
            if (buyerShowBean.getImage_info() == null || buyerShowBean.getImage_info().isEmpty())
                continue;
            mBuyerShowMap.put(buyerShowBean.getS_id(), buyerShowBean);
            for (BuyerShowImageInfoBean imageInfoBean : buyerShowBean.getImage_info()) {
                imageInfoBean.setCt(buyerShowBean.getCt());
                imageInfoBean.setsId(buyerShowBean.getS_id());
                // Only a show's first image (by indexOf) carries its video id, and that image is
                // replaced by the cover URL when one is given.
                if (buyerShowBean.getImage_info().indexOf(imageInfoBean) == 0 && !TextUtils.isEmpty(buyerShowBean.getAli_video_id())) {
                    imageInfoBean.setVideoId(buyerShowBean.getAli_video_id());
                    if (!TextUtils.isEmpty(buyerShowBean.getCoverURL())) {
                        imageInfoBean.setImage(buyerShowBean.getCoverURL());
                    }
                }
                imageInfoBeans.add(imageInfoBean);
            }
        }
        // Taken before appending, so it is the position of the first new image.
        int length = mDiamondPreviewAdapter.getCount();
        mDiamondPreviewAdapter.addItems(imageInfoBeans);
        mViewPager.setCurrentItem(length);
        // Called directly because the pager does not report a selection when the position doesn't
        // change, for example 0 after the adapter was cleared.
        setCurrentItem(length);
        mTxtIndex.setText(String.valueOf(length + 1));
        mTxtTotal.setText(String.valueOf(mDiamondPreviewAdapter.getCount()));
    }

    /**
     * Appends shows to the full list, numbering images from the adapter's current count. Example:
     * adapter empty, show A with 2 images, show B with 3, default B: A's two images raise
     * startPosition to 2, B's first image is found, and the pager opens at 2. With no default s_id
     * it opens at the first new image.
     */
    private void addItems(List<BuyerShowBean> listData) {
        if (listData == null || listData.isEmpty()) return;
        List<BuyerShowImageInfoBean> imageInfoBeans = new ArrayList<>();
        int startPosition = 0;
        int index = 0;
        startPosition += mDiamondPreviewAdapter.getCount();
        index += mDiamondPreviewAdapter.getCount();
        boolean findPosition = false;
        for (BuyerShowBean buyerShowBean : listData) {
            if (buyerShowBean.getImage_info() == null || buyerShowBean.getImage_info().isEmpty())
                continue;
            mBuyerShowMap.put(buyerShowBean.getS_id(), buyerShowBean);
            for (BuyerShowImageInfoBean imageInfoBean : buyerShowBean.getImage_info()) {
                if (!findPosition && !StringUtils.isEmpty(mDefaultSId)) {
                    if (mDefaultSId.equals(buyerShowBean.getS_id())) {
                        findPosition = true;
                        mDefaultSId = "";
                    } else {
                        startPosition++;
                    }
                }
                imageInfoBean.setIndex(index);
                imageInfoBean.setCt(buyerShowBean.getCt());
                imageInfoBean.setsId(buyerShowBean.getS_id());
                if (buyerShowBean.getImage_info().indexOf(imageInfoBean) == 0 && !TextUtils.isEmpty(buyerShowBean.getAli_video_id())) {
                    imageInfoBean.setVideoId(buyerShowBean.getAli_video_id());
                    if (!TextUtils.isEmpty(buyerShowBean.getCoverURL())) {
                        imageInfoBean.setImage(buyerShowBean.getCoverURL());
                    }
                }
                imageInfoBeans.add(imageInfoBean);
                ++index;
            }
        }
        // Also kept in mTotalImageInfoList, which toggleShowOnlyOptimize uses to restore the full
        // list.
        mTotalImageInfoList.addAll(imageInfoBeans);
        mDiamondPreviewAdapter.addItems(imageInfoBeans);
        mTxtTotal.setText(String.valueOf(mDiamondPreviewAdapter.getCount()));
        mViewPager.setCurrentItem(startPosition);
        setCurrentItem(startPosition);
    }

    /**
     * The index text always updates, but the panel is rebuilt only when the page belongs to
     * another show; swiping from a show's second image to its third changes only the index.
     */
    private void setCurrentItem(int position) {
        mTxtIndex.setText(String.valueOf(position + 1));
        BuyerShowImageInfoBean imageInfoBean = mDiamondPreviewAdapter.getItem(position);
        if (mCurrentSId.equals(imageInfoBean.getsId())) {
            return;
        }
        mCurrentSId = imageInfoBean.getsId();
        BuyerShowBean buyerShowBean = mBuyerShowMap.get(mCurrentSId);
        if (buyerShowBean.getIs_like() == 1) {
            updateLike(true);
        } else {
            updateLike(false);
        }
        if (buyerShowBean.getIsfav().equals("1") || buyerShowBean.getIsfav().equals("true")) {
            updateFavorite(true);
        } else {
            updateFavorite(false);
        }
        mTxtComment.setText(buyerShowBean.getComment());
        mTxtGoodsName.setText(buyerShowBean.getName());
        // An empty price shows "0.00"; otherwise it is parsed as a BigDecimal and shown with two
        // decimals, so "12.5" shows "12.50".
        if (TextUtils.isEmpty(buyerShowBean.getPrice())) {
            mTxtPlace.setCenterString("0.00");
        } else {
            DecimalFormat df = new DecimalFormat("0.00");
            mTxtPlace.setCenterString(df.format(new BigDecimal(buyerShowBean.getPrice())));
        }
        updateEvalSayBtn();
        // Loads the goods thumbnail through CornerTransform with argument 5.
        Glide.with(this).load(buyerShowBean.getGoods_default_image()).apply(RequestOptions.bitmapTransform(new CornerTransform(this, 5))).into(mImgGoods);
        // INVISIBLE rather than GONE keeps the AR button's layout space.
        mTxtAr.setVisibility(StringUtils.isEmpty(buyerShowBean.getImage_experience()) ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * A message count cached in AppData takes precedence; a negative value means none is cached,
     * and then the server's eval_total is shown only when above zero, otherwise blank. Runs again
     * from onResume so a count cached while this screen was covered shows on return.
     */
    private void updateEvalSayBtn() {
        BuyerShowBean buyerShowBean = mBuyerShowMap.get(mCurrentSId);
        // 数据尚未加载完成时没有当前买家秀
        if (buyerShowBean == null) {
            return;
        }
        int evalSayNum = AppData.getInstance().getBuyerShowEvalNum(buyerShowBean.getS_id());
        if (evalSayNum >= 0){
            mEvalSayBtn.setCenterString(String.valueOf(evalSayNum));// 显示最新的留言数量
        }else{
            // 当没有最新的留言数量时，使用服务器返回过来的值
            mEvalSayBtn.setCenterString(buyerShowBean.getEval_total() > 0 ? String.valueOf(buyerShowBean.getEval_total()) : "");
        }
    }

    private void updateLike(boolean isLike) {
        // The like icon is drawn above the text of mTxtLike; updateFavorite does the same for
        // mTxtCollege.
        Drawable likeImg = getResources().getDrawable(isLike ? R.mipmap.buyer_show_zan_s : R.mipmap.buyer_show_zan);
        mTxtLike.setCompoundDrawablesWithIntrinsicBounds(null, likeImg, null, null);
    }

    private void updateFavorite(boolean isFav) {
        Drawable favImg = getResources().getDrawable(isFav ? R.mipmap.buyer_show_love_s : R.mipmap.buyer_show_love);
        mTxtCollege.setCompoundDrawablesWithIntrinsicBounds(null, favImg, null, null);
    }

    /**
     * Empty errors show nothing, and any exception while showing the toast is swallowed.
     */
    @Override
    public void getError(String error) {
        
        try {
            if (!TextUtils.isEmpty(error)) {
                MToast.makeTextShort(this, error);
            }
        } catch (Exception e) {
            
        }
    }

    /**
     * Slides the top bar up and the bottom bar down by their measured heights to hide them;
     * translation 0 brings both back. The flag flips after the animations start.
     */
    @Override
    public void onControlToggle() {
        if (mShowControl) { // Hide
            ViewPropertyAnimator.animate(mTopContainer)//top
                    .translationY(-mTopContainer.getMeasuredHeight());
            ViewPropertyAnimator.animate(mBottomContainer)//bottom
                    .translationY(mBottomContainer.getMeasuredHeight());
        } else { // Show
            ViewPropertyAnimator.animate(mTopContainer)
                    .translationY(0);
            ViewPropertyAnimator.animate(mBottomContainer)
                    .translationY(0);
        }
        mShowControl = !mShowControl;
    }

    /**
     * Only ever hides; the flag ends false even when the bars were already hidden.
     */
    @Override
    public void onHide() {
        if (mShowControl) {
            ViewPropertyAnimator.animate(mTopContainer)
                    .translationY(-mTopContainer.getMeasuredHeight());
            ViewPropertyAnimator.animate(mBottomContainer)
                    .translationY(mBottomContainer.getMeasuredHeight());
        }
        mShowControl = false;
    }

    /**
     * Only direction 16 is handled. Status is 1 once the absolute span exceeds DISTANCE: with
     * density 2, DISTANCE is (int)(160.5) = 160, so a span of 170 flips the arrow and shows the
     * refresh text, and dropping back to 150 turns it back.
     */
    @Override
    public void onScrolled(int direction, int span) {
        if (16 == direction) {
            int status = 0;
            if (Math.abs(span) > DISTANCE) {
                status = 1;
            }
            if (status != lastStatus) {
                // 状态改变
                TextView textStatus = (TextView) mPagerRightLoadingView.findViewById(R.id.tv_tips);
                ImageView ivPull = (ImageView) mPagerRightLoadingView.findViewById(R.id.iv_pull);
                String state = getResources().getString(status == 0 ? R.string.gd_pull_normal : R.string.gd_pull_refresh);
                textStatus.setText(state);
                // The reverse animation runs only on a change from 1 to 0.
                if (0 == status && 1 == lastStatus) {
                    ivPull.startAnimation(animRightEnd);
                } else if (1 == status) {
                    ivPull.startAnimation(animRightStart);
                }
            }
            lastStatus = status;// 改变状态
        }
    }

    @Override
    public void onRefresh(int direction, int span) {
        // Needs direction 16 and a span of at least DISTANCE; the request follows the current
        // mode, full or only-this-stone.
        if (16 == direction && span >= DISTANCE) {
            getBuyerShowList();
        }
    }

    /**
     * Logged-in users get the login variant of the request. Only mode sends category -1, the
     * current s_id, its goods id and mOnlyPageConfig's page; full mode sends mCatId, empty s_id
     * and goods id, and mTotalPageConfig's page. Results return through addData.
     */
    private void getBuyerShowList() {
        if (mShowOnly) {
            if (User.getInstance().isLogin()) {
                mPresenter.getBuyerShowListIsLogin(-1, getPageConfig(mCurrentSId).getPage(),
                        mCurrentSId, mBuyerShowMap.get(mCurrentSId).getGoods_id());
            } else {
                mPresenter.getBuyerShowList(-1, getPageConfig(mCurrentSId).getPage(),
                        mCurrentSId, mBuyerShowMap.get(mCurrentSId).getGoods_id());
            }
        } else {
            if (User.getInstance().isLogin()) {
                mPresenter.getBuyerShowListIsLogin(mCatId, getPageConfig("").getPage(),
                        "", "");
            } else {
                mPresenter.getBuyerShowList(mCatId, getPageConfig("").getPage(),
                        "", "");
            }
        }

    }

    /**
     * An empty s_id selects the full-list config. Otherwise the single only-mode config is created
     * on first use, kept for the same s_id, and reset to page 1 with hasMore true when the s_id
     * differs, so filtering show X then pulling asks X's page 2, but switching to Y starts Y at
     * page 1.
     */
    private BuyerShowPageConfig getPageConfig(String sId) {
        if (StringUtils.isEmpty(sId)) {
            return mTotalPageConfig;
        }
        if (mOnlyPageConfig == null) {
            mOnlyPageConfig = new BuyerShowPageConfig();
            mOnlyPageConfig.setSId(sId);
        } else {
            if (!mOnlyPageConfig.getSId().equals(sId)) {
                mOnlyPageConfig.setHasMore(true);
                mOnlyPageConfig.setPage(1);
                mOnlyPageConfig.setSId(sId);
            }
        }
        return mOnlyPageConfig;
    }

    /**
     * 监听键盘展开与关闭
     */
    private View.OnLayoutChangeListener vListener;
    /**
     * Decor view while listening and null otherwise, which keeps listenerKeyBoard(false) from
     * adding a second listener.
     */
    private View mRoot;

    /**
     * true removes the listener and clears both fields; false installs one listener on the decor
     * view if none is installed.
     */
    private void listenerKeyBoard(boolean isclse) {
        if (isclse) {

            if (mRoot != null) {
                try {
                    if (vListener != null) {
                        mRoot.removeOnLayoutChangeListener(vListener);
                        vListener = null;
                    }
                    mRoot = null;
                } catch (Exception e) {
                    
                }

                mRoot = null;
            }
        } else {

            if (mRoot == null) {
                mRoot = getWindow().getDecorView();
                vListener = new View.OnLayoutChangeListener() {
                    //软件盘开启会回调此方法  关闭也会回调此方法
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right,
                                               int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        //获取Activity下最外层View的Rect
                        final Rect rect = new Rect();
                        //获取Activity的根视图
                        mRoot.getWindowVisibleDisplayFrame(rect);
                        //获取屏幕的高度
                        int screenHeight = mRoot.getRootView().getHeight();
                        //键盘已收起
                        if (screenHeight - rect.bottom <= 100) {

                            // Stops listening first, so this check acts once per keyboard opening;
                            // in face mode the message popup is then destroyed.
                            listenerKeyBoard(true);

                            if (editEvalCurType.equals("face") && buyShowToEvalPopLayout != null) {
                                buyShowToEvalPopLayout.destroy();
                                buyShowToEvalPopLayout = null;
                            }
                        }
                    }
                };

                mRoot.addOnLayoutChangeListener(vListener);
            }
        }

    }


    /**
     * Popup for writing a message; non-null while shown and destroyed on close, on pause, after a
     * send result, or when the keyboard closes in face mode.
     */
    private BuyShowToEvalPopLayout buyShowToEvalPopLayout;

    private FastLoginPopLayout fastLoginPopLayout;

    /**
     * Created once and reused. After login it is destroyed and the nickname popup follows if the
     * flag requires it; the message popup is not reopened, so the user taps again.
     */
    private void showFastLogin() {
        if (fastLoginPopLayout == null) {
            fastLoginPopLayout = new FastLoginPopLayout(this);
            fastLoginPopLayout.setListener(new FastLoginPopLayout.OnListener() {
                @Override
                public void onClose() {

                }

                @Override
                public void loginSuccess() {
                    MToast.makeTextShort(getApplicationContext(), "登录成功");
                    fastLoginPopLayout.destroy();
                    fastLoginPopLayout = null;
                    String mMusteditnickname = AppData.getInstance().getmMusteditnickname();
                    if (!TextUtils.isEmpty(mMusteditnickname) && (mMusteditnickname.equals("1") || mMusteditnickname.equals("2"))) {
                        showEditNickName();
                    }
                }

            });
        }
        fastLoginPopLayout.show();
    }

    private EditNickNamePopLayout editNickNamePopLayout;

    /**
     * Created once and reused; destroyed after a successful edit, or in onDestroy.
     */
    private void showEditNickName() {
        if (editNickNamePopLayout == null) {
            editNickNamePopLayout = new EditNickNamePopLayout(this, false);
            editNickNamePopLayout.setListener(new EditNickNamePopLayout.OnListener() {
                @Override
                public void onClose() {

                }

                @Override
                public void editSuccess(String music) {
                    MToast.makeTextShort(getApplicationContext(), "成功修改");
                    editNickNamePopLayout.destroy();
                    editNickNamePopLayout = null;
                }
            });
        }
        editNickNamePopLayout.show();
    }


    /**
     * A new popup starts in "face" mode; keyboard listening begins after it is shown.
     */
    private void showBuyerShow(Map<String, String> dic) {

        if (buyShowToEvalPopLayout == null) {
            editEvalCurType = "face";
            buyShowToEvalPopLayout = new BuyShowToEvalPopLayout(this, true);
            buyShowToEvalPopLayout.setListener(new BuyShowToEvalPopLayout.OnListener() {
                @Override
                public void onClose() {
                    // The popup is destroyed first, then the soft keyboard is hidden after the
                    // delay given in the comment below.
                    buyShowToEvalPopLayout.destroy();
                    buyShowToEvalPopLayout = null;
                    //350ms延时 为了 收起表情键盘的 时候 避免 键盘再次弹起
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            //隐藏软键盘
                            KeyboardUtils.hideKeyboard(mEvalSayBtn);
                        }
                    }, 350);
                }

                @Override
                public void onKbFaceChange(String curType) {
                    // A type other than "face" hides the soft keyboard; "face" resumes keyboard
                    // listening.
                    editEvalCurType = curType;
                    if (!editEvalCurType.equals("face")) {
                        //隐藏软键盘
                        KeyboardUtils.hideKeyboard(mEvalSayBtn);
                    } else {
                        listenerKeyBoard(false);
                    }
                }

                @Override
                public void sendEval(Map<String, String> dic) {
                    if (mPresenter != null) {
                        // The reply comes back through saveShowEvalResult.
                        mPresenter.saveShowEval(dic.get("sid"), dic.get("pid"), dic.get("evalid"), dic.get("replytoname"), dic.get("comment"));
                    }
                }
            });
        }
        buyShowToEvalPopLayout.show(dic);
        listenerKeyBoard(false);

    }

    /**
     * Input type last reported by the message popup, set to "face" when it is created; the
     * keyboard listener reads it.
     */
    private String editEvalCurType;

    /**
     * Destroys the popup whatever the outcome and removes the temporary entry stored under the key
     * built from data. On status "1" the new evaltotal is shown and cached per sid, so
     * updateEvalSayBtn prefers it later; any parse failure is swallowed and leaves the button as
     * it was.
     */
    @Override
    public void saveShowEvalResult(Map<String, Object> data, String msg) {
        if (buyShowToEvalPopLayout != null) {
            buyShowToEvalPopLayout.destroy();
            buyShowToEvalPopLayout = null;
        }
        String key = NorberexUtils.getEavlSayKey(data);
        AppData.getInstance().removeEvalSayTmpDicByKey(key);
        String status = "";
        if (data != null && data.containsKey("status")) {
            status = data.get("status").toString();
        }
        MToast.makeTextShort(getApplicationContext(), msg);
        if (status.equals("1")) {
            int evaltotal = 0;
            try {
                evaltotal = CalcUtils.formatonlyInt(data.get("evaltotal").toString());
                mEvalSayBtn.setCenterString(String.valueOf(evaltotal));
                // 保存最新的留言数量
                AppData.getInstance().setBuyerShowEvalNum(data.get("sid").toString(), evaltotal);
            } catch (Exception ex) {
                
            }
        }
    }

    /**
     * Resets the state so the next pull starts from the normal tip text with an unrotated arrow.
     */
    @Override
    public void onRelease(int direction) {
        lastStatus = 0;// 松手后就变为准备状态
        if (16 == direction) {
            TextView textStatus = (TextView) mPagerRightLoadingView.findViewById(R.id.tv_tips);
            String state = getResources().getString(R.string.gd_pull_normal);
            ImageView ivPull = (ImageView) mPagerRightLoadingView.findViewById(R.id.iv_pull);
            ivPull.clearAnimation();
            textStatus.setText(state);
        }
    }

    /**
     * The message popup does not survive leaving the screen.
     */
    @Override
    protected void onPause() {
        if (buyShowToEvalPopLayout != null) {
            buyShowToEvalPopLayout.destroy();
            buyShowToEvalPopLayout = null;
        }
        super.onPause();
    }

    /**
     * Stops keyboard listening and destroys all three popups before the framework tears the
     * Activity down.
     */
    @Override
    protected void onDestroy() {

        listenerKeyBoard(true);

        if (editNickNamePopLayout != null) {
            editNickNamePopLayout.destroy();
            editNickNamePopLayout = null;
        }
        if (fastLoginPopLayout != null) {
            fastLoginPopLayout.destroy();
            fastLoginPopLayout = null;
        }

        if (buyShowToEvalPopLayout != null) {
            buyShowToEvalPopLayout.destroy();
            buyShowToEvalPopLayout = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Picks up a message count cached while this screen was covered.
        updateEvalSayBtn();
    }
}
