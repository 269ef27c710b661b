/*
 * Shows one product's detail page. It reads a goods id from the launching intent and asks the
 * presenter for the details, app assets, favourite state and cart contents. Each result comes back
 * through a View callback such as addData, which fills the banners, price, spec grids, popups and
 * an embedded web page. A tap in a spec grid updates the selected value ids. resetSelectedSpec
 * then narrows the other grids by regex over each product's private spec id, and setPrice resolves
 * one product or a price range. Only a resolved product in mGoodsProductBean can be added to the
 * cart.
 */
package com.norberex.shop.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aliyun.vodplayer.media.AliyunPlayAuth;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.aliyun.vodplayerview.utils.ScreenUtils;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.codingending.popuplayout.PopupLayout;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.MaterialDialog;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.lwj.widget.bannerview.BannerView;
import com.maning.mndialoglibrary.MProgressDialog;
import com.maning.mndialoglibrary.MToast;
import com.maning.mndialoglibrary.utils.MSizeUtils;
import com.norberex.shop.R;
import com.norberex.shop.app.AppData;
import com.norberex.shop.app.User;
import com.norberex.shop.db.DatabaseManager;
import com.norberex.shop.di.component.DaggerCommodityDetailsComponent;
import com.norberex.shop.di.module.CommodityDetailsModule;
import com.norberex.shop.mvp.contract.CommodityDetailsContract;
import com.norberex.shop.mvp.model.bean.AssetBean;
import com.norberex.shop.mvp.model.bean.BriefGoodserverBean;
import com.norberex.shop.mvp.model.bean.CartBean;
import com.norberex.shop.mvp.model.bean.FinalBrowseBean;
import com.norberex.shop.mvp.model.bean.GoodsDetailBean;
import com.norberex.shop.mvp.model.bean.GoodsLogsLstBean;
import com.norberex.shop.mvp.model.bean.GoodsProductBean;
import com.norberex.shop.mvp.model.bean.PicBean;
import com.norberex.shop.mvp.model.bean.PiclstBean;
import com.norberex.shop.mvp.model.bean.ScanGiftBean;
import com.norberex.shop.mvp.model.bean.SpecsBean;
import com.norberex.shop.mvp.model.bean.SpecsOptionBean;
import com.norberex.shop.mvp.presenter.CommodityDetailsPresenter;
import com.norberex.shop.mvp.ui.adapter.CommodityCommentAdapter;
import com.norberex.shop.mvp.ui.adapter.GoodsBannerAdapter;
import com.norberex.shop.mvp.ui.adapter.GoodsSizeAdapter;
import com.norberex.shop.mvp.ui.web.ExtendWebDefaultSetting;
import com.norberex.shop.utils.JsGotoActionTool;
import com.norberex.shop.utils.NorberexUtils;
import com.norberex.shop.utils.StringUtils;
import com.norberex.shop.widget.DragScrollDetailsLayout;
import com.norberex.shop.widget.SaveWechatCodeDialog;
import com.norberex.shop.widget.autoPollLayout.AutoPollAdapter;
import com.norberex.shop.widget.autoPollLayout.AutoPollRecyclerView;
import com.norberex.shop.widget.autoPollLayout.ScrollSpeedLinearLayoutManger;
import com.norberex.shop.widget.baziershopcaranim.BazierAnimView;
import com.moor.imkf.IMChatManager;
import com.stx.xhb.xbanner.XBanner;

import ezy.ui.layout.LoadingLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import recycler.coverflow.RecyclerCoverFlow;

/**
 * 商品详情界面
 */

public class CommodityDetailsActivity extends BaseActivity<CommodityDetailsPresenter> implements CommodityDetailsContract.View {

    /**
     * Bundle key under which startActivity stores the goods id and initData reads it back.
     */
    public static final String EXTRA_GOODS_ID = "goods_id";

    /**
     * Chat system name. initData seeds it from AppData, loadAssetSuccess replaces it, and
     * addUnreadCountChangeListener reads it to decide whether to poll unread counts. It also
     * chooses the chat in NorberexUtils.openChat.
     */
    private String consultSystem;
    @BindView(R.id.layoutBottom)
    RelativeLayout mLayoutBottom;
    @BindView(R.id.imgMiddle)
    ImageView mImgMiddle;
    @BindView(R.id.imgLeft)
    ImageView mImgLeft;
    @BindView(R.id.imgRigntTop)
    ImageView mImgRigntTop;
    @BindView(R.id.imgRightBottom)
    ImageView mImgRightBottom;
    @BindView(R.id.imgStyle)
    ImageView mImgStyle;
    @BindView(R.id.txtMiddle)
    TextView mTxtMiddle;
    @BindView(R.id.txtLeft)
    TextView mTxtLeft;
    @BindView(R.id.txtRigntTop)
    TextView mTxtRigntTop;
    @BindView(R.id.txtRightBottom)
    TextView mTxtRightBottom;
    @BindView(R.id.imgCollege)
    ImageView mImgCollege;
    @BindView(R.id.imgIcon)
    ImageView mImgIcon;
    @BindView(R.id.txtAr)
    TextView mTxtAr;
    @BindView(R.id.jcrIcon)
    ImageView mJcrIcon;
    @BindView(R.id.layoutShoppingBag)
    LinearLayout mLayoutShoppingBag;
    RelativeLayout mLayoutShoppingCart;
    @BindView(R.id.txtAddShoppingBag)
    TextView mTxtAddShoppingBag;
    @BindView(R.id.autoPollRecyclerView)
    AutoPollRecyclerView mAutoPollRecyclerView;
    @BindView(R.id.txtShoppingCartNumber)
    TextView mTxtShoppingCartNumber;
    @BindView(R.id.imgBack)
    ImageView mImgBack;
    @BindView(R.id.LoadingLayout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.web_View)
    FrameLayout mWebContainer;
    /**
     * Created in code by initData rather than bound from the layout, then handed to AgentWeb,
     * which places it inside mWebContainer. toggleFullWindow hides it in full-screen video and
     * shows it again afterwards.
     */
    BridgeWebView mWebView;
    @BindView(R.id.layoutAntcreditpay)
    LinearLayout mLayoutAntcreditpay;
    @BindView(R.id.txtKefumsgcount)
    TextView mTxtKefumsgcount;
    @BindView(R.id.txtMKefumsgcount)
    TextView mTxtMKefumsgcount;
    @BindView(R.id.handInchLayout1)
    LinearLayout mHandInchLayout;
    @BindView(R.id.handInchLayout2)
    LinearLayout mHandInchLayout1;
    @BindView(R.id.materialPanoramaLayout)
    LinearLayout mMaterialPanoramaLayout;
    @BindView(R.id.commentLayout)
    LinearLayout mCommentLayout;
    /**
     * Installment status string from the goods data. setAntPay shows the installment row only when
     * it is "1", and addData hides the installment layout when it is "0".
     */
    private String mAntCreditPayStatus;
    private AgentWeb mAgentWeb;

    /**
     * Read by the banner page loader: while it is false, page 0 of the first picture group gets
     * the play button and the player wiring.
     */
    private boolean isShowPlay;
    private ImageView imgPlayer;
    /**
     * Found inside the first banner page by the XBanner loader, so it stays null until that page
     * has been bound. Most uses below therefore check it for null first.
     */
    AliyunVodPlayerView mPlayer;
    /**
     * Banner layout height saved when the player goes to landscape and restored on the way back to
     * portrait. It stays 0 until the first landscape switch.
     */
    private int mSmallPlayerHeight;

    @BindView(R.id.actionLayout)
    RelativeLayout mActionLayout;
    TextView mAction;
    @BindView(R.id.txtActionTitle)
    TextView mTxtActionTitle;
    @BindView(R.id.txtAction)
    TextView mTxtAction;
    @BindView(R.id.txtSalesVolume)
    TextView mTxtSalesVolume;
    TextView mSendOutGoods;
    @BindView(R.id.txtSendOutGoods)
    TextView mTxtSendOutGoods;
    @BindView(R.id.txtCommentNum)
    TextView mTxtCommentNum;
    TextView mService;

    @BindView(R.id.txtDistinguish)
    TextView mTxtDistinguish;
    @BindView(R.id.txtType)
    TextView mTxtType;
    @BindView(R.id.txtHandInch)
    TextView mTxtHandInch;
    @BindView(R.id.txtHandInchSelect)
    TextView mTxtHandInchSelect;
    @BindView(R.id.txtMeasuringMethod)
    TextView mTxtMeasuringMethod;
    @BindView(R.id.txtMeasuringMethod1)
    TextView mTxtMeasuringMethod1;
    @BindView(R.id.txtDistinguish1)
    TextView mTxtDistinguish1;
    @BindView(R.id.txtSize)
    TextView mTxtSize;
    @BindView(R.id.txtColor)
    TextView mTxtColor;

    @BindView(R.id.layoutService)
    LinearLayout mLayoutService;
    @BindView(R.id.sendOutGoodsLayout)
    RelativeLayout mSendOutGoodsLayout;
    @BindView(R.id.colorLayout1)
    LinearLayout mColorLayout;
    @BindView(R.id.sizeLayout)
    LinearLayout mSizeLayout;
    @BindView(R.id.typeLayout)
    LinearLayout mTypeLayout;
    @BindView(R.id.colorLayout)
    LinearLayout mColorLayout1;
    @BindView(R.id.materialPanoramaView)
    View mMaterialPanoramaView;

    @BindView(R.id.fenqiLayout)
    RelativeLayout mFenqiLayout;
    @BindView(R.id.txt_fenqi_hint)
    TextView mTxtFenqiHint;

    @BindView(R.id.caigouTypeRecyclerView)
    RecyclerView mTypeRecyclerView;
    @BindView(R.id.gemstoneSizeRecyclerView)
    RecyclerView mSizeRecyclerView;
    @BindView(R.id.colorRecyclerView)
    RecyclerView mColorRecyclerView;

    @BindView(R.id.commentRecyclerView)
    RecyclerCoverFlow mCommentRecyclerView;

    @BindView(R.id.itemBannerLayout)
    RelativeLayout mBannerLayout;
    @BindView(R.id.bannerRecyclerView)
    RecyclerView mBannerRecyclerView;
    @BindView(R.id.xbanner)
    XBanner mXbanner;
    @BindView(R.id.txtGoodsName)
    TextView mTxtGoodsName;
    @BindView(R.id.txtRMB)
    TextView mTxtRMB;
    @BindView(R.id.txtPrice)
    TextView mTxtPrice;
    @BindView(R.id.txtCostPrice)
    TextView mTxtCostPrice;
    @BindView(R.id.txtGift)
    TextView mTxtGift;
    @BindView(R.id.txtAntCreditPay)
    TextView mTxtAntCreditPay;
    @BindView(R.id.txtAnt)
    TextView mTxtAnt;
    @BindView(R.id.txtCt)
    TextView mTxtCt;
    @BindView(R.id.txtMm)
    TextView mTxtMm;
    @BindView(R.id.marketingTag)
    TextView mTxtMarketing;
    @BindView(R.id.flagTips)
    TextView mFlagTips;
    @BindView(R.id.txtServiceHint)
    TextView mTxtServiceHint;
    @BindView(R.id.dragScrollDetailsLayout_commodity_details)
    DragScrollDetailsLayout mDragContent;
    @BindView(R.id.serviceLayout)
    RelativeLayout mServiceLayout;
    @BindView(R.id.viewHint)
    View mViewHint;
    @BindView(R.id.bazierAnimView)
    BazierAnimView mBazierAnimView;

    @BindView(R.id.txtCommentAll)
    TextView mTxtCommentAll;

    private CommodityCommentAdapter mCommodityCommentAdapter;
    private GoodsBannerAdapter mGoodsBannerAdapter;
    /**
     * Index of the picture group currently shown in the XBanner, which is also the highlighted
     * thumbnail. It starts at 0, so initBanner first shows the first group.
     */
    private int mSelectBannerView = 0;
    private ImageLoader mImageLoader;
    /**
     * Medium-size URL of the first image of the first picture group, set by initBanner.
     * addToCartSuccess uses it as the flying image of the cart animation and skips the animation
     * while it is empty.
     */
    private String goodsUrl;
    /**
     * Hand size sent with addToCart, without the "#" the picker shows. addData clears it when the
     * goods lists no hand sizes. setPrice replaces it when the resolved product's list lacks it.
     */
    private String mHandInch = "6";//默认6码

    private List<BannerView> mBannerViewList;
    /**
     * One list of large image URLs per PicBean, in the same order as the thumbnail adapter's
     * items, so a thumbnail position indexes straight into it.
     */
    private List<List<String>> mBannerData;
    /**
     * URL list currently bound to the XBanner. The page loader reads images from it by page
     * position. Its index in mBannerData being 0 marks the first group, the only one that can
     * carry the video.
     */
    private List<String> firstBannerList;
    private PicBean firstPicBean = null;

    /**
     * Price threshold from the goods' gift. The gift label shows only when the resolved price is
     * strictly above it, so with the default 0 any positive price shows it.
     */
    private double minBuyPrice = 0;

    private String goodsId;
    /**
     * "1" selects the interest-free popup and text. "0" makes setAntPay add a fee to each
     * installment.
     */
    private String mAntCreditPayFree = "0";

    private GoodsDetailBean mGoodsDetailBean;
    /**
     * Product resolved from the current spec selection by setPrice. It is null while the selection
     * matches no single product, and then the add and rebuy paths refuse to add anything.
     */
    private GoodsProductBean mGoodsProductBean;
    private SaveWechatCodeDialog mSaveWechatCodeDialog;

    private String goodsImg;//分享给好友的图标
    private String goodsName;//分享给好友的标题
    private String goodsPrice;
    private String goodsBrief;//分享给好友的内容
    private boolean isFavorite;
    private GoodsSizeAdapter mGoodsSizeAdapter;
    private GoodsSizeAdapter mGoodsTypeAdapter;
    private GoodsSizeAdapter mGoodsColorAdapter;

    /**
     * Every purchasable product of the goods, used for resolution, price ranges and grid
     * narrowing. It stays null when the goods comes without products.
     */
    private List<GoodsProductBean> mGoodsProductBeanList;

    /**
     * Selected public spec value ids. screenFromSpecId compares them with each product's get_$12,
     * get_$22 and get_$14 values. An empty string means nothing is chosen in that group.
     */
    private String mSelectedSizeSpecValueId = "";
    private String mSelectedTypeSpecValueId = "";
    private String mSelectedColorSpecValueId = "";
    /**
     * Private value ids of the current selection. They are spliced into regular expressions that
     * are matched against each product's private spec id string. Only grid taps set them, so they
     * are empty right after loading and then match anything.
     */
    private String mSelectedSizeSpecPrivateValueId = "";
    private String mSelectedTypeSpecPrivateValueId = "";
    private String mSelectedColorSpecPrivateValueId = "";

    /**
     * Spec group ids that addData compares with SpecsBean.getSpecId to decide which grid a group
     * fills. The material quality group fills none.
     */
    private final static String SPEC_ID_MATERIAL_QUALITY = "11";
    private final static String SPEC_ID_SIZE = "12";
    private final static String SPEC_ID_TYPE_OF_PURCHASE = "14";
    private final static String SPEC_ID_COLOR = "22";

    /**
     * findOutProductBySelectedSpec fills these lists and hands them to the matching adapter
     * through setmSpecContains. Each list is cleared before it is refilled.
     */
    private ArrayList mGoodsSizeContainsList = new ArrayList();//给大小规格设置选择状态
    private ArrayList mGoodsTypeContainsList = new ArrayList();//给类型规格设置选择状态
    private ArrayList mGoodsColorContainsList = new ArrayList();//给颜色规格设置选择状态

    /**
     * Set once a purchase-type spec group exists. It decides whether the narrowing regexes include
     * a type id and whether the type row stays visible.
     */
    private boolean mHasGoodsType = false;
    /**
     * Option counts of the color and type groups. When either exceeds 1, tapping the selected item
     * clears it and resetSelectedSpec narrows the other grids. Otherwise a tap only refreshes the
     * price.
     */
    private int mColorCount = 0;
    private int mTypeCount = 0;
    /**
     * Position of the cheapest product's value within each group's options, or -1 when it is not
     * found. addData applies them to the adapters only when color and type each have at most one
     * option.
     */
    private int mSizeIndex = -1;
    private int mTypeIndex = -1;
    private int mColorIndex = -1;

    private PopupLayout mBetweenTheTwoPopLayout;
    private View mBetweenTheTwoPopView;
    private PopupLayout mMeasuringMethodPopLayout;
    private View mMeasuringMethodView;
    private PopupLayout mServicePopLayout;
    private View mServiceView;
    private PopupLayout mFenqiPopLayout;
    private View mFenqiView;
    private OptionsPickerView mHandInchPickerView;
    /**
     * handarr value the hand size list was last built from. setPrice rebuilds the list only when
     * the resolved product's handarr differs from it.
     */
    private String curhandSeldata = "";
    /**
     * Picker entries written as "#" followed by a size, so size 6 becomes "#6". The leading
     * character is cut off when a size is chosen.
     */
    private List<String> handinchs = new ArrayList<>();

    /**
     * Price strings of the cheapest and dearest product found by addData. mMinPrice also goes into
     * the chat context as the price, falling back to the brief price.
     */
    private String mMaxPrice;
    private String mMinPrice;

    private TextView mServiceTitle1, mServiceContent1, mServiceTitle2, mServiceContent2, mServiceTitle3, mServiceContent3, mServiceTitle4, mServiceContent4;

    private String videoId;

    /**
     * Launches the page for a goods id. The NEW_TASK flag is needed because callers, including
     * this class, pass the application context, and Android requires the flag when starting an
     * activity from a non-Activity context.
     */
    public static void startActivity(Context context, String goodsId) {
        Intent intent = new Intent(context, CommodityDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_GOODS_ID, goodsId);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger graph with this activity as the contract View, so the injected
        // presenter can call back into it. mPresenter exists only after this injection.
        DaggerCommodityDetailsComponent.builder().appComponent(appComponent).commodityDetailsModule(new CommodityDetailsModule(this)).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_commodity_details; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Seeds the chat system from app data so chat works before loadAssetSuccess delivers its
        // own value.
        consultSystem = AppData.getInstance().getmConsultChatSystem();
        // Any failure reading the extra, such as an intent without extras, falls back to goods id
        // "0".
        try {
            goodsId = getIntent().getExtras().getString(EXTRA_GOODS_ID, "0");
        } catch (Exception e) {
            goodsId = "0";
        }
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        //中划线(商品详情价格)
        mTxtCostPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // The bridge view is built and given its handlers before AgentWeb takes it. The custom
        // client and the JS handlers then belong to the same instance that AgentWeb displays.
        mWebView = new BridgeWebView(this);
        mWebView.registerHandler("submitFromWeb", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                // Answers the named JS handler with a fixed string so the page's callback
                // completes.
                function.onCallBack("submitFromWeb exe, response data 中文 from Java");
            }
        });
        CustomerWebView customerWebView = new CustomerWebView(mWebView);
        // Messages sent without a handler name go to JsGotoActionTool, which turns page actions
        // into app navigation.
        mWebView.setDefaultHandler(new DefaultHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                JsGotoActionTool.handleAction(CommodityDetailsActivity.this, getApplicationContext(), data);
            }
        });
        ExtendWebDefaultSetting settings = new ExtendWebDefaultSetting();
        // Loads the detail page URL built from the commodity_detail_url format filled with
        // goodsId. The CustomerWebView client intercepts coupon links and in-app navigation links
        // on that page.
        mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(mWebContainer, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件 ，如果父控件为 ViewGroup ， 那么第二个参数需要传入 ViewGroup.LayoutParams ,如果父控件为 RelativeLayout ， 那么第二个参数需要传入RelativeLayout.LayoutParams.
                .useDefaultIndicator().setWebViewClient(customerWebView)// 进度条 //设置 WebViewClient ， 与 WebView 使用一致 ，但是请勿获取WebView调用setWebViewClient(xx)方法了,会覆盖AgentWeb自带的WebViewClient
                .setAgentWebWebSettings(settings)//设置 AgentWebSettings ,实现自定义
                .setWebView(mWebView)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他页面时，弹窗质询用户前往其他应用 AlertDialog
                .createAgentWeb()//创建AgentWeb
                .ready()//设置 WebSettings.
                .go("https://api.gemstore.example" + String.format(getResources().getString(R.string.commodity_detail_url), goodsId));   //WebView载入该url地址的页面并显示。

        // The hint text flips between "keep dragging" and "pull back" depending on which half of
        // the drag layout is showing.
        mDragContent.setOnSlideDetailsListener(new DragScrollDetailsLayout.OnSlideFinishListener() {
            @Override
            public void onStatueChanged(DragScrollDetailsLayout.CurrentTargetIndex status) {
                if (status == DragScrollDetailsLayout.CurrentTargetIndex.UPSTAIRS) {
                    mFlagTips.setText("———   继续拖动，查看图文详情   ———");
                } else {
                    mFlagTips.setText("———   下拉返回\"商品信息\"   ———");
                }
            }
        });
        mCommodityCommentAdapter = new CommodityCommentAdapter(this, null);
        mCommentRecyclerView.setIntervalRatio(0.76f);
        mCommentRecyclerView.setAdapter(mCommodityCommentAdapter);
        // Tapping any comment card opens the full review list rather than that single comment.
        mCommodityCommentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //查看全部评论
                CommodityReviewActivity.startActivity(getApplicationContext(), goodsId);
            }
        });
        mBannerViewList = new ArrayList<>();
        // Horizontal thumbnail strip. Each thumbnail stands for one picture group, and tapping it
        // switches the big banner through setCurrentBanner.
        mBannerRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        mBannerRecyclerView.setNestedScrollingEnabled(false);
        mGoodsBannerAdapter = new GoodsBannerAdapter(this);
        mBannerRecyclerView.setAdapter(mGoodsBannerAdapter);
        mGoodsBannerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                setCurrentBanner(position);
            }
        });

        mSizeRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mSizeRecyclerView.setNestedScrollingEnabled(false);
        mGoodsSizeAdapter = new GoodsSizeAdapter(null);
        mSizeRecyclerView.setAdapter(mGoodsSizeAdapter);
        mGoodsSizeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Options the adapter marks as disabled ignore taps entirely.
                if (mGoodsSizeAdapter.getItem(position).getDisable())
                    return;
                // Tapping the already selected size clears it, but only when color or type has
                // more than one option. With single-option groups the tap just reselects the same
                // item.
                if (mGoodsSizeAdapter.getIndex() == position && (mColorCount > 1 || mTypeCount > 1)) {
                    mGoodsSizeAdapter.setIndex(-1);
                    mSelectedSizeSpecValueId = "";
                    mSelectedSizeSpecPrivateValueId = "";
                } else {
                    mGoodsSizeAdapter.setIndex(position);
                    mSelectedSizeSpecValueId = mGoodsSizeAdapter.getItem(position).getSpecValueId();
                    mSelectedSizeSpecPrivateValueId = mGoodsSizeAdapter.getItem(position).getPrivateSpecValueId();
                }
                // Narrows the other grids to values still combinable with this selection, then
                // resolves the price.
                resetSelectedSpec("size");
            }
        });

        mTypeRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mTypeRecyclerView.setNestedScrollingEnabled(false);
        mGoodsTypeAdapter = new GoodsSizeAdapter(null);
        mTypeRecyclerView.setAdapter(mGoodsTypeAdapter);
        mGoodsTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mGoodsTypeAdapter.getItem(position).getDisable())
                    return;
                // Same select or clear rule as the size grid, applied to the purchase type.
                if (mGoodsTypeAdapter.getIndex() == position && (mColorCount > 1 || mTypeCount > 1)) {
                    mGoodsTypeAdapter.setIndex(-1);
                    mSelectedTypeSpecValueId = "";
                    mSelectedTypeSpecPrivateValueId = "";
                } else {
                    mGoodsTypeAdapter.setIndex(position);
                    mSelectedTypeSpecValueId = mGoodsTypeAdapter.getData().get(position).getSpecValueId();
                    mSelectedTypeSpecPrivateValueId = mGoodsTypeAdapter.getData().get(position).getPrivateSpecValueId();
                }
                resetSelectedSpec("type");
            }
        });

        mColorRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mColorRecyclerView.setNestedScrollingEnabled(false);
        mGoodsColorAdapter = new GoodsSizeAdapter(null);
        mColorRecyclerView.setAdapter(mGoodsColorAdapter);
        mGoodsColorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mGoodsColorAdapter.getItem(position).getDisable())
                    return;
                // Same select or clear rule as the size grid, applied to colors.
                if (mGoodsColorAdapter.getIndex() == position && (mColorCount > 1 || mTypeCount > 1)) {
                    mGoodsColorAdapter.setIndex(-1);
                    mSelectedColorSpecValueId = "";
                    mSelectedColorSpecPrivateValueId = "";
                } else {
                    mGoodsColorAdapter.setIndex(position);
                    mSelectedColorSpecValueId = mGoodsColorAdapter.getItem(position).getSpecValueId();
                    mSelectedColorSpecPrivateValueId = mGoodsColorAdapter.getItem(position).getPrivateSpecValueId();
                    // A selected color also stores its private id on the goods object.
                    mGoodsDetailBean.getGoods().setPrivateSpecValueIdXl(mGoodsColorAdapter.getData().get(position).getPrivateSpecValueId());
                }
                resetSelectedSpec("color");
            }
        });
        mLoadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Comparison popup. For the goods ids listed below its two texts are swapped for
        // model-specific strings; other goods keep the layout's texts.
        mBetweenTheTwoPopView = View.inflate(this, R.layout.layout_difference_between_the_two, null);
        ImageView mImgClose = mBetweenTheTwoPopView.findViewById(R.id.imgClose);
        TextView mTxtDifferent = mBetweenTheTwoPopView.findViewById(R.id.txtDifferent);
        TextView mTxtSuggestion = mBetweenTheTwoPopView.findViewById(R.id.txtSuggestion);
        List<String> mDifferentGoodsIdList = Arrays.asList("1218", "1220", "1221", "1222","1223","1224");
        if (mDifferentGoodsIdList.contains(goodsId)) {
            mTxtDifferent.setText(R.string.moxing_difference_between_the_two_introduce);
            mTxtSuggestion.setText(R.string.moxing_propose_introduce);
        }
        mImgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBetweenTheTwoPopLayout.dismiss();
            }
        });
        // The close listener above reads this field only when clicked, which is after this
        // assignment. The same ordering holds for the other popups below.
        mBetweenTheTwoPopLayout = PopupLayout.init(this, mBetweenTheTwoPopView);
        mMeasuringMethodView = View.inflate(this, R.layout.layout_measuring_method, null);
        ImageView mImgClose1 = mMeasuringMethodView.findViewById(R.id.imgClose);
        mImgClose1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMeasuringMethodPopLayout.dismiss();
            }
        });
        LinearLayout linearLayoutOne = mMeasuringMethodView.findViewById(R.id.layoutMeasuringMethodOne);
        LinearLayout linearLayoutTow = mMeasuringMethodView.findViewById(R.id.layoutMeasuringMethodTwo);
        TextView mTxtGo = mMeasuringMethodView.findViewById(R.id.txtGo);
        // The "go" row toggles between the two measuring method panels and flips its label between
        // the up and down strings.
        mMeasuringMethodView.findViewById(R.id.layoutGo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (linearLayoutOne.getVisibility() == View.VISIBLE) {
                    linearLayoutOne.setVisibility(View.GONE);
                    linearLayoutTow.setVisibility(View.VISIBLE);
                    mTxtGo.setText(getResources().getString(R.string.up));
                } else {
                    linearLayoutOne.setVisibility(View.VISIBLE);
                    linearLayoutTow.setVisibility(View.GONE);
                    mTxtGo.setText(getResources().getString(R.string.down));
                }
            }
        });
        mMeasuringMethodPopLayout = PopupLayout.init(this, mMeasuringMethodView);

        // Service popup with four title and content pairs. addData fills and shows one pair per
        // listed service, up to four.
        mServiceView = View.inflate(this, R.layout.layout_service, null);
        ImageView mImgClose2 = mServiceView.findViewById(R.id.imgClose);
        mImgClose2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mServicePopLayout.dismiss();
            }
        });
        mServiceTitle1 = mServiceView.findViewById(R.id.txtTitle1);
        mServiceContent1 = mServiceView.findViewById(R.id.txtContent1);
        mServiceTitle2 = mServiceView.findViewById(R.id.txtTitle2);
        mServiceContent2 = mServiceView.findViewById(R.id.txtContent2);
        mServiceTitle3 = mServiceView.findViewById(R.id.txtTitle3);
        mServiceContent3 = mServiceView.findViewById(R.id.txtContent3);
        mServiceTitle4 = mServiceView.findViewById(R.id.txtTitle4);
        mServiceContent4 = mServiceView.findViewById(R.id.txtContent4);
        mServicePopLayout = PopupLayout.init(this, mServiceView);

        // Binds each banner page. The image comes from firstBannerList at the page position. Page
        // 0 may also get the video play button, the player and an activity badge.
        mXbanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                ImageView mImg = view.findViewById(R.id.imgShow);
                mImageLoader.loadImage(CommodityDetailsActivity.this, ImageConfigImpl.builder().url(firstBannerList.get(position)).imageView(mImg).build());
                if (firstPicBean != null) {
                    if (firstBannerList != null) {
                        // Video wiring needs a video id, the first picture group on screen, page
                        // 0, and isShowPlay still false.
                        if (!TextUtils.isEmpty(videoId) && mBannerData.indexOf(firstBannerList) == 0) {
                            if (position == 0 && !isShowPlay) {
                                imgPlayer = view.findViewById(R.id.imgPlayer);
                                imgPlayer.setVisibility(View.VISIBLE);
                                imgPlayer.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // 当前机器的CPU架构
                                        String abi = Build.CPU_ABI;
                                        // Devices whose primary ABI contains "x86" only get a
                                        // toast saying the CPU architecture is unsupported, and
                                        // the player is not started.
                                        if (abi.indexOf("x86") > -1) {
                                            MToast.makeTextShort(getApplicationContext(), "当前CPU架构不支持！");
                                            return;
                                        }
                                        startPlayer();
                                    }
                                });

                                // Keeping this reference lets page changes, lifecycle calls and
                                // rotation control the player. When playback ends in landscape,
                                // the screen is first forced back to portrait and then the player
                                // is hidden.
                                mPlayer = view.findViewById(R.id.player);
                                mPlayer.setTitleBarCanShow(false);
                                mPlayer.setTheme(AliyunVodPlayerView.Theme.Red);
                                mPlayer.setOnCompletionListener(new IAliyunVodPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion() {
                                        //播放完成后如果为全屏模式
                                        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                                        }
                                        stopPlayer();
                                    }
                                });
                            }
                        }
                        if (position == 0) {
                            // The badge appears on page 0 only when app data holds a badge icon
                            // URL.
                            if (!TextUtils.isEmpty(AppData.getInstance().getmGoodsActivityBIcon())) {
                                ImageView mActBannerImg = view.findViewById(R.id.actBannerImg);
                                mActBannerImg.setVisibility(View.VISIBLE);
                                mImageLoader.loadImage(CommodityDetailsActivity.this, ImageConfigImpl.builder().url(AppData.getInstance().getmGoodsActivityBIcon()).imageView(mActBannerImg).build());
                            }
                        }
                    }
                }
            }
        });

        mXbanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Page 0 holds the video. Returning to it resumes a visible player and stops
                // auto-scroll so the video is not swiped away. Leaving it stops a playing video.
                if (i == 0) {
                    if (mPlayer != null && mPlayer.getVisibility() == View.VISIBLE) {
                        mPlayer.start();
                        mXbanner.stopAutoPlay();
                    }
                } else {
                    if (mPlayer != null && mPlayer.isPlaying()) {
                        mPlayer.onStop();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Auto-scrolling list of recent order logs that addLogs fills later. Nested scrolling is
        // off so it does not compete with the drag layout.
        ScrollSpeedLinearLayoutManger linearLayoutManger = new ScrollSpeedLinearLayoutManger(this);
        linearLayoutManger.setSmoothScrollbarEnabled(true);
        linearLayoutManger.setAutoMeasureEnabled(true);
        mAutoPollRecyclerView.setLayoutManager(linearLayoutManger);
        mAutoPollRecyclerView.setNestedScrollingEnabled(false);
        mAutoPollRecyclerView.setHasFixedSize(true);
        mAutoPollRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // These requests run independently. Their results arrive in addData, loadAssetSuccess,
        // isFavorite and getCartListSuccess, and addData then requests the order logs itself.
        mPresenter.getGoodsDetail(goodsId);
        mPresenter.getAsset();

        // Favourite state and cart count need a login, so a guest only gets the cart badge hidden.
        if (User.getInstance().isLogin()) {
            mPresenter.checkGoodsisFav(goodsId);
            mPresenter.getCartList();
        } else {
            mTxtShoppingCartNumber.setVisibility(View.GONE);
        }

    }

    /**
     * Switches the big banner to another picture group, doing nothing when it is already showing.
     * A playing video is paused and hidden first. The group list is then rebound and the thumbnail
     * highlighted; tapping thumbnail 2, for example, binds mBannerData.get(2).
     */
    private void setCurrentBanner(int position) {
        if (mSelectBannerView == position) {
            return;
        }
        if (mPlayer != null) {
            if (mPlayer.isPlaying()) {
                mPlayer.pause();
                stopPlayer();
            }
        }
        firstBannerList = mBannerData.get(position);
        mSelectBannerView = position;
        showBannerView(position);
        mGoodsBannerAdapter.setIndex(position);
    }


    /**
     * Playback starts in two steps. This asks the presenter for a play auth for videoId and shows
     * the player view. loadPlayAuthSuccess later feeds in the auth and starts playing.
     */
    private void startPlayer() {
        mPresenter.getPlayAuth("https://api.gemstore.example/mobile/act-getPlayAuth-" + videoId + ".html");
        mPlayer.setVisibility(View.VISIBLE);
        mXbanner.stopAutoPlay();
    }

    /**
     * Hides the player and lets the banner auto-scroll again, after playback ends or when the
     * picture group changes.
     */
    private void stopPlayer() {
        mPlayer.setVisibility(View.GONE);
        mXbanner.startAutoPlay();
    }

    private void initPlayer() {
        mPlayer.setTitleBarCanShow(false);
        mPlayer.setTheme(AliyunVodPlayerView.Theme.Red);
        mPlayer.setOnCompletionListener(new IAliyunVodPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                //播放完成后如果为全屏模式
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                stopPlayer();
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Refreshes the favourite state and the cart count whenever the page comes back from
        // another screen, such as login or the shopping bag opened from here.
        if (User.getInstance().isLogin()) {
            if (mPresenter != null) {
                mPresenter.checkGoodsisFav(goodsId);
                mPresenter.getCartList();
            }
        } else {
            mTxtShoppingCartNumber.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMessage(String message) {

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
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Presenter callback with the goods details. A null bean shows the error state. Otherwise it
     * records the browse, fills each section, resolves the initial spec and price, and requests
     * the order logs before showing content.
     */
    @Override
    public void addData(GoodsDetailBean bean) {
        if (bean != null) {
            mGoodsDetailBean = bean;
            try {
                //保存到本地数据库
                List<FinalBrowseBean> finalBrowseBeanList = DatabaseManager.getInstance().getDaoSession().getFinalBrowseBeanDao().loadAll();
                FinalBrowseBean finalBrowseBean = new FinalBrowseBean();
                if (finalBrowseBeanList != null && finalBrowseBeanList.size() > 0) {
                    finalBrowseBean = finalBrowseBeanList.get(0);
                }
                finalBrowseBean.setGoodsId(goodsId);
                finalBrowseBean.setImageUrl(bean.getPic().get(0).getCover().getS());
                if (finalBrowseBean.getId() == null) {
                    finalBrowseBean.setId((long) 1);
                    DatabaseManager.getInstance().getDaoSession().getFinalBrowseBeanDao().insert(finalBrowseBean);
                } else {
                    DatabaseManager.getInstance().getDaoSession().getFinalBrowseBeanDao().update(finalBrowseBean);
                }
            } catch (Exception e) {
            }
            //商品图片轮播
            if (bean.getPic() != null && bean.getPic().size() > 0) {//获取分享图片
                // The share image is the medium cover of the first picture group.
                goodsImg = bean.getPic().get(0).getCover().getM();
                initBanner(bean.getPic());
            }
            //商品详情
            if (bean.getGoods() != null) {
                // A missing buy count shows as 0, and a missing comment total drops the number
                // from the heading.
                mTxtSalesVolume.setText(TextUtils.isEmpty(bean.getGoods().getBuyCount()) ? "销量:0" : "销量:" + bean.getGoods().getBuyCount());
                if (bean.getGoods().getGoodsactivity() != null) {
                    mTxtActionTitle.setText(TextUtils.isEmpty(bean.getGoods().getGoodsactivity().getActtitle()) ? "" : bean.getGoods().getGoodsactivity().getActtitle());
                    mTxtAction.setText(TextUtils.isEmpty(bean.getGoods().getGoodsactivity().getActmsg()) ? "" : bean.getGoods().getGoodsactivity().getActmsg());
                }
                mTxtSendOutGoods.setText(TextUtils.isEmpty(bean.getGoods().getShiptime()) ? "" : bean.getGoods().getShiptime());
                mTxtCommentNum.setText(TextUtils.isEmpty(bean.getGoods().getCommentTotal()) ? "顾客评价" : "顾客评价(" + bean.getGoods().getCommentTotal() + ")");
                if (bean.getGoods().getHandinchs() != null) {
                    // Hand sizes become "#"-prefixed picker entries, and the picker preselects
                    // index 1, the second entry. Choosing "#7", for example, shows "#7" and stores
                    // "7" in mHandInch.
                    for (Integer handinch : bean.getGoods().getHandinchs()) {
                        handinchs.add("#" + handinch);
                    }
                    mHandInchPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            mTxtHandInchSelect.setText(handinchs.get(options1));
                            mHandInch = handinchs.get(options1).substring(1, handinchs.get(options1).length());
                        }
                    }).build();
                    mHandInchPickerView.setPicker(handinchs);
                    mHandInchPickerView.setSelectOptions(1);
                    mHandInchLayout.setVisibility(View.VISIBLE);
                    mHandInchLayout1.setVisibility(View.VISIBLE);
                } else {
                    // Without a hand size list, an empty hand size is sent to the cart.
                    mHandInch = "";
                }
                if (!TextUtils.isEmpty(bean.getGoods().getVideoId())) {
                    videoId = bean.getGoods().getVideoId();
                }
                if (bean.getGoods().getGift() != null) {
                    mTxtGift.setText(TextUtils.isEmpty(bean.getGoods().getGift().getAliasName()) ? "" : bean.getGoods().getGift().getAliasName());
                    // An unparsable minimum price is logged and leaves minBuyPrice at its previous
                    // value.
                    if (!TextUtils.isEmpty(bean.getGoods().getGift().getMinBuyPrice())) {
                        try {
                            minBuyPrice = Double.parseDouble(bean.getGoods().getGift().getMinBuyPrice());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                if (bean.getGoods().getAntcreditpay() != null) {
                    // Status "0" hides the installment row and sets the shipping row's bottom
                    // margin to 19dp. Free "1" picks the interest-free popup; any other value
                    // picks the regular popup and its hint text. Both strings are compared with
                    // equals, so they must be present whenever antcreditpay is.
                    mAntCreditPayStatus = bean.getGoods().getAntcreditpay().getStatus();
                    mAntCreditPayFree = bean.getGoods().getAntcreditpay().getFree();
                    if (mAntCreditPayStatus.equals("0")) {
                        mFenqiLayout.setVisibility(View.GONE);
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mSendOutGoodsLayout.getLayoutParams();
                        layoutParams.bottomMargin = MSizeUtils.dp2px(this, 19);
                        mSendOutGoodsLayout.setLayoutParams(layoutParams);
                    }
                    if (mAntCreditPayFree.equals("1")) {
                        mFenqiView = View.inflate(this, R.layout.layout_fenqi_mianxi, null);
                    } else {
                        mTxtFenqiHint.setText("花呗分期");
                        mFenqiView = View.inflate(this, R.layout.layout_fenqi, null);
                    }
                    ImageView mImgClose = mFenqiView.findViewById(R.id.imgClose);
                    mImgClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mFenqiPopLayout.dismiss();
                        }
                    });
                    mFenqiPopLayout = PopupLayout.init(this, mFenqiView);
                }
            }
            if (bean.getBrief() != null) {
                goodsName = bean.getBrief().getName();
                goodsPrice = bean.getBrief().getPrice();
                // The minimum price falls back to the single brief price when no price area is
                // given. The product loop below may override it.
                if (bean.getBrief().getPriceArea() != null) {//获取商品的价格
                    mMinPrice = bean.getBrief().getPriceArea().getMinprice();
                } else {
                    mMinPrice = bean.getBrief().getPrice();
                }
                goodsBrief = bean.getBrief().getBrief();
                mTxtGoodsName.setText(TextUtils.isEmpty(bean.getBrief().getName()) ? "" : bean.getBrief().getName());

                if (bean.getBrief().getGoodserver() != null) {
                    // Joins service names with "·" and cuts the trailing separator, so names A and
                    // B give "A·B". The list must not be empty, because an empty buffer makes
                    // substring(0, -1) throw. Entries at index 0 to 3 also fill the four popup
                    // slots.
                    StringBuffer buffer = new StringBuffer();
                    for (BriefGoodserverBean briefGoodserverBean : bean.getBrief().getGoodserver()) {
                        buffer.append(briefGoodserverBean.getName() + "·");
                        if (bean.getBrief().getGoodserver().indexOf(briefGoodserverBean) == 0) {
                            mServiceTitle1.setText(briefGoodserverBean.getName());
                            mServiceTitle1.setVisibility(View.VISIBLE);
                            mServiceContent1.setText(briefGoodserverBean.getInfo());
                            mServiceContent1.setVisibility(View.VISIBLE);
                        } else if (bean.getBrief().getGoodserver().indexOf(briefGoodserverBean) == 1) {
                            mServiceTitle2.setText(briefGoodserverBean.getName());
                            mServiceTitle2.setVisibility(View.VISIBLE);
                            mServiceContent2.setText(briefGoodserverBean.getInfo());
                            mServiceContent2.setVisibility(View.VISIBLE);
                        } else if (bean.getBrief().getGoodserver().indexOf(briefGoodserverBean) == 2) {
                            mServiceTitle3.setText(briefGoodserverBean.getName());
                            mServiceTitle3.setVisibility(View.VISIBLE);
                            mServiceContent3.setText(briefGoodserverBean.getInfo());
                            mServiceContent3.setVisibility(View.VISIBLE);
                        } else if (bean.getBrief().getGoodserver().indexOf(briefGoodserverBean) == 3) {
                            mServiceTitle4.setText(briefGoodserverBean.getName());
                            mServiceTitle4.setVisibility(View.VISIBLE);
                            mServiceContent4.setText(briefGoodserverBean.getInfo());
                            mServiceContent4.setVisibility(View.VISIBLE);
                        }
                    }
                    mTxtServiceHint.setText(buffer.substring(0, buffer.length() - 1));
                }
                // The AR label appears only when the brief carries an image experience value.
                // Tapping the label passes that same value on.
                if (!TextUtils.isEmpty(bean.getBrief().getImageExperience())) {
                    mTxtAr.setVisibility(View.VISIBLE);
                } else {
                    mTxtAr.setVisibility(View.GONE);
                }
            }


            if (bean.getProduct() != null && bean.getProduct().size() > 0) {
                if (bean.getSpecs() != null) {
                    // Picks the cheapest product as the default selection and also records the
                    // dearest price.
                    mGoodsProductBeanList = bean.getProduct();
                    //默认选中价格最低的
                    int mMinPriceTemp = 0, mMaxPriceTemp = 0;
                    for (int i = 0; i < mGoodsProductBeanList.size(); i++) {
                        String priceTemp = mGoodsProductBeanList.get(i).getPrice().getPrice().getPrice();
                        // Only the integer part is compared, so "650.5" and "650.9" both count as
                        // 650 and the earlier one wins. For prices "800", "650.5" and "900",
                        // mMinPrice ends as "650.5" with that product's ids selected, and
                        // mMaxPrice as "900".
                        int mCurrentMinPrice = Integer.parseInt(priceTemp.indexOf(".") < 0 ? priceTemp : priceTemp.substring(0, priceTemp.indexOf(".")));
                        // A running minimum of 0 counts as unset, so the first product always
                        // seeds it. A product whose integer price is 0 leaves it unset, and the
                        // next product replaces that choice.
                        if (mCurrentMinPrice < mMinPriceTemp || mMinPriceTemp == 0) {
                            mMinPrice = mGoodsProductBeanList.get(i).getPrice().getPrice().getPrice();
                            mSelectedSizeSpecValueId = mGoodsProductBeanList.get(i).getSpecDesc().getSpecValueId().get_$12();
                            mSelectedColorSpecValueId = mGoodsProductBeanList.get(i).getSpecDesc().getSpecValueId().get_$22();
                            // The type id is copied only when the product has one, so typeless
                            // products keep the previous type id.
                            if (mGoodsProductBeanList.get(i).getSpecDesc().getSpecValueId().get_$14() != null) {
                                mSelectedTypeSpecValueId = mGoodsProductBeanList.get(i).getSpecDesc().getSpecValueId().get_$14();
                            }
                            mMinPriceTemp = mCurrentMinPrice;
                        }
                        if (mCurrentMinPrice > mMaxPriceTemp) {
                            mMaxPrice = mGoodsProductBeanList.get(i).getPrice().getPrice().getPrice();
                            mMaxPriceTemp = mCurrentMinPrice;
                        }
                    }
                }
            }

            if (bean.getSpecs() != null) {
                // Each spec group fills its grid and looks up the position of the cheapest
                // product's value within it.
                for (SpecsBean specsBean : bean.getSpecs()) {
                    if (specsBean.getSpecId().equals(SPEC_ID_MATERIAL_QUALITY)) {//材质，不处理
                    } else if (specsBean.getSpecId().equals(SPEC_ID_SIZE)) {//尺寸
                        mTxtSize.setText(specsBean.getSpecName());
                        mGoodsSizeAdapter.setNewData(specsBean.getOption());
                        // Size values start in TYPE_CT display mode. The ct and mm buttons switch
                        // the mode later.
                        mGoodsSizeAdapter.selectType(GoodsSizeAdapter.TYPE_CT);
                        for (int i = 0; i < specsBean.getOption().size(); i++) {
                            if (specsBean.getOption().get(i).getSpecValueId().equals(mSelectedSizeSpecValueId)) {
                                mSizeIndex = i;
                                break;
                            }
                        }
                    } else if (specsBean.getSpecId().equals(SPEC_ID_COLOR)) {//颜色
                        mTxtColor.setText(specsBean.getSpecName());
                        mGoodsColorAdapter.setNewData(specsBean.getOption());
                        // The first color's private id is stored on the goods as the default
                        // before any color tap.
                        mGoodsDetailBean.getGoods().setPrivateSpecValueIdXl(specsBean.getOption().get(0).getPrivateSpecValueId());
                        for (int i = 0; i < specsBean.getOption().size(); i++) {
                            if (specsBean.getOption().get(i).getSpecValueId().equals(mSelectedColorSpecValueId)) {
                                mColorIndex = i;
                                break;
                            }
                        }
                        mColorCount = specsBean.getOption().size();
                    } else if (specsBean.getSpecId().equals(SPEC_ID_TYPE_OF_PURCHASE)) {//类型
                        mTxtType.setText(specsBean.getSpecName());
                        mGoodsTypeAdapter.setNewData(specsBean.getOption());
                        mHasGoodsType = true;
                        mTypeCount = specsBean.getOption().size();
                        for (int i = 0; i < specsBean.getOption().size(); i++) {
                            if (specsBean.getOption().get(i).getSpecValueId().equals(mSelectedTypeSpecValueId)) {
                                mTypeIndex = i;
                                break;
                            }
                        }
                    }
                }
                if (!mHasGoodsType) {
                    mTypeLayout.setVisibility(View.GONE);
                    mTypeRecyclerView.setVisibility(View.GONE);
                }
                // With at most one color and one type option, the cheapest product is preselected
                // in every grid and resolved directly. Any non-empty argument makes
                // screenFromSpecId match by the selected ids.
                if (mTypeCount <= 1 && mColorCount <= 1) {
                    mGoodsSizeAdapter.setIndex(mSizeIndex);
                    mGoodsTypeAdapter.setIndex(mTypeIndex);
                    mGoodsColorAdapter.setIndex(mColorIndex);
                    setPrice("随便填个参数没有用了");
                } else {
                    // Otherwise the selection starts empty. setPrice("") resolves no product
                    // unless there is exactly one, so the price range over all products is shown,
                    // because empty private ids make the pattern match every product.
                    mSelectedSizeSpecValueId = "";
                    mSelectedTypeSpecValueId = "";
                    mSelectedColorSpecValueId = "";
                    setPrice("");
                }
            } else {
                // Goods without spec groups hide every selector. Their products still go through
                // setPrice(""), which resolves the product when there is only one and shows a
                // price range otherwise.
                mSizeLayout.setVisibility(View.GONE);
                mSizeRecyclerView.setVisibility(View.GONE);
                mTypeLayout.setVisibility(View.GONE);
                mTypeRecyclerView.setVisibility(View.GONE);
                mColorLayout.setVisibility(View.GONE);
                mColorRecyclerView.setVisibility(View.GONE);
                mHandInchLayout.setVisibility(View.GONE);
                mHandInchLayout1.setVisibility(View.GONE);
                if (bean.getProduct() != null && bean.getProduct().size() > 0) {
                    mGoodsProductBeanList = bean.getProduct();
                    setPrice("");
                }
            }

            //材料详情页
            if (bean.getTexturepanorama() != null && bean.getTexturepanorama().getData() != null) {
                //上中
                if (!TextUtils.isEmpty(bean.getTexturepanorama().getData().getTopmiddle())) {
                    // Each corner caption is rendered from HTML, and an empty caption hides it
                    // together with its marker image.
                    mTxtMiddle.setText(Html.fromHtml(bean.getTexturepanorama().getData().getTopmiddle()));
                } else {
                    mTxtMiddle.setVisibility(View.GONE);
                    mImgMiddle.setVisibility(View.GONE);
                }
                //右上
                if (!TextUtils.isEmpty(bean.getTexturepanorama().getData().getTopright())) {
                    mTxtRigntTop.setText(Html.fromHtml(bean.getTexturepanorama().getData().getTopright()));
                } else {
                    mTxtRigntTop.setVisibility(View.GONE);
                    mImgRigntTop.setVisibility(View.GONE);
                }
                //左下
                if (!TextUtils.isEmpty(bean.getTexturepanorama().getData().getBottomleft())) {
                    mTxtLeft.setText(Html.fromHtml(bean.getTexturepanorama().getData().getBottomleft()));
                } else {
                    mTxtLeft.setVisibility(View.GONE);
                    mImgLeft.setVisibility(View.GONE);
                }
                //右下
                if (!TextUtils.isEmpty(bean.getTexturepanorama().getData().getBottomright())) {
                    mTxtRightBottom.setText(Html.fromHtml(bean.getTexturepanorama().getData().getBottomright()));
                } else {
                    mTxtRightBottom.setVisibility(View.GONE);
                    mImgRightBottom.setVisibility(View.GONE);
                }
                //风格
                if (!TextUtils.isEmpty(bean.getTexturepanorama().getImage())) {
                    mImageLoader.loadImage(this, ImageConfigImpl.builder().url(bean.getTexturepanorama().getImage()).imageView(mImgStyle).build());
                }
            } else {
                // Without panorama data the whole material section and its divider are hidden.
                mMaterialPanoramaLayout.setVisibility(View.GONE);
                mMaterialPanoramaView.setVisibility(View.GONE);
            }
            if (bean.getComment() != null) {
                mCommodityCommentAdapter.setNewData(bean.getComment());
            } else {
                // A null comment list hides the comment section.
                mCommentLayout.setVisibility(View.GONE);
            }
            //加载订单滚动
            mPresenter.getLogs(goodsId);

            // Content shows right after the order log request is sent. The logs fill in later
            // through addLogs.
            mLoadingLayout.showContent();

        } else {
            mLoadingLayout.showError();
        }
    }

    @Override
    public void getError(String msg) {
        // Any presenter error replaces the page with the loading layout's error state.
        mLoadingLayout.showError();
    }

    @Override
    public void isFavorite(boolean isFavorite) {
        // The heart button reads this flag to choose between removing and adding. The icon follows
        // the flag.
        this.isFavorite = isFavorite;
        if (isFavorite) {
            mImgCollege.setBackgroundResource(R.mipmap.goods_shoucang_s);
        } else {
            mImgCollege.setBackgroundResource(R.mipmap.goods_shoucang);
        }
    }

    @Override
    public void getIsFavoriteError(String msg) {
        MToast.makeTextShort(this, msg);
    }


    @Override
    public void delFavoriteSuccess() {
        // A successful removal updates both icon and flag. A failure only shows a toast, so the
        // old state stays.
        mImgCollege.setBackgroundResource(R.mipmap.goods_shoucang);
        isFavorite = false;
    }

    @Override
    public void delFavoriteError(String msg) {
        MToast.makeTextShort(this, msg);
    }

    @Override
    public void addFavoriteSuccess() {
        // A successful add updates both icon and flag.
        mImgCollege.setBackgroundResource(R.mipmap.goods_shoucang_s);
        isFavorite = true;
    }

    @Override
    public void addFavoriteError(String msg) {
        MToast.makeTextShort(this, msg);
    }

    /**
     * 获取购物车列表 成功
     */
    @Override
    public void getCartListSuccess(CartBean bean) {
        // The badge shows the total quantity that NorberexUtils.goodsTotal computes over the cart
        // goods. An empty cart hides it, and a null bean leaves it as it was.
        if (bean != null) {
            if (bean.getaCart() != null && bean.getaCart().getGoods() != null && bean.getaCart().getGoods().size() > 0) {
                mTxtShoppingCartNumber.setText(String.valueOf(NorberexUtils.goodsTotal(bean.getaCart().getGoods())));
                mTxtShoppingCartNumber.setVisibility(View.VISIBLE);
            } else {
                mTxtShoppingCartNumber.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getCartListError(String msg) {
        // A failed cart request hides the badge rather than showing a stale number.
        mTxtShoppingCartNumber.setVisibility(View.GONE);
    }

    @Override
    public void addToCartSuccess() {
        // Flies the first banner image from the add button toward the bag icon, then reloads the
        // cart so the badge shows the new total.
        if (!TextUtils.isEmpty(goodsUrl)) {
            mBazierAnimView.startCartAnim(mTxtAddShoppingBag, mLayoutShoppingBag, R.layout.layout_shopping_cart_animation, goodsUrl);
        }
        //添加到购物车成功后重新调用获取购物车接口
        if (mPresenter != null) {
            mPresenter.getCartList();
        }
    }

    @Override
    public void addToCartError(String msg) {
        MToast.makeTextShort(this, msg);
    }

    @Override
    public void loadPlayAuthSuccess(String videoAuth) {
        // Second step of startPlayer: builds the auth from videoId and the returned auth string at
        // "LD" quality and starts playback at once.
        AliyunPlayAuth.AliyunPlayAuthBuilder aliyunPlayAuthBuilder = new AliyunPlayAuth.AliyunPlayAuthBuilder();
        aliyunPlayAuthBuilder.setVid(videoId);
        aliyunPlayAuthBuilder.setPlayAuth(videoAuth);
        aliyunPlayAuthBuilder.setQuality("LD");
        mPlayer.setAuthInfo(aliyunPlayAuthBuilder.build());
        //自动播放
        mPlayer.setAutoPlay(true);
        mPlayer.start();
    }

    @Override
    public void rebuy() {
        // The presenter calls this when the cart already holds the same spec. Confirming resends
        // addToCart with the same arguments except the last, which is 1 here and -1 from the add
        // button.
        MaterialDialog dialog = new MaterialDialog(this);
        dialog.content("购物车已有本规格饰品，是否需要重复添加？").btnText("取消", "确认").show();
        dialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialog.dismiss();
            }
        }, new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialog.dismiss();
                if (mPresenter != null) {
                    if (mGoodsProductBean == null) {
                        MToast.makeTextShort(CommodityDetailsActivity.this, "未选择规格！加入购物车失败！");
                        return;
                    }
                    mPresenter.addToCart(goodsId, mHandInch, "1", mGoodsProductBean.getProductId(), 1);
                }
            }
        });
    }

    @Override
    public void addLogs(List<GoodsLogsLstBean> goodsLogsLstBeanList) {
        // Only a non-empty log list installs an adapter and starts the auto-scroll, with a top
        // fade sized to the screen width.
        if (goodsLogsLstBeanList != null && goodsLogsLstBeanList.size() > 0) {
            mAutoPollRecyclerView.setAdapter(new AutoPollAdapter(getApplicationContext(), goodsLogsLstBeanList));
            mAutoPollRecyclerView.start();
            mAutoPollRecyclerView.doTopGradualEffect(ArmsUtils.getScreenWidth(getApplicationContext()));
        }
    }

    @Override
    public void loadAssetSuccess(AssetBean dataBean) {
        if (dataBean != null) {
            // Stores the assets app-wide. When the marketing state is "on", the tag gets the title
            // and a color from three decimal strings, so ["255","102","0"] gives Color.rgb(255,
            // 102, 0). The chat system from the assets replaces the one read at start.
            NorberexUtils.setAppData(dataBean);
            if (dataBean.getGoodsdetailMarketingState().equals("on")) {
                mTxtMarketing.setText(dataBean.getGoodsdetailMarketingTitle());
                int color = Color.rgb(Integer.valueOf(dataBean.getGoodsdetailMarketingColor().get(0)).intValue(),
                        Integer.valueOf(dataBean.getGoodsdetailMarketingColor().get(1)).intValue(),
                        Integer.valueOf(dataBean.getGoodsdetailMarketingColor().get(2)).intValue());
                mTxtMarketing.setTextColor(color);
            }
            consultSystem = dataBean.getConsultSystem();
        }

    }

    /* 领取优惠券 */
    @Override
    public void getCouponSuccess() {
        MToast.makeTextShort(this, "领取成功");
    }


    @Override
    public void getCouponError(String msg) {
        MToast.makeTextShort(this, msg);
    }

    @Override
    public void loadScanGiftSuccess(ScanGiftBean scanGiftBean) {
        // Null data falls back to status "off" with an empty code and id.
        String status = "off";
        String qrCode = "";
        String Wechat = "";
        if (scanGiftBean != null) {
            status = scanGiftBean.getStatus();
            qrCode = scanGiftBean.getQrcode();
            Wechat = scanGiftBean.getWechat();
        }
        // The dialog is created once. Later calls only update its three values before showing it
        // again, and every showing is counted through doVisit.
        if (mSaveWechatCodeDialog == null) {
            mSaveWechatCodeDialog = new SaveWechatCodeDialog(this, status, qrCode, Wechat);
            mSaveWechatCodeDialog.setListener(new SaveWechatCodeDialog.SaveWechatCodeDialogListener() {
                @Override
                public void save(String Wechat) {
                    NorberexUtils.copyWechat(CommodityDetailsActivity.this, Wechat);
                }
            });
        } else {
            mSaveWechatCodeDialog.setStatus(status);
            mSaveWechatCodeDialog.setQrCode(qrCode);
            mSaveWechatCodeDialog.setWechat(Wechat);
        }
        mSaveWechatCodeDialog.show();

        //统计扫码优惠券
        NorberexUtils.doVisit("android-scan_code_gift.html", this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts banner scrolling and the web view. Each resume logs a product visit and starts
        // an unread message query.
        if (mXbanner != null) {
            mXbanner.startAutoPlay();
        }
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();//恢复
        }

        //统计商品页面
        NorberexUtils.doVisit("android-product-" + goodsId, this);
        addUnreadCountChangeListener(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        // With false this only refreshes consultSystem. The method queries only when its argument
        // is true.
        addUnreadCountChangeListener(false);
    }

    @Override
    protected void onDestroy() {
        // The web view lifecycle is destroyed before super.onDestroy, and the player is released
        // afterwards.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
        if (mPlayer != null) {
            mPlayer.onDestroy();
        }
        addUnreadCountChangeListener(false);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops banner scrolling and any playing video while the page is hidden. onResume restarts
        // the scrolling.
        if (mXbanner != null) {
            mXbanner.stopAutoPlay();
        }
        if (mPlayer != null) {
            if (mPlayer.isPlaying()) {
                mPlayer.onStop();
            }
        }
    }

    /**
     * Loads the thumbnail strip and builds one large-URL list per picture group, appending to
     * mBannerData. Groups of 3 and 2 images, for example, add lists of sizes 3 and 2. The first
     * group also becomes firstPicBean, firstBannerList and goodsUrl. The group at
     * mSelectBannerView is then bound.
     */
    private void initBanner(List<PicBean> picBeanList) {
        if (picBeanList.size() > 0) {
            mGoodsBannerAdapter.setNewData(picBeanList);
            for (PicBean picBean : picBeanList) {
                List<String> data = new ArrayList<>();
                for (PiclstBean piclstBean : picBean.getLst()) {
                    data.add(piclstBean.getL());
                }
                if (mBannerData == null) {
                    mBannerData = new ArrayList<>();
                }
                mBannerData.add(data);
                if (picBeanList.indexOf(picBean) == 0) {
                    firstPicBean = picBean;
                    firstBannerList = data;
                    goodsUrl = picBean.getLst().get(0).getM();
                }
            }
            showBannerView(mSelectBannerView);
        }
    }

    /**
     * Binds the list at the given index to the XBanner. indexOf returns the first equal list, so
     * groups with identical URL lists all resolve to the earliest one.
     */
    private void showBannerView(int position) {
        mSelectBannerView = position;
        if (mBannerData != null) {
            for (List<String> data : mBannerData
            ) {
                if (mBannerData.indexOf(data) == position) {
                    mXbanner.setData(R.layout.layout_commodity_details_banner, data, null);
                }
            }

        }
    }

    @OnClick({R.id.actionLayout, R.id.txtMeasuringMethod, R.id.txtMeasuringMethod1, R.id.txtCommentAll, R.id.txtDistinguish, R.id.txtDistinguish1,
            R.id.handInchLayout1, R.id.handInchLayout2, R.id.imgBack, R.id.imgCollege, R.id.jcrIcon, R.id.txtAddShoppingBag, R.id.layoutShoppingBag,
            R.id.txtCt, R.id.txtMm, R.id.layoutCt, R.id.layoutMm, R.id.fenqiLayout, R.id.imgIcon, R.id.txtAr, R.id.imgIconConsult, R.id.layoutService, R.id.serviceLayout, R.id.colorLayout1})
    public void onViewClicked(View view) {
        // One dispatcher serves every @OnClick id. Favourite, add-to-bag and open-bag send guests
        // to LoginActivity and stop there.
        switch (view.getId()) {
            case R.id.actionLayout:
                //活动链接跳转
                if (mGoodsDetailBean.getGoods() != null && mGoodsDetailBean.getGoods().getGoodsactivity() != null) {
                    String link = mGoodsDetailBean.getGoods().getGoodsactivity().getActlink();
                    if (!TextUtils.isEmpty(link)) {
                        boolean handler = JsGotoActionTool.urlGotoAction(CommodityDetailsActivity.this, getApplicationContext(), link, false);
                        if (handler) {
                            return;
                        }
                        if (!link.startsWith("http://") && !link.startsWith("https://")) {
                            link = "https://m.gemstore.example" + link;
                        }
                        if (!link.contains("?isapp")) {
                            link = link + "?isapp";
                        }
                        CustomWebActivity.startActivity(getApplicationContext(), link);
                    }
                }
                break;
            case R.id.txtCommentAll:
                //查看全部评论
                CommodityReviewActivity.startActivity(getApplicationContext(), goodsId);
                break;
            case R.id.jcrIcon:
                JewelryClassRoomActivity.startActivity(getApplicationContext(), "");
                break;
            // Opens chat with the goods context (title, page link, image, brief and minimum price)
            // and hides both unread badges.
            case R.id.imgIconConsult:
            case R.id.layoutService:
                //打开客服咨询
                HashMap<String, String> hashMap1 = new HashMap<>();
                hashMap1.put("sourceTitle", "商品详情页-" + mTxtGoodsName.getText().toString());
                hashMap1.put("sourceUri", "https://m.gemstore.example/product-" + goodsId + ".html");
                hashMap1.put("goods", "1");
                hashMap1.put("goodsName", mTxtGoodsName.getText().toString());
                hashMap1.put("goodsImg", goodsImg);
                hashMap1.put("brief", goodsBrief);
                hashMap1.put("price", "￥" + (mMinPrice != null ? mMinPrice : ""));
                hashMap1.put("goodsId", goodsId);
                NorberexUtils.openChat(consultSystem, CommodityDetailsActivity.this, getApplicationContext(), hashMap1);
                mTxtKefumsgcount.setVisibility(View.GONE);
                mTxtMKefumsgcount.setVisibility(View.GONE);
                break;
            case R.id.fenqiLayout:
                if (mFenqiPopLayout != null) {
                    mFenqiPopLayout.show();
                }
                break;
            case R.id.imgBack:
                finish();
                break;
            case R.id.imgIcon:
                if (mPresenter != null) {
                    mPresenter.scanGift();
                }
                break;
            case R.id.imgCollege:
                if (!User.getInstance().isLogin()) {
                    ArmsUtils.startActivity(LoginActivity.class);
                    return;
                }
                if (isFavorite) {
                    mPresenter.delFavorite(goodsId);
                } else {
                    mPresenter.addFavorite(goodsId);
                }
                break;
            case R.id.txtAddShoppingBag:
                // Adding needs a resolved product; without one, a toast says no spec was chosen.
                // The visit is counted even when nothing is added.
                if (!User.getInstance().isLogin()) {
                    ArmsUtils.startActivity(LoginActivity.class);
                    return;
                }
                if (mPresenter != null) {
                    if (mGoodsProductBean == null) {
                        MToast.makeTextShort(this, "未选择规格！加入购物车失败！");
                    } else {
                        mPresenter.addToCart(goodsId, mHandInch, "1", mGoodsProductBean.getProductId(), -1);
                    }
                }
                //统计 选中商品点击立即购买（立即购买）
                NorberexUtils.doVisit("android-cart-addToCart-goods-" + goodsId, this);
                break;
            case R.id.layoutShoppingBag:
                if (!User.getInstance().isLogin()) {
                    ArmsUtils.startActivity(LoginActivity.class);
                    return;
                }
                ShoppingBagActivity.startActivity(getApplicationContext());
                break;
            // Switches the size grid between TYPE_CT and TYPE_MM values and moves the highlight to
            // the tapped button.
            case R.id.layoutCt:
            case R.id.txtCt:
                mGoodsSizeAdapter.selectType(GoodsSizeAdapter.TYPE_CT);
                mTxtCt.setBackgroundResource(R.drawable.layout_list_goods);
                mTxtMm.setBackground(null);
                break;
            case R.id.layoutMm:
            case R.id.txtMm:
                mGoodsSizeAdapter.selectType(GoodsSizeAdapter.TYPE_MM);
                mTxtCt.setBackground(null);
                mTxtMm.setBackgroundResource(R.drawable.layout_list_goods);
                break;
            case R.id.colorLayout1:
            case R.id.txtDistinguish1:
            case R.id.txtDistinguish:
                if (mBetweenTheTwoPopLayout != null) {
                    mBetweenTheTwoPopLayout.show();
                }
                break;
            // The picker exists only when the goods listed hand sizes, so the row does nothing
            // otherwise.
            case R.id.handInchLayout1:
                if (mHandInchPickerView != null) {
                    mHandInchPickerView.show();
                }
                break;
            case R.id.handInchLayout2:
            case R.id.txtMeasuringMethod:
            case R.id.txtMeasuringMethod1:
                if (mMeasuringMethodPopLayout != null) {
                    mMeasuringMethodPopLayout.show();
                }
                break;
            case R.id.serviceLayout:
                if (mServicePopLayout != null) {
                    mServicePopLayout.show();
                }
                break;
            // AR try-on passes the image experience value to ArTryOnHintActivity as the "diamond"
            // extra. An empty value only shows a toast.
            case R.id.txtAr:
                if (mGoodsDetailBean != null && mGoodsDetailBean.getBrief() != null) {
                    if (StringUtils.isEmpty(mGoodsDetailBean.getBrief().getImageExperience())) {
                        MToast.makeTextShort(this, "该商品不支持AR试戴");
                        return;
                    }
                    final Intent intent = new Intent(this, ArTryOnHintActivity.class);
                    intent.putExtra("diamond", mGoodsDetailBean.getBrief().getImageExperience());
                    launchActivity(intent);
                }
                break;
        }

    }

    /**
     * Resolves the selection to one product. With an empty argument it returns the only product if
     * there is exactly one, and null otherwise. With a non-empty argument, whose value is
     * otherwise ignored, it returns the first product matching the selected size and color ids,
     * plus type when the product has one. It returns null when nothing matches or no products are
     * loaded.
     */
    private GoodsProductBean screenFromSpecId(String specId) {
        if (mGoodsProductBeanList == null || (TextUtils.isEmpty(specId) && mGoodsProductBeanList.size() != 1)) {
            return null;
        }
        if (TextUtils.isEmpty(specId) && mGoodsProductBeanList.size() == 1) {
            return mGoodsProductBeanList.get(0);
        }
        if (mGoodsProductBeanList != null) {
            for (int i = 0; i < mGoodsProductBeanList.size(); i++) {
                if (mGoodsProductBeanList.get(i).getSpecDesc().getSpecValueId().get_$14() == null) {
                    if (mSelectedSizeSpecValueId.equals(mGoodsProductBeanList.get(i).getSpecDesc().getSpecValueId().get_$12())
                            && mSelectedColorSpecValueId.equals(mGoodsProductBeanList.get(i).getSpecDesc().getSpecValueId().get_$22())) {
                        return mGoodsProductBeanList.get(i);
                    }
                } else {
                    if (mSelectedSizeSpecValueId.equals(mGoodsProductBeanList.get(i).getSpecDesc().getSpecValueId().get_$12())
                            && mSelectedColorSpecValueId.equals(mGoodsProductBeanList.get(i).getSpecDesc().getSpecValueId().get_$22())
                            && mSelectedTypeSpecValueId.equals(mGoodsProductBeanList.get(i).getSpecDesc().getSpecValueId().get_$14())) {
                        return mGoodsProductBeanList.get(i);
                    }
                }
            }
        }
        return null;
    }

    private GoodsProductBean screenFromSpecId222(String specId) {
        if (TextUtils.isEmpty(specId) && mGoodsProductBeanList != null) {
            return mGoodsProductBeanList.get(0);
        }
        if (mGoodsProductBeanList != null) {
            for (int i = 0; i < mGoodsProductBeanList.size(); i++) {
                if (!TextUtils.isEmpty(mGoodsDetailBean.getGoods().getPrivateSpecValueIdCz()) && !TextUtils.isEmpty(mGoodsDetailBean.getGoods().getPrivateSpecValueIdXl())) {
                    if (specId.equals(mGoodsProductBeanList.get(i).getSpecDesc().getSpecValueId().get_$12())
                            && mGoodsDetailBean.getGoods().getPrivateSpecValueIdCz().equals(mGoodsProductBeanList.get(i).getSpecDesc().getSpecPrivateValueId().get_$11())
                            && mGoodsDetailBean.getGoods().getPrivateSpecValueIdXl().equals(mGoodsProductBeanList.get(i).getSpecDesc().getSpecPrivateValueId().get_$22())) {
                        return mGoodsProductBeanList.get(i);
                    }
                } else {
                    if (specId.equals(mGoodsProductBeanList.get(i).getSpecDesc().getSpecValueId().get_$12())) {
                        return mGoodsProductBeanList.get(i);
                    }
                }
            }
        }
        return null;
    }


    /**
     * Shows the resolved product's price, installments, gift visibility, market price and allowed
     * hand sizes. When no single product resolves, it hides the currency sign and shows a range
     * over the products still matching the selection.
     */
    private void setPrice(String specId) {
        mGoodsProductBean = screenFromSpecId(specId);
        if (mGoodsProductBean != null && mGoodsProductBean.getPrice() != null) {
            if (mGoodsProductBean.getPrice().getPrice() != null) {
                mTxtRMB.setVisibility(View.VISIBLE);
                mTxtPrice.setText(TextUtils.isEmpty(mGoodsProductBean.getPrice().getPrice().getPrice()) ? "" : mGoodsProductBean.getPrice().getPrice().getPrice());
                setAntPay(mAntCreditPayStatus, mGoodsProductBean.getPrice().getPrice().getPrice(), mAntCreditPayFree);
                if (!TextUtils.isEmpty(mGoodsProductBean.getPrice().getPrice().getPrice())) {
                    try {
                        // The gift label needs a price strictly above minBuyPrice. An unparsable
                        // price is only logged and leaves the label as it was.
                        if (Double.parseDouble(mGoodsProductBean.getPrice().getPrice().getPrice()) > minBuyPrice) {
                            mTxtGift.setVisibility(View.VISIBLE);
                        } else {
                            mTxtGift.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            if (mGoodsProductBean.getPrice().getMktprice() != null) {
                mTxtCostPrice.setText(TextUtils.isEmpty(mGoodsProductBean.getPrice().getMktprice().getPrice()) ? "" : mGoodsProductBean.getPrice().getMktprice().getPrice());
            }
            // An empty handarr or "-1" uses the goods-wide list, and "0" gives just "#0". Any
            // other value is a comma list, so "5,6,7" becomes "#5", "#6" and "#7".
            String handarr = mGoodsProductBean.getHandarr();
            if (handarr == null || handarr == "" || handarr.length() <= 0) {
                handarr = "";
            }
            if (!curhandSeldata.equals(handarr)) {
                curhandSeldata = handarr;
                handinchs = new ArrayList<>();
                if (handarr.isEmpty() || "-1".equals(handarr)) {
                    if (mGoodsDetailBean.getGoods().getHandinchs() != null) {
                        for (Integer handinch : mGoodsDetailBean.getGoods().getHandinchs()) {
                            handinchs.add("#" + handinch);
                        }
                    }
                } else {
                    if ("0".equals(handarr)) {
                        handinchs.add("#" + "0");
                    }else {
                        String[] sourceStrArray = handarr.split(",");
                        for (int i = 0; i < sourceStrArray.length; i++) {
                            handinchs.add("#" + sourceStrArray[i]);
                        }
                    }
                }
                // A current hand size missing from the new list is replaced by the first entry.
                // With "8,9" and size 6, for example, "#8" is shown and mHandInch becomes "8".
                if (!handinchs.isEmpty() && !handinchs.contains("#" + mHandInch)) {
                    mTxtHandInchSelect.setText(handinchs.get(0));
                    mHandInch = handinchs.get(0).substring(1, handinchs.get(0).length());
                }
                // The picker gets the new list and is reset to its first entry.
                if (mHandInchPickerView != null) {
                    mHandInchPickerView.setPicker(handinchs);
                    mHandInchPickerView.setSelectOptions(0);
                }
            }
        } else {
            mTxtRMB.setVisibility(View.GONE);
            if (mGoodsProductBeanList != null) {
                showPriceArea();
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Each configuration change reapplies the player layout for the new orientation.
        super.onConfigurationChanged(newConfig);
        updatePlayerViewMode();
    }

    /**
     * Acts only once a player exists. Landscape hides the status and system bars, hides the rest
     * of the page and stretches the banner to the screen height, saving the old height first.
     * Portrait restores all of this. The saved height is meaningful only after a landscape pass,
     * and auto-scroll is stopped in both cases.
     */
    private void updatePlayerViewMode() {
        if (mPlayer != null) {
            int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                //设置view的布局，宽高
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);//显示状态栏
                mPlayer.setSystemUiVisibility(0);//显示底部按钮等系统ui
                toggleFullWindow(false);
                ViewGroup.LayoutParams layoutParams = mBannerLayout.getLayoutParams();
                layoutParams.height = mSmallPlayerHeight;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);//隐藏状态栏
                int visibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION//防止系统栏隐藏时内容区域大小发生变化
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN//防止系统栏隐藏时内容区域大小发生变化
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION//隐藏虚拟按钮
                        | View.SYSTEM_UI_FLAG_FULLSCREEN;//全屏显示
                mPlayer.setSystemUiVisibility(visibility);
                toggleFullWindow(true);
                ViewGroup.LayoutParams layoutParams = mBannerLayout.getLayoutParams();
                mSmallPlayerHeight = layoutParams.height;
                layoutParams.height = ScreenUtils.getHeight(this);
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }

            mXbanner.stopAutoPlay();
        }
    }

    /**
     * In full mode this hides every child of the banner layout except the XBanner, and every
     * sibling of the banner layout. It also blocks swiping and dragging. Leaving full mode sets
     * all of those views to VISIBLE, whatever their visibility was before.
     */
    private void toggleFullWindow(boolean toFull) {
        Log.e("OrientationWatchDog", "isFull:" + toFull);
        if (toFull) {
            mImgBack.setVisibility(View.GONE);
            mLayoutBottom.setVisibility(View.GONE);
            mImgCollege.setVisibility(View.GONE);
            mAutoPollRecyclerView.setVisibility(View.GONE);
            mWebView.setVisibility(View.GONE);
            mXbanner.setPointsIsVisible(false);
            mXbanner.getViewPager().setIsAllowUserScroll(false);

            //隐藏除 mXbanner 外所有平级view
            ViewGroup vg = (ViewGroup) mBannerLayout.getParent();
            for (int i = 0; i < mBannerLayout.getChildCount(); i++) {
                if (mBannerLayout.getChildAt(i) != mXbanner) {
                    mBannerLayout.getChildAt(i).setVisibility(View.GONE);
                }
            }

            for (int i = 0; i < vg.getChildCount(); i++) {
                if (vg.getChildAt(i) != mBannerLayout) {
                    vg.getChildAt(i).setVisibility(View.GONE);
                }
            }
        } else {
            mImgBack.setVisibility(View.VISIBLE);
            mLayoutBottom.setVisibility(View.VISIBLE);
            mImgCollege.setVisibility(View.VISIBLE);
            mAutoPollRecyclerView.setVisibility(View.VISIBLE);
            mWebView.setVisibility(View.VISIBLE);
            mXbanner.setPointsIsVisible(true);
            mXbanner.getViewPager().setIsAllowUserScroll(true);
            ViewGroup vg = (ViewGroup) mBannerLayout.getParent();
            //显示除 mXbanner 外所有平级view
            for (int i = 0; i < mBannerLayout.getChildCount(); i++) {
                if (mBannerLayout.getChildAt(i) != mXbanner) {
                    mBannerLayout.getChildAt(i).setVisibility(View.VISIBLE);
                }
            }
            for (int i = 0; i < vg.getChildCount(); i++) {
                if (vg.getChildAt(i) != mBannerLayout) {
                    vg.getChildAt(i).setVisibility(View.VISIBLE);
                }
            }
        }
        // The drag layout can scroll only outside full mode.
        mDragContent.setCanScroll(!toFull);
    }

    /**
     * Shows a per-installment amount over six installments when the status is "1". A price of
     * "600.00" gives 100.00 when free is "1". When free is "0" it adds 4.5% of the price spread
     * over six, so 100 + 4.5 = 104.50. Any other free value shows the row without changing its
     * amount text.
     */
    private void setAntPay(String status, String Price, String free) {
        if ("1".equals(status)) {
            DecimalFormat format = new DecimalFormat("0.00");
            double anPay = Double.valueOf(Price) / 6;
            if (free.equals("1")) {
                mTxtAnt.setText("花呗分期免息" + " ￥");
                mTxtAntCreditPay.setText(format.format(anPay));
            } else if (free.equals("0")) {
                double antCreditPay = anPay + (Double.valueOf(Price) * 4.5 / 100 / 6);
                mTxtAntCreditPay.setText(format.format(antCreditPay));
            }
            mLayoutAntcreditpay.setVisibility(View.VISIBLE);
        } else {
            mLayoutAntcreditpay.setVisibility(View.GONE);
        }
    }


    /**
     * Web client that handles coupon links itself and passes every other URL to JsGotoActionTool.
     * Its return values decide whether the web view loads the URL.
     */
    private class CustomerWebView extends BridgeWebViewClient {

        public CustomerWebView(BridgeWebView webView) {
            super(webView);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Coupon links need a login. The first "getcoupon-" followed by digits is extracted,
            // so ".../getcoupon-42.html" yields "getcoupon-42", and NorberexUtils.getGallery turns
            // it into the id sent to getCoupon. Returning true keeps the web view from loading it.
            // If no digits follow, false lets it load normally.
            if (url.contains("/getcoupon-")) {
                if (!User.getInstance().isLogin()) {
                    ArmsUtils.startActivity(LoginActivity.class);
                    return true;
                }
                // 创建Pattern对象
                Pattern r = Pattern.compile("getcoupon-\\d+");
                // 现在创建matcher对象
                Matcher m = r.matcher(url);
                if (!m.find()) {
                    return false;
                }
                String couponid = NorberexUtils.getGallery(m.group());
                mPresenter.getCoupon(couponid);
                return true;
            }
            // For other URLs, JsGotoActionTool's result decides whether the web view still loads
            // the page.
            return JsGotoActionTool.urlGotoAction(CommodityDetailsActivity.this, getApplicationContext(), url, false);
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Same coupon rules for the WebResourceRequest overload, which Android calls from API
            // 24 on. Here too a guest is sent to login and the URL is not loaded.
            if (request.getUrl().toString().contains("/getcoupon-")) {
                if (User.getInstance().isLogin()) {
                    // 创建Pattern对象
                    Pattern r = Pattern.compile("getcoupon-\\d+");
                    // 现在创建matcher对象
                    Matcher m = r.matcher(request.getUrl().toString());
                    if (!m.find()) {
                        return false;
                    }
                    String couponid = NorberexUtils.getGallery(m.group());
                    mPresenter.getCoupon(couponid);
                } else {
                    ArmsUtils.startActivity(LoginActivity.class);
                }
                return true;
            }
            return JsGotoActionTool.urlGotoAction(CommodityDetailsActivity.this, getApplicationContext(), request.getUrl().toString(), false);
        }
    }

    private boolean isValidUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        if (url.startsWith("http://") || url.startsWith("https://")) {
            return true;
        }

        return false;
    }

    /**
     * Rebuilds one grid's list of allowed values: every product whose whole private spec id
     * matches the regex contributes the field at that grid's position. The list then goes to the
     * grid's adapter through setmSpecContains. mType must be "size", "type" or "color".
     */
    private void findOutProductBySelectedSpec(String mType, String mSpec, List<GoodsProductBean> goodsProductBeanList) {
        switch (mType) {
            case "size":
                mGoodsSizeContainsList.clear();
                break;
            case "type":
                mGoodsTypeContainsList.clear();
                break;
            case "color":
                mGoodsColorContainsList.clear();
                break;
        }
        for (int i = 0; i < goodsProductBeanList.size(); i++) {
            if (Pattern.matches(mSpec, goodsProductBeanList.get(i).getSpecPrivateValueId())) {
                String[] split = goodsProductBeanList.get(i).getSpecPrivateValueId().split(":");
                // The number of colon-separated parts decides the positions. With 3 parts, size is
                // index 1 and color index 2, so "m7:s3:c5" adds "s3" or "c5". With 4 parts, size,
                // type and color are indexes 1, 2 and 3. With 2 parts, size is index 0 and color
                // index 1. Type values are only collected from 4-part ids.
                if (split.length == 3) {
                    switch (mType) {
                        case "size":
                            mGoodsSizeContainsList.add(split[1]);
                            break;
                        case "color":
                            mGoodsColorContainsList.add(split[2]);
                            break;
                    }
                } else if (split.length == 4) {
                    switch (mType) {
                        case "size":
                            mGoodsSizeContainsList.add(split[1]);
                            break;
                        case "type":
                            mGoodsTypeContainsList.add(split[2]);
                            break;
                        case "color":
                            mGoodsColorContainsList.add(split[3]);
                            break;
                    }
                } else if (split.length == 2) {
                    switch (mType) {
                        case "size":
                            mGoodsSizeContainsList.add(split[0]);
                            break;
                        case "color":
                            mGoodsColorContainsList.add(split[1]);
                            break;
                    }
                }
            }
        }
        switch (mType) {
            case "size":
                mGoodsSizeAdapter.setmSpecContains(mGoodsSizeContainsList);
                break;
            case "type":
                mGoodsTypeAdapter.setmSpecContains(mGoodsTypeContainsList);
                break;
            case "color":
                mGoodsColorAdapter.setmSpecContains(mGoodsColorContainsList);
                break;
        }
    }

    /**
     * Narrows the grids other than the one just tapped. Each regex joins the selected private ids
     * with "(.*?)", so an empty selection contributes nothing and matches anything. Narrowing runs
     * only when color or type has several options.
     */
    private void resetSelectedSpec(String mType) {
        if (mColorCount > 1 || mTypeCount > 1) {
            switch (mType) {
                case "size":
                    if (!mHasGoodsType) {
                        // Without a type group, a size tap keeps the colors of products whose id
                        // contains the chosen size, so size "s3" gives the pattern "(.*?)s3(.*?)".
                        findOutProductBySelectedSpec("color", "(.*?)" + mSelectedSizeSpecPrivateValueId + "(.*?)", mGoodsProductBeanList);
                    } else {
                        findOutProductBySelectedSpec("type", "(.*?)" + mSelectedSizeSpecPrivateValueId + "(.*?)" + mSelectedColorSpecPrivateValueId, mGoodsProductBeanList);
                        findOutProductBySelectedSpec("color", "(.*?)" + mSelectedSizeSpecPrivateValueId + "(.*?)" + mSelectedTypeSpecPrivateValueId + "(.*?)", mGoodsProductBeanList);
                    }
                    break;
                case "color":
                    if (!mHasGoodsType) {
                        findOutProductBySelectedSpec("size", "(.*?)" + mSelectedColorSpecPrivateValueId, mGoodsProductBeanList);
                    } else {
                        findOutProductBySelectedSpec("size", "(.*?)" + mSelectedTypeSpecPrivateValueId + "(.*?)" + mSelectedColorSpecPrivateValueId, mGoodsProductBeanList);
                        findOutProductBySelectedSpec("type", "(.*?)" + mSelectedSizeSpecPrivateValueId + "(.*?)" + mSelectedColorSpecPrivateValueId, mGoodsProductBeanList);
                    }
                    break;
                case "type":
                    findOutProductBySelectedSpec("size", "(.*?)" + mSelectedTypeSpecPrivateValueId + "(.*?)" + mSelectedColorSpecPrivateValueId, mGoodsProductBeanList);
                    findOutProductBySelectedSpec("color", "(.*?)" + mSelectedSizeSpecPrivateValueId + "(.*?)" + mSelectedTypeSpecPrivateValueId + "(.*?)", mGoodsProductBeanList);
                    break;

            }
        }
        // The price is resolved after every tap, even when no narrowing ran.
        setPrice("随便填个参数没有用了");
    }

    /**
     * Collects the sale and market prices of the products whose private spec id matches the
     * current selection. At least one must match, since Collections.min throws
     * NoSuchElementException on an empty list.
     */
    private void showPriceArea() {
        List<Double> priceList = new ArrayList<>();
        List<Double> priceList1 = new ArrayList<>();
        String mSpec = "";
        if (!mHasGoodsType) {
            mSpec = "(.*?)" + mSelectedSizeSpecPrivateValueId + "(.*?)" + mSelectedColorSpecPrivateValueId;
        } else {
            mSpec = "(.*?)" + mSelectedSizeSpecPrivateValueId + "(.*?)" + mSelectedTypeSpecPrivateValueId + "(.*?)" + mSelectedColorSpecPrivateValueId;
        }
        for (int i = 0; i < mGoodsProductBeanList.size(); i++) {
            if (Pattern.matches(mSpec, mGoodsProductBeanList.get(i).getSpecPrivateValueId())) {
                priceList.add(Double.parseDouble(mGoodsProductBeanList.get(i).getPrice().getPrice().getPrice()));
                priceList1.add(Double.parseDouble(mGoodsProductBeanList.get(i).getPrice().getMktprice().getPrice()));
            }
        }
        DecimalFormat format = new DecimalFormat("0.00");
        String mGoodsminprice = format.format(Collections.min(priceList));
        String mGoodsmaxprice = format.format(Collections.max(priceList));
        String mGoodsmaxpriceOne = format.format(Collections.min(priceList1));
        // Different prices show a range, so 1200 and 1500 give "￥1200.00-1500.00"; installments
        // are then hidden and the market price is cleared. Equal prices show one value, run
        // installments and the gift check on it, and display the lowest market price.
        if (!Collections.min(priceList).equals(Collections.max(priceList))) {
            mTxtPrice.setText("￥" + mGoodsminprice + "-" + mGoodsmaxprice);
            mLayoutAntcreditpay.setVisibility(View.GONE);
            mTxtCostPrice.setText("");
        } else {
            mTxtRMB.setVisibility(View.VISIBLE);
            mTxtPrice.setText(mGoodsminprice);
            setAntPay(mAntCreditPayStatus, mGoodsminprice, mAntCreditPayFree);
            try {
                if (Double.parseDouble(mGoodsminprice) > minBuyPrice) {
                    mTxtGift.setVisibility(View.VISIBLE);
                } else {
                    mTxtGift.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            mTxtCostPrice.setText(mGoodsmaxpriceOne);
        }
    }

    /**
     * Falls back to the app-wide chat system when none is known. Only when asked to add, and only
     * for an empty or the "7moorchat" system, it queries the chat service for this visitor's
     * unread count.
     */
    private void addUnreadCountChangeListener(boolean add) {
        if (TextUtils.isEmpty(consultSystem)) {
            consultSystem = AppData.getInstance().getmConsultChatSystem();
        }
        if (add && (TextUtils.isEmpty(consultSystem) || TextUtils.equals(consultSystem, "7moorchat"))) {
            HashMap<String, String> visitUserNo = NorberexUtils.getVisitUserNo(this);
            IMChatManager.getInstance().getMsgUnReadCountFromService("YOUR_7MOOR_ACCESS_ID",
                    visitUserNo.get("userName"), visitUserNo.get("userId"), new IMChatManager.HttpUnReadListen() {

                        @Override
                        public void getUnRead(int acount) {
                            // Only a positive count updates the badges. Zero leaves them as they
                            // were, and failures while setting the text are swallowed.
                            if (acount > 0) {
                                try {
                                    mTxtKefumsgcount.setText(acount + "");
                                    mTxtKefumsgcount.setVisibility(View.VISIBLE);
                                    mTxtMKefumsgcount.setText(acount + "");
                                    mTxtMKefumsgcount.setVisibility(View.VISIBLE);
                                } catch (Exception e) {
                                }
                            }
                        }
                    });
        }
    }

}
