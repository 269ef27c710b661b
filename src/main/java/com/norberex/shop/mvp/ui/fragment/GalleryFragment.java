/*
 * Shows a product gallery: a row of seven category tabs, a search box and a two-column product
 * grid that pages through server listings, plus a filter header that only the first tab gets.
 * Every listing request goes through getData to the presenter, which answers through addData,
 * getError, getCartTotalSuccess and loadAssetSuccess. The current request URL is kept in mApi,
 * which several parts share. Retry reloads it, and addData inspects it to tell search results from
 * category results. initData builds the tables and adapters, then toGetData chooses between a
 * search term, a search URL and a tab index; outSearch lets other screens reroute the same way.
 * Filter taps edit mFilterList, after which makeUpUrl rebuilds the first tab's URL and reloads.
 */
package com.norberex.shop.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.maning.mndialoglibrary.MToast;
import com.norberex.shop.R;
import com.norberex.shop.app.AppData;
import com.norberex.shop.app.User;
import com.norberex.shop.di.component.DaggerGalleryComponent;
import com.norberex.shop.di.module.GalleryModule;
import com.norberex.shop.mvp.contract.GalleryContract;
import com.norberex.shop.mvp.model.api.Api;
import com.norberex.shop.mvp.model.bean.AssetBean;
import com.norberex.shop.mvp.model.bean.ClassifyBean;
import com.norberex.shop.mvp.model.bean.PagerBean;
import com.norberex.shop.mvp.model.bean.ProductsBean;
import com.norberex.shop.mvp.presenter.GalleryPresenter;
import com.norberex.shop.mvp.ui.activity.CommodityDetailsActivity;
import com.norberex.shop.mvp.ui.activity.ShoppingBagActivity;
import com.norberex.shop.mvp.ui.adapter.ClassifyAdapter;
import com.norberex.shop.mvp.ui.adapter.ClassifyRecommendAdapter;
import com.norberex.shop.utils.CalcUtils;
import com.norberex.shop.utils.NorberexUtils;
import com.norberex.shop.widget.CustomLoadMoreView;

import butterknife.BindView;
import butterknife.OnClick;
import ezy.ui.layout.LoadingLayout;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Serves both as the MVP view for GalleryPresenter and as the click listener for the filter header
 * views created in getHeaderView.
 */
public class GalleryFragment extends BaseFragment<GalleryPresenter> implements GalleryContract.View, View.OnClickListener {

    /**
     * Tab indices. Each value indexes mClassifyList, mApiList and mClassifyStrs, which are filled
     * in this same order, and onViewClicked maps each tab view to one of them.
     */
    public static final int EXTRA_RING = 0;//女戒
    public static final int EXTRA_MAN_RING = 1;//男戒
    public static final int EXTRA_RIGHTRING = 2;//对戒
    public static final int EXTRA_PENDANT = 3;//吊坠
    public static final int EXTRA_EARRINGS = 4;//耳饰
    public static final int EXTRA_GIA = 5;//裸钻
    public static final int EXTRA_BRACELET = 6;//手链

    @BindView(R.id.txtPosyRing)
    TextView mTxtPosyRing;
    @BindView(R.id.txtMaleRing)
    TextView mTxtMaleRing;
    @BindView(R.id.txtRightRing)
    TextView mTxtRightRing;
    @BindView(R.id.txtPendant)
    TextView mTxtPendant;
    @BindView(R.id.txtEarRing)
    TextView mTxtEarRing;
    @BindView(R.id.txtBareDrill)
    TextView mTxtBareDrill;
    @BindView(R.id.txtHandChain)
    TextView mTxtHandChain;
    @BindView(R.id.layoutShoppingCart)
    RelativeLayout mLayoutShoppingCart;
    @BindView(R.id.txtShoppingCartNumber)
    TextView mTxtShoppingCartNumber;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.emptyLayout)
    LinearLayout mEmptyLayout;
    @BindView(R.id.txtSearchContent)
    TextView mTxtSearchContent;
    @BindView(R.id.recommendRecyclerView)
    RecyclerView mRecommendRecyclerView;
    @BindView(R.id.imgSearch)
    ImageView mImgSearch;
    @BindView(R.id.txtSearch)
    EditText mTxtSearch;
    @BindView(R.id.layoutSearch)
    LinearLayout mLayoutSearch;
    @BindView(R.id.loadingLayout)
    LoadingLayout mLoadingLayout;

    private ClassifyAdapter mAdapter;
    private ClassifyRecommendAdapter mRecommendAdapter;

    /**
     * Index of the active tab, or -1 for none, so the first selectedClassify call is never skipped
     * by its same-tab check. Highlighting no tab in search mode does not change this value.
     */
    private int mSelectedClassify = -1;

    private List<TextView> mClassifyList;
    /**
     * Relative listing paths, one per tab index; selectedClassify prefixes Api.APP_DOMAIN to them.
     */
    private List<String> mApiList;
    /**
     * URL of the last listing request. The retry button reloads it, and addData checks it for the
     * search marker "n%2C" and for "gallery-28" to decide how to render a response.
     */
    private String mApi;
    /**
     * Paging info from the last non-empty response. Its next page feeds load-more, and its current
     * page decides whether results replace or extend the list.
     */
    private PagerBean mPagerBean;
    /**
     * Picked filter codes in the order they were chosen, never more than three and never
     * duplicated. Element i is shown by chip i of mFilterTxtList and mFilterLayoutList.
     */
    private List<String> mFilterList;
    /**
     * Server switch for recommendations in the category empty footer. Only the string "1" shows
     * them, and initData starts it at "1" until the asset reply replaces it.
     */
    private String mNormalnodatarec;

    /**
     * Exists only after getHeaderView has inflated the filter header.
     */
    private TextView mTxtCounts;//共几款宝贝
    /**
     * Filter header shown above the first tab's grid. getHeaderView builds it lazily, and
     * selectedClassify drops it when another tab is chosen, so the next build starts with fresh
     * views.
     */
    private View mHeaderView;
    private LinearLayout mLayoutSingleDrill;//单钻
    private ImageView mImgSingleDrill;
    private TextView mTxtSingleDrill;
    private LinearLayout mLayoutMultipleDrill;//多钻
    private ImageView mImgMultipleDrill;
    private TextView mTxtMultipleDrill;
    private LinearLayout mLayoutFourPaws;//四爪
    private ImageView mImgFourPaws;
    private TextView mTxtFourPaws;
    private LinearLayout mLayoutSixPaws;//六爪
    private ImageView mImgSixPaws;
    private TextView mTxtSixPaws;
    private LinearLayout mLayoutStraightArm;//直臂
    private ImageView mImgStraightArm;
    private TextView mTxtStraightArm;
    private LinearLayout mLayoutTorsiontArm;//扭臂
    private ImageView mImgTorsiontArm;
    private TextView mTxtTorsiontArm;
    private LinearLayout mLayoutGroupInsert;//群镶
    private ImageView mImgGroupInsert;
    private TextView mTxtGroupInsert;
    private LinearLayout mLayoutHeart;//心型
    private ImageView mImgHeart;
    private TextView mTxtHeart;

    /**
     * Three removable chips showing the picked filters, in mFilterList order.
     */
    private RelativeLayout mLayoutPitchOn1;
    private TextView mTxtPitchOn1;

    private RelativeLayout mLayoutPitchOn2;
    private TextView mTxtPitchOn2;

    private RelativeLayout mLayoutPitchOn3;
    private TextView mTxtPitchOn3;

    /**
     * Set by selectedClassify to the same number that appears in the active tab's gallery path.
     */
    private String mCid;//分类一级ID

    /**
     * Chip text views and chip layouts by slot, built in getHeaderView; makeUpUrl writes slot i
     * from element i of mFilterList.
     */
    private List<TextView> mFilterTxtList;
    private List<RelativeLayout> mFilterLayoutList;

    /**
     * Filter codes that makeUpUrl joins with underscores into the first tab's listing path. In
     * onClick, FILTER_SINGLEDRILL/FILTER_MULTIPLEDRILL, FILTER_FOURPAWS/FILTER_SIXPAWS and
     * FILTER_STRAIGHTARM/FILTER_TORSIONTARM are exclusive pairs, while FILTER_GROUPINSERT and
     * FILTER_HEART stand alone.
     */
    private static String FILTER_SINGLEDRILL = "8,225";//单钻
    private static String FILTER_MULTIPLEDRILL = "8,226";//多钻
    private static String FILTER_FOURPAWS = "6,219";//四爪
    private static String FILTER_SIXPAWS = "6,220";//六爪
    private static String FILTER_STRAIGHTARM = "7,223";//直臂
    private static String FILTER_TORSIONTARM = "7,224";//扭臂
    private static String FILTER_GROUPINSERT = "14,259";//群镶
    private static String FILTER_HEART = "15,261";//心形

    /**
     * Label of the active tab from mClassifyStrs, set in selectedClassify.
     */
    private String mSelectedClassifyTxt;

    /**
     * Intent extra keys read in initData: EXTRA_DATA carries a tab index, and the other two carry
     * a search URL path and a search term.
     */
    public static final String EXTRA_DATA = "data";
    public static final String EXTRA_SEARCH_URL = "searchUrl";
    public static final String EXTRA_SEARCH_CONTENT = "searchContent";
    private String searchUrl;
    /**
     * Tab labels in tab index order.
     */
    private String[] mClassifyStrs = {"女戒", "男戒", "对戒", "吊坠", "耳饰", "裸钻", "手链"};

    /**
     * Takes no arguments. What the fragment shows comes from the host activity's intent extras,
     * read in initData, or from a later outSearch call.
     */
    public static GalleryFragment newInstance() {
        GalleryFragment fragment = new GalleryFragment();
        return fragment;
    }

    /**
     * Builds the Dagger graph with this fragment passed to GalleryModule as the contract view,
     * then injects this fragment.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerGalleryComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .galleryModule(new GalleryModule(this))
                .build()
                .inject(this);
    }

    /**
     * Inflates fragment_gallery without attaching it, since the fragment framework attaches the
     * returned view itself.
     */
    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gallery, container, false);
    }

    /**
     * Runs once the views exist. It requests the asset settings, fills the tab and path tables,
     * and wires both grids, the search box and retry. Then it reads the host activity's intent
     * extras and hands them to toGetData.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // Recommendations are shown by default until loadAssetSuccess reads the server value.
        mNormalnodatarec = "1";
        mPresenter.getAsset();
        // Position i must match tab index i, because changeTopClassfiyType highlights by list
        // position. loadAssetSuccess, by contrast, hides tabs by each view's tag.
        mClassifyList = new ArrayList<>(7);
        mClassifyList.add(mTxtPosyRing);
        mClassifyList.add(mTxtMaleRing);
        mClassifyList.add(mTxtRightRing);
        mClassifyList.add(mTxtPendant);
        mClassifyList.add(mTxtEarRing);
        mClassifyList.add(mTxtBareDrill);
        mClassifyList.add(mTxtHandChain);

        // Same order as mClassifyList. The number after "gallery-" is the value selectedClassify
        // stores in mCid for that index.
        mApiList = new ArrayList<>(7);
        mApiList.add("/mobile/gallery-28--7--1--index.html?is_app");
        mApiList.add("/mobile/gallery-29--7--1--index.html?is_app");
        mApiList.add("/mobile/gallery-30--7--1--index.html?is_app");
        mApiList.add("/mobile/gallery-35--7--1--index.html?is_app");
        mApiList.add("/mobile/gallery-32--7--1--index.html?is_app");
        mApiList.add("/mobile/gallery-42--7--1--index.html?is_app");
        mApiList.add("/mobile/gallery-38--7--1--index.html?is_app");

        mFilterList = new ArrayList<>();

        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mRecyclerView.setNestedScrollingEnabled(false);
        mAdapter = new ClassifyAdapter(getActivity(), "", "");
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Each item reports its own span out of the two columns, so an item returning 2 takes a
        // full row.
        mAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int i) {
                return mAdapter.getData().get(i).getSpanSize();
            }
        });
        // Load-more requests the pager's next page URL. Before any non-empty response, mPagerBean
        // is null and the request is skipped.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (mPagerBean != null) {
                    getData(mPagerBean.getNextPage());
                }
            }
        }, mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
        // Slides the host activity's layout_rightbottom view 500 px to the right while the list is
        // moving and back when scrolling stops; state 0 is RecyclerView.SCROLL_STATE_IDLE.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == 0) {
                    getActivity().findViewById(R.id.layout_rightbottom).animate().translationX(0).setDuration(500).start();
                } else {
                    getActivity().findViewById(R.id.layout_rightbottom).animate().translationX(500).setDuration(500).start();
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                //商品详情
                String id = "";
                // Items of type 1 carry their goods id directly; any other type has its id taken
                // from its link by NorberexUtils.getProductId.
                if (mAdapter.getData().get(i).getItemType() == 1) {
                    id = mAdapter.getData().get(i).getGoodsId();
                } else {
                    id = NorberexUtils.getProductId(mAdapter.getData().get(i).getLink());
                }
                CommodityDetailsActivity.startActivity(getActivity().getApplicationContext(), id);
            }
        });

        mRecommendRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mRecommendRecyclerView.setNestedScrollingEnabled(false);
        mRecommendAdapter = new ClassifyRecommendAdapter(getActivity());
        mRecommendAdapter.setLoadMoreView(new CustomLoadMoreView());
        mRecommendRecyclerView.setAdapter(mRecommendAdapter);
        // These recommendation rows, shown when a search finds nothing, open product details by
        // goods id.
        mRecommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                //商品详情
                String id = mRecommendAdapter.getItem(i).getGoodsId();
                CommodityDetailsActivity.startActivity(getActivity().getApplicationContext(), id);
            }
        });

        mTxtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // The keyboard's search key builds a search URL from the typed text and loads it.
                // isSearch is set before the empty check, so even an empty submit makes the next
                // tap on the current tab reload.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    isSearch = true;
                    String content = mTxtSearch.getText().toString();
                    if (TextUtils.isEmpty(content)) {
                        MToast.makeTextShort(getActivity().getApplicationContext(), "请输入您要搜索的内容");
                        return true;
                    }
                    searchContent = content;
                    // -1 matches no tab position, so every tab is drawn unselected while search
                    // results show.
                    changeTopClassfiyType(-1);
                    try {
                        // The term is URL-encoded as UTF-8 and placed after the encoded comma
                        // marker "n%2C", which addData looks for. For "gold", the path becomes
                        // /mobile/gallery-index--n%2Cgold_-9-0-1-.html?is_app.
                        mApi = Api.APP_DOMAIN + "/mobile/gallery-index--n%2C"+ URLEncoder.encode(content, "UTF-8") +"_-9-0-1-.html?is_app";
                        getData(mApi);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                    //隐藏键盘
                    ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
                    return true;
                }

                return false;
            }
        });

        // Retry re-requests whatever mApi last held, so it repeats the failed search, tab or
        // filter request.
        mLoadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData(mApi);
            }
        });

        // Without extras, the first tab (index 0) is loaded.
        int selectClassify = 0;
        if (getActivity().getIntent().getExtras() != null) {
            selectClassify = getActivity().getIntent().getExtras().getInt(EXTRA_DATA, 0);
            // Missing extras default to empty strings, so toGetData falls through to the tab
            // index.
            searchContent = getActivity().getIntent().getExtras().getString(EXTRA_SEARCH_CONTENT,"");
            searchUrl = getActivity().getIntent().getExtras().getString(EXTRA_SEARCH_URL,"");
        }
        toGetData(selectClassify);
    }

    /**
     * 按搜索内容、搜索地址或分类加载数据
     *
     * @param selectClassify
     */
    private void toGetData(int selectClassify) {
        // A search term takes priority over a search URL, and a search URL over the tab index.
        // Both search branches clear the tab highlight and set isSearch, so picking the previously
        // active tab afterwards reloads it.
        if (!TextUtils.isEmpty(searchContent)){
            isSearch = true;
            // The term is also copied into the search box, then the same URL shape as the keyboard
            // search is used.
            mTxtSearch.setText(searchContent);
            changeTopClassfiyType(-1);
            try {
                mApi = Api.APP_DOMAIN + "/mobile/gallery-index--n%2C"+ URLEncoder.encode(searchContent, "UTF-8") +"_-9-0-1-.html?is_app";
                getData(mApi);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }else if (!TextUtils.isEmpty(searchUrl)){
            isSearch = true;
            // searchUrl is a path appended to Api.APP_DOMAIN; getData adds "?is_app" if the path
            // lacks "is_app".
            mApi = Api.APP_DOMAIN + searchUrl;
            changeTopClassfiyType(-1);
            getData(mApi);
        }else{
            selectedClassify(selectClassify);
        }
    }


    /**
     * 其它页面传递过来 EXTRA_DATA，EXTRA_SEARCH_URL，EXTRA_SEARCH_CONTENT使用
     *
     * @param selectClassify
     *
     * EXTRA_SEARCH_URL，EXTRA_SEARCH_CONTENT，如果不需要，传null
     */
    public void outSearch(int selectClassify,String searchUrl,String searchContent) {
        // Only a negative index is replaced, by 0. Callers must otherwise pass 0 to 6 when no
        // search is given, as selectedClassify indexes its tables with it. A null searchUrl is
        // accepted because toGetData tests it with TextUtils.isEmpty.
        if (selectClassify < 0)
            selectClassify = 0;
        if (null == searchContent)
            searchContent = "";

        // Stored as fields so toGetData can use them, and so addData can quote searchContent when
        // a search is empty.
        this.searchContent = searchContent;
        this.searchUrl = searchUrl;

        toGetData(selectClassify);
    }
    /**
     * Last search term; addData quotes it when a search returns no products.
     */
    private String searchContent = "";
    /**
     * True while the list shows search results. It lets selectedClassify reload a tab even when
     * that tab is already selected.
     */
    private boolean isSearch = false;

    /**
     * Refreshes the cart badge on every resume. Logged-in users get a server count, and for others
     * the badge is hidden by passing null.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (User.getInstance().isLogin()) {
            if (mPresenter != null) {
                mPresenter.getCartTotal();
            }
        } else {
            getCartTotalSuccess(null);
        }
    }

    /**
     * Renders one listing response. Footers are removed first so that an earlier empty-state
     * footer does not remain under new results.
     */
    @Override
    public void addData(ClassifyBean classifyBean) {
        mAdapter.removeAllFooterView();
        // On an empty result, a search (URL holding "n%2C") hides the grid and shows the separate
        // empty layout with recommendations. A category keeps the grid and gets an empty footer
        // instead. In both cases the grid data is cleared.
        if (classifyBean.getProducts() == null || classifyBean.getProducts().size() == 0) {
            if (mApi.contains("n%2C")) {//搜索无结果时
                mRecyclerView.setVisibility(View.GONE);
                mEmptyLayout.setVisibility(View.VISIBLE);
                mTxtSearchContent.setText("“" + searchContent + "”");
                mRecommendAdapter.setNewData(classifyBean.getRecommendata().getLst());
            } else {//无对应的产品时
                mRecyclerView.setVisibility(View.VISIBLE);
                mEmptyLayout.setVisibility(View.GONE);

                normalEmptyView(classifyBean.getRecommendata().getLst());
            }
            mAdapter.setNewData(null);
            // mTxtCounts belongs to the filter header, which only exists on the "gallery-28" tab
            // and its filtered URLs.
            if (mApi.contains("gallery-28")) {
                mTxtCounts.setText("共0款");
            }
            // The loading layout returns to content even when nothing was found.
            mLoadingLayout.showContent();
            return;
        }

        mRecyclerView.setVisibility(View.VISIBLE);
        mEmptyLayout.setVisibility(View.GONE);
        // Stored before the paging decisions below; a null pager is treated as both the first and
        // the last page.
        mPagerBean = classifyBean.getPager();
        if (classifyBean.getPager() != null) {
            if (mApi.contains("gallery-28")) {
                mTxtCounts.setText("共" + classifyBean.getPager().getSearchtotal() + "款");
            }
        }
        // Up to two ad items are merged into the products. With more than six products, the first
        // ad goes in at index 6 and the second, if present, at the end: 10 products and 2 ads put
        // ad one at position 6 and ad two at position 11. With six or fewer products, only the
        // first ad is appended.
        if (classifyBean.getGoodslstadv() != null && classifyBean.getGoodslstadv().size() > 0) {
            if (classifyBean.getProducts().size() > 6) {
                classifyBean.getProducts().add(6, classifyBean.getGoodslstadv().get(0));
                if (classifyBean.getGoodslstadv().size() > 1) {
                    classifyBean.getProducts().add(classifyBean.getProducts().size(), classifyBean.getGoodslstadv().get(1));
                }
            } else {
                classifyBean.getProducts().add(classifyBean.getProducts().size(), classifyBean.getGoodslstadv().get(0));
            }
        }

        // Page 1 replaces the list and scrolls to the top; later pages from load-more are
        // appended.
        if (mPagerBean == null || mPagerBean.getCurrent() == 1) {
            mAdapter.setNewData(classifyBean.getProducts());
            mRecyclerView.scrollToPosition(0);
        } else {
            mAdapter.addData(classifyBean.getProducts());
        }
        // An empty next-page link ends loading. Otherwise the adapter may request the next page
        // again.
        if (mPagerBean == null || TextUtils.isEmpty(mPagerBean.getNextPage())) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
        // Search results never show the filter header.
        if (mApi.contains("n%2C")) {//搜索结果
            mAdapter.removeAllHeaderView();
        }

        mLoadingLayout.showContent();

        // Clears the recommendation list that only the empty-search layout uses.
        mRecommendAdapter.setNewData(null);
    }


    /**
     * Shows the server message as a toast when there is one, then switches the loading layout to
     * its error state, whose retry button reloads mApi.
     */
    @Override
    public void getError(String message) {
        if (!TextUtils.isEmpty(message)) {
            MToast.makeTextShort(getActivity(), message);
        }
        mLoadingLayout.showError();
    }

    @Override
    public void getCartTotalSuccess(Map<String, Object> datas) {
        // A null map hides the badge. So do a count of zero or less and any exception while
        // reading "cartNum", including a missing key, whose null value throws on toString.
        if (datas == null) {
            mTxtShoppingCartNumber.setVisibility(View.GONE);
        } else {
            try {
                int number = CalcUtils.formatonlyInt(datas.get("cartNum").toString());
                if (number > 0) {
                    mTxtShoppingCartNumber.setText(String.valueOf(number));
                    mTxtShoppingCartNumber.setVisibility(View.VISIBLE);
                } else {
                    mTxtShoppingCartNumber.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                mTxtShoppingCartNumber.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Applies app-wide settings from the asset reply. It stores them via NorberexUtils.setAppData,
     * may hide tabs, and passes the activity and watermark icons to the product adapter.
     */
    @Override
    public void loadAssetSuccess(AssetBean assetBean) {
        //请求成功
        if (assetBean != null) {
            NorberexUtils.setAppData(assetBean);
            if (assetBean.getHideCat() != null) {
                // Any exception in this block is swallowed, leaving tab visibility as it was and
                // any value already read in place.
                try{
                    // Becomes null when the key is absent, which makes normalEmptyView hide
                    // recommendations.
                    mNormalnodatarec = assetBean.getHideCat().get("normalnodatarec");
                    String hidecid = assetBean.getHideCat().get("hidecid");
                    if (hidecid!=null&&!hidecid.equals("")){
                        String mychannelname = AppData.getInstance()
                                .getmChannelName();
                        //判断渠道，如果未配置渠道或匹配渠道，则将分类隐藏
                        boolean isHide = true;
                        // With no channel value, with "all", or with an exact match to the app
                        // channel, the tabs are hidden. Otherwise the comma list is searched:
                        // "a,b" with app channel "b" hides them.
                        String canalras = assetBean.getHideCat().get("channel");
                        if (canalras!=null&&!canalras.equals("")) {
                            if (canalras.equals("all")||canalras.equals(mychannelname)) {
                                isHide = true;
                            } else {
                                List<String> canalrasList=Arrays.asList(canalras.split(","));
                                isHide = canalrasList.contains(mychannelname);
                            }
                        }
                        if (isHide){
                            // Every tab is re-evaluated. A tab whose view tag is listed is hidden,
                            // and any other tab is made visible again.
                            List<String> hidecidList=Arrays.asList(hidecid.split(","));
                            for (TextView tv:mClassifyList) {
                                if (hidecidList.contains(tv.getTag().toString())){//如果远程隐藏列表包含要正常显示的分类ID，则该隐藏
                                    tv.setVisibility(View.GONE);
                                }else{
                                    tv.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                }catch (Exception e){

                }
            }
            //显示活动，则设置mIcon图
            if (assetBean.getGoodsActivityIconState().equals("on")) {
                // The icon is set only when the state is exactly "on"; any other value leaves the
                // adapter's current icon.
                mAdapter.setmIcon(assetBean.getGoodsActivityIcon());
            }
            //水纹图片修改
            if (!TextUtils.isEmpty(assetBean.getGoodsActivityBIcon()))
            {
                mAdapter.setmWateIcon(assetBean.getGoodsActivityBIcon());
            }
        }
    }

    /**
     * Single entry point for listing requests. It does nothing before injection or before initData
     * creates mAdapter, so earlier calls are dropped. Each request also re-fetches the asset
     * settings.
     */
    private void getData(String api) {
        if (mPresenter == null) {
            return;
        }
        if (mAdapter == null) {
            return;
        }
        // Adds the app flag when it is missing, so "/mobile/x.html" becomes
        // "/mobile/x.html?is_app". An empty api passes through unchanged.
        if (!TextUtils.isEmpty(api) && !api.contains("is_app")) {
            api = api + "?is_app";
        }
        mPresenter.getClassifyList(api);
        mPresenter.getAsset();
    }

    @OnClick({R.id.layoutShoppingCart,
            R.id.txtPosyRing,
            R.id.txtMaleRing,
            R.id.txtRightRing,
            R.id.txtPendant,
            R.id.txtEarRing,
            R.id.txtBareDrill,
            R.id.txtHandChain})
    public void onViewClicked(View view) {
        // The cart opens the shopping bag, and each tab view maps to its tab index constant.
        switch (view.getId()) {
            case R.id.layoutShoppingCart:
                ShoppingBagActivity.startActivity(getActivity());
                break;

            case R.id.txtPosyRing:
                selectedClassify(EXTRA_RING);
                break;

            case R.id.txtMaleRing:
                selectedClassify(EXTRA_MAN_RING);
                break;

            case R.id.txtRightRing:
                selectedClassify(EXTRA_RIGHTRING);
                break;
            case R.id.txtPendant:
                selectedClassify(EXTRA_PENDANT);
                break;
            case R.id.txtEarRing:
                selectedClassify(EXTRA_EARRINGS);
                break;
            case R.id.txtBareDrill:
                selectedClassify(EXTRA_GIA);
                break;
            case R.id.txtHandChain:
                selectedClassify(EXTRA_BRACELET);
                break;
            default:
                break;
        }
    }

    /**
     * 选择分类
     *
     * @param index
     */
    private void selectedClassify(int index) {
        //选择分类后，设置搜索框为空
        mTxtSearch.setText("");

        // Tapping the active tab again is ignored unless search results are showing. The search
        // box is cleared before this check, so even an ignored tap empties it.
        if (mSelectedClassify == index && isSearch == false) {
            return;
        }
        //设置搜索关闭
        isSearch = false;

        mSelectedClassify = index;
        // Only the first tab gets the filter header, and the header count check stops it being
        // added twice. Other tabs drop the header view and clear the filters, so returning to the
        // first tab builds a fresh, unfiltered header.
        if (mSelectedClassify == EXTRA_RING) {//女戒
            if (mAdapter.getHeaderLayoutCount() == 0) {
                //添加头部筛选
                mAdapter.addHeaderView(getHeaderView());
            }
        } else {
            mHeaderView = null;
            mFilterList.clear();
            mAdapter.removeAllHeaderView();
        }

        changeTopClassfiyType(index);

        // index must be 0 to 6 here; mApiList.get and mClassifyStrs throw outside that range.
        mApi = Api.APP_DOMAIN + mApiList.get(index);
        getData(mApi);

        // Assigned after the request is sent. The switch yields the same number as the tab's path
        // in mApiList; for example, index 3 gives "35".
        mCid = null;
        mSelectedClassifyTxt = mClassifyStrs[index];
        switch (index) {
            case EXTRA_RING:
                mCid = "28";
                break;
            case EXTRA_MAN_RING:
                mCid = "29";
                break;
            case EXTRA_RIGHTRING:
                mCid = "30";
                break;
            case EXTRA_PENDANT:
                mCid = "35";
                break;
            case EXTRA_EARRINGS:
                mCid = "32";
                break;
            case EXTRA_GIA:
                mCid = "42";
                break;
            case EXTRA_BRACELET:
                mCid = "38";
                break;
            default:
                break;
        }
    }

    /**
     * 切换头部分类
     *
     * @param index
     */
    private void changeTopClassfiyType(int index) {
        // Highlights the tab at position index with the lower-border background and accent color,
        // and resets all the others; -1 resets every tab.
        for (TextView txt : mClassifyList) {
            if (mClassifyList.indexOf(txt) == index) {
                txt.setBackground(getResources().getDrawable(R.drawable.layout_list_classify_lower_border));
                txt.setTextColor(getResources().getColor(R.color.color_B5A180));
            } else {
                txt.setBackground(null);
                txt.setTextColor(getResources().getColor(R.color.color_FFFFFF));
            }
        }
    }

    /**
     * Handles the filter header. Tapping a filter toggles it, and adding is refused with a toast
     * when three are already picked. The cap is checked before an exclusive partner is removed, so
     * with three filters set, even a swap within a pair is refused.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layoutSingleDrill:
                if (mFilterList.contains(FILTER_SINGLEDRILL)) {
                    mFilterList.remove(FILTER_SINGLEDRILL);
                } else {
                    if (mFilterList.size() == 3) {
                        MToast.makeTextShort(getActivity(), getResources().getString(R.string.filter_hint));
                        return;
                    } else {
                        // The partner is removed and the new code appended at the end:
                        // [FILTER_MULTIPLEDRILL, FILTER_FOURPAWS] becomes [FILTER_FOURPAWS,
                        // FILTER_SINGLEDRILL].
                        if (mFilterList.contains(FILTER_MULTIPLEDRILL)) {
                            mFilterList.remove(FILTER_MULTIPLEDRILL);
                        }
                        mFilterList.add(FILTER_SINGLEDRILL);
                    }
                }

                mImgSingleDrill.setBackgroundResource(mFilterList.contains(FILTER_SINGLEDRILL) ? R.mipmap.dan_zuan_s : R.mipmap.dan_zuan);
                mTxtSingleDrill.setTextColor(mFilterList.contains(FILTER_SINGLEDRILL) ? getResources().getColor(R.color.color_B5A180) : getResources().getColor(R.color.color_7c7c7c));

                // The partner is always drawn unselected, since it is never left in the list after
                // this case.
                mImgMultipleDrill.setBackgroundResource(R.mipmap.duo_zuan);
                mTxtMultipleDrill.setTextColor(getResources().getColor(R.color.color_7c7c7c));

                makeUpUrl();
                break;
            case R.id.layoutMultipleDrill:
                if (mFilterList.contains(FILTER_MULTIPLEDRILL)) {
                    mFilterList.remove(FILTER_MULTIPLEDRILL);
                } else {
                    if (mFilterList.size() == 3) {
                        MToast.makeTextShort(getActivity(), getResources().getString(R.string.filter_hint));
                        return;
                    } else {
                        if (mFilterList.contains(FILTER_SINGLEDRILL)) {
                            mFilterList.remove(FILTER_SINGLEDRILL);
                        }
                        mFilterList.add(FILTER_MULTIPLEDRILL);
                    }
                }

                mImgMultipleDrill.setBackgroundResource(mFilterList.contains(FILTER_MULTIPLEDRILL) ? R.mipmap.duo_zuan_s : R.mipmap.duo_zuan);
                mTxtMultipleDrill.setTextColor(mFilterList.contains(FILTER_MULTIPLEDRILL) ? getResources().getColor(R.color.color_B5A180) : getResources().getColor(R.color.color_7c7c7c));

                mImgSingleDrill.setBackgroundResource(R.mipmap.dan_zuan);
                mTxtSingleDrill.setTextColor(getResources().getColor(R.color.color_7c7c7c));

                makeUpUrl();
                break;
            // Same pattern as the drill pair, with FILTER_FOURPAWS and FILTER_SIXPAWS as the
            // exclusive pair.
            case R.id.layoutFourPaws:
                if (mFilterList.contains(FILTER_FOURPAWS)) {
                    mFilterList.remove(FILTER_FOURPAWS);
                } else {
                    if (mFilterList.size() == 3) {
                        MToast.makeTextShort(getActivity(), getResources().getString(R.string.filter_hint));
                        return;
                    } else {
                        if (mFilterList.contains(FILTER_SIXPAWS)) {
                            mFilterList.remove(FILTER_SIXPAWS);
                        }
                        mFilterList.add(FILTER_FOURPAWS);
                    }
                }

                mImgFourPaws.setBackgroundResource(mFilterList.contains(FILTER_FOURPAWS) ? R.mipmap.si_zhua_s : R.mipmap.si_zhua);
                mTxtFourPaws.setTextColor(mFilterList.contains(FILTER_FOURPAWS) ? getResources().getColor(R.color.color_B5A180) : getResources().getColor(R.color.color_7c7c7c));

                mImgSixPaws.setBackgroundResource(R.mipmap.liu_zhua);
                mTxtSixPaws.setTextColor(getResources().getColor(R.color.color_7c7c7c));

                makeUpUrl();
                break;
            case R.id.layoutSixPaws:
                if (mFilterList.contains(FILTER_SIXPAWS)) {
                    mFilterList.remove(FILTER_SIXPAWS);
                } else {
                    if (mFilterList.size() == 3) {
                        MToast.makeTextShort(getActivity(), getResources().getString(R.string.filter_hint));
                        return;
                    } else {
                        if (mFilterList.contains(FILTER_FOURPAWS)) {
                            mFilterList.remove(FILTER_FOURPAWS);
                        }
                        mFilterList.add(FILTER_SIXPAWS);
                    }
                }

                mImgSixPaws.setBackgroundResource(mFilterList.contains(FILTER_SIXPAWS) ? R.mipmap.liu_zhua_s : R.mipmap.liu_zhua);
                mTxtSixPaws.setTextColor(mFilterList.contains(FILTER_SIXPAWS) ? getResources().getColor(R.color.color_B5A180) : getResources().getColor(R.color.color_7c7c7c));

                mImgFourPaws.setBackgroundResource(R.mipmap.si_zhua);
                mTxtFourPaws.setTextColor(getResources().getColor(R.color.color_7c7c7c));

                makeUpUrl();
                break;
            // Same pattern again, with FILTER_STRAIGHTARM and FILTER_TORSIONTARM as the exclusive
            // pair.
            case R.id.layoutStraightArm:
                if (mFilterList.contains(FILTER_STRAIGHTARM)) {
                    mFilterList.remove(FILTER_STRAIGHTARM);
                } else {
                    if (mFilterList.size() == 3) {
                        MToast.makeTextShort(getActivity(), getResources().getString(R.string.filter_hint));
                        return;
                    } else {
                        if (mFilterList.contains(FILTER_TORSIONTARM)) {
                            mFilterList.remove(FILTER_TORSIONTARM);
                        }
                        mFilterList.add(FILTER_STRAIGHTARM);
                    }
                }

                mImgStraightArm.setBackgroundResource(mFilterList.contains(FILTER_STRAIGHTARM) ? R.mipmap.zhi_bi_s : R.mipmap.zhi_bi);
                mTxtStraightArm.setTextColor(mFilterList.contains(FILTER_STRAIGHTARM) ? getResources().getColor(R.color.color_B5A180) : getResources().getColor(R.color.color_7c7c7c));

                mImgTorsiontArm.setBackgroundResource(R.mipmap.niu_bi);
                mTxtTorsiontArm.setTextColor(getResources().getColor(R.color.color_7c7c7c));

                makeUpUrl();
                break;
            case R.id.layoutTorsiontArm:
                if (mFilterList.contains(FILTER_TORSIONTARM)) {
                    mFilterList.remove(FILTER_TORSIONTARM);
                } else {
                    if (mFilterList.size() == 3) {
                        MToast.makeTextShort(getActivity(), getResources().getString(R.string.filter_hint));
                        return;
                    } else {
                        if (mFilterList.contains(FILTER_STRAIGHTARM)) {
                            mFilterList.remove(FILTER_STRAIGHTARM);
                        }
                        mFilterList.add(FILTER_TORSIONTARM);
                    }
                }

                mImgTorsiontArm.setBackgroundResource(mFilterList.contains(FILTER_TORSIONTARM) ? R.mipmap.niu_bi_s : R.mipmap.niu_bi);
                mTxtTorsiontArm.setTextColor(mFilterList.contains(FILTER_TORSIONTARM) ? getResources().getColor(R.color.color_B5A180) : getResources().getColor(R.color.color_7c7c7c));

                mImgStraightArm.setBackgroundResource(R.mipmap.zhi_bi);
                mTxtStraightArm.setTextColor(getResources().getColor(R.color.color_7c7c7c));

                makeUpUrl();
                break;
            // FILTER_GROUPINSERT has no partner, so only the three-filter cap applies;
            // FILTER_HEART below works the same way.
            case R.id.layoutGroupInsert:
                if (mFilterList.contains(FILTER_GROUPINSERT)) {
                    mFilterList.remove(FILTER_GROUPINSERT);
                } else {
                    if (mFilterList.size() == 3) {
                        MToast.makeTextShort(getActivity(), getResources().getString(R.string.filter_hint));
                        return;
                    } else {
                        mFilterList.add(FILTER_GROUPINSERT);
                    }
                }

                mImgGroupInsert.setBackgroundResource(mFilterList.contains(FILTER_GROUPINSERT) ? R.mipmap.qun_xiang_s : R.mipmap.qun_xiang);
                mTxtGroupInsert.setTextColor(mFilterList.contains(FILTER_GROUPINSERT) ? getResources().getColor(R.color.color_B5A180) : getResources().getColor(R.color.color_7c7c7c));

                makeUpUrl();
                break;
            case R.id.layoutHeart:
                if (mFilterList.contains(FILTER_HEART)) {
                    mFilterList.remove(FILTER_HEART);
                } else {
                    if (mFilterList.size() == 3) {
                        MToast.makeTextShort(getActivity(), getResources().getString(R.string.filter_hint));
                        return;
                    } else {
                        mFilterList.add(FILTER_HEART);
                    }
                }

                mImgHeart.setBackgroundResource(mFilterList.contains(FILTER_HEART) ? R.mipmap.xin_xing_s : R.mipmap.xin_xing);
                mTxtHeart.setTextColor(mFilterList.contains(FILTER_HEART) ? getResources().getColor(R.color.color_B5A180) : getResources().getColor(R.color.color_7c7c7c));

                makeUpUrl();
                break;
            // Chip slot i always shows element i of mFilterList. The code is read for
            // unSelectFilter before it is removed, and makeUpUrl then shifts the remaining chips
            // left and reloads.
            case R.id.layoutPitchOn1:
                unSelectFilter(mFilterList.get(0));
                mFilterList.remove(0);
                makeUpUrl();
                break;
            case R.id.layoutPitchOn2:
                unSelectFilter(mFilterList.get(1));
                mFilterList.remove(1);
                makeUpUrl();
                break;
            case R.id.layoutPitchOn3:
                unSelectFilter(mFilterList.get(2));
                mFilterList.remove(2);
                makeUpUrl();
                break;
            default:
                break;
        }
    }

    /**
     * 女戒注留属性
     *
     * @return view
     */
    private View getHeaderView() {
        // Inflated once and cached in mHeaderView. When selectedClassify sets the cache to null,
        // the next call inflates new views, so every filter icon returns to its layout default.
        if (mHeaderView == null) {
            mHeaderView = LayoutInflater.from(getActivity()).inflate(R.layout.include_classify_header, mRecyclerView, false);
            mLayoutSingleDrill = mHeaderView.findViewById(R.id.layoutSingleDrill);
            mImgSingleDrill = mHeaderView.findViewById(R.id.imgSingleDrill);
            mTxtSingleDrill = mHeaderView.findViewById(R.id.txtSingleDrill);

            mLayoutMultipleDrill = mHeaderView.findViewById(R.id.layoutMultipleDrill);
            mImgMultipleDrill = mHeaderView.findViewById(R.id.imgMultipleDrill);
            mTxtMultipleDrill = mHeaderView.findViewById(R.id.txtMultipleDrill);

            mLayoutFourPaws = mHeaderView.findViewById(R.id.layoutFourPaws);
            mImgFourPaws = mHeaderView.findViewById(R.id.imgFourPaws);
            mTxtFourPaws = mHeaderView.findViewById(R.id.txtFourPaws);

            mLayoutSixPaws = mHeaderView.findViewById(R.id.layoutSixPaws);
            mImgSixPaws = mHeaderView.findViewById(R.id.imgSixPaws);
            mTxtSixPaws = mHeaderView.findViewById(R.id.txtSixPaws);

            mLayoutStraightArm = mHeaderView.findViewById(R.id.layoutStraightArm);
            mImgStraightArm = mHeaderView.findViewById(R.id.imgStraightArm);
            mTxtStraightArm = mHeaderView.findViewById(R.id.txtStraightArm);

            mLayoutTorsiontArm = mHeaderView.findViewById(R.id.layoutTorsiontArm);
            mImgTorsiontArm = mHeaderView.findViewById(R.id.imgTorsiontArm);
            mTxtTorsiontArm = mHeaderView.findViewById(R.id.txtTorsiontArm);

            mLayoutGroupInsert = mHeaderView.findViewById(R.id.layoutGroupInsert);
            mImgGroupInsert = mHeaderView.findViewById(R.id.imgGroupInsert);
            mTxtGroupInsert = mHeaderView.findViewById(R.id.txtGroupInsert);

            mLayoutHeart = mHeaderView.findViewById(R.id.layoutHeart);
            mImgHeart = mHeaderView.findViewById(R.id.imgHeart);
            mTxtHeart = mHeaderView.findViewById(R.id.txtHeart);

            mLayoutPitchOn1 = mHeaderView.findViewById(R.id.layoutPitchOn1);
            mLayoutPitchOn2 = mHeaderView.findViewById(R.id.layoutPitchOn2);
            mLayoutPitchOn3 = mHeaderView.findViewById(R.id.layoutPitchOn3);

            mTxtPitchOn1 = mHeaderView.findViewById(R.id.txtPitchOn1);
            mTxtPitchOn2 = mHeaderView.findViewById(R.id.txtPitchOn2);
            mTxtPitchOn3 = mHeaderView.findViewById(R.id.txtPitchOn3);

            // Product count label, updated by addData on first-tab listings.
            mTxtCounts = mHeaderView.findViewById(R.id.txtCounts);
            mFilterTxtList = new ArrayList<>(3);
            mFilterTxtList.add(mTxtPitchOn1);
            mFilterTxtList.add(mTxtPitchOn2);
            mFilterTxtList.add(mTxtPitchOn3);

            mFilterLayoutList = new ArrayList<>(3);
            mFilterLayoutList.add(mLayoutPitchOn1);
            mFilterLayoutList.add(mLayoutPitchOn2);
            mFilterLayoutList.add(mLayoutPitchOn3);

            // Every filter and chip reports to this fragment's onClick.
            mLayoutSingleDrill.setOnClickListener(this);
            mLayoutMultipleDrill.setOnClickListener(this);
            mLayoutFourPaws.setOnClickListener(this);
            mLayoutSixPaws.setOnClickListener(this);
            mLayoutStraightArm.setOnClickListener(this);
            mLayoutTorsiontArm.setOnClickListener(this);
            mLayoutGroupInsert.setOnClickListener(this);
            mLayoutHeart.setOnClickListener(this);
            mLayoutPitchOn1.setOnClickListener(this);
            mLayoutPitchOn2.setOnClickListener(this);
            mLayoutPitchOn3.setOnClickListener(this);
        }
        return mHeaderView;
    }

    /**
     * 空数据底部
     */
    private void normalEmptyView(List<ProductsBean> l) {
        // A new footer is inflated on each call. addData removes all footers before calling this,
        // so footers do not stack.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_classify_empty, mRecyclerView, false);

        RecyclerView erecommendRecyclerView = emptyView.findViewById(R.id.erecommendRecyclerView);
        LinearLayout rec = emptyView.findViewById(R.id.recTitle);
        // Recommendations show only when the server value is exactly "1". Otherwise the title and
        // the list are hidden and only the rest of the footer shows.
        if ("1".equals(mNormalnodatarec)) {
            rec.setVisibility(View.VISIBLE);
            erecommendRecyclerView.setVisibility(View.VISIBLE);
            erecommendRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            erecommendRecyclerView.setNestedScrollingEnabled(false);
            ClassifyRecommendAdapter meRecommendAdapter = new ClassifyRecommendAdapter(getActivity());
            meRecommendAdapter.setLoadMoreView(new CustomLoadMoreView());
            erecommendRecyclerView.setAdapter(meRecommendAdapter);
            // Clicks open product details by goods id, as in the main recommendation list.
            meRecommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                    //商品详情
                    String id = meRecommendAdapter.getItem(i).getGoodsId();
                    CommodityDetailsActivity.startActivity(getActivity().getApplicationContext(), id);
                }
            });
            meRecommendAdapter.setNewData(l);
        } else {
            rec.setVisibility(View.GONE);
            erecommendRecyclerView.setVisibility(View.GONE);
        }

        mAdapter.setFooterView(emptyView);
    }

    /**
     * 筛选条件拼接URL参数
     */
    private void makeUpUrl() {
        // Appends each filter followed by "_" and labels chip i, then shows exactly as many chips
        // as there are filters.
        StringBuffer buffer = new StringBuffer();
        for (String filter : mFilterList) {
            buffer.append(filter + "_");
            // indexOf finds the right slot because the list never holds duplicates.
            mFilterTxtList.get(mFilterList.indexOf(filter)).setText(getFilterString(filter));
        }

        for (int i = 0; i < 3; i++) {
            if (i < mFilterList.size()) {
                mFilterLayoutList.get(i).setVisibility(View.VISIBLE);
            } else {
                mFilterLayoutList.get(i).setVisibility(View.GONE);
            }
        }

        // Drops the final underscore and places the codes after "gallery-28-":
        // [FILTER_SINGLEDRILL, FILTER_FOURPAWS] gives
        // /mobile/gallery-28-8,225_6,219--7--1--index.html?is_app. With no filters, the plain
        // first-tab path is used.
        if (buffer.length() > 0) {
            mApi = Api.APP_DOMAIN + "/mobile/gallery-28-" + buffer.substring(0, buffer.length() - 1) + "--7--1--index.html?is_app";
        } else {
            mApi = Api.APP_DOMAIN + "/mobile/gallery-28--7--1--index.html?is_app";
        }

        getData(mApi);
    }

    /**
     * 筛选条件的字符串
     *
     * @param type
     * @return
     */
    private String getFilterString(String type) {
        // Maps a filter code to its chip label; an unknown code gives an empty string.
        if (type.equals(FILTER_SINGLEDRILL)) {//单钻
            return getString(R.string.single_drill);
        } else if (type.equals(FILTER_MULTIPLEDRILL)) {//多钻
            return getString(R.string.multiple_drill);
        } else if (type.equals(FILTER_FOURPAWS)) {//四爪
            return getString(R.string.four_paws);
        } else if (type.equals(FILTER_SIXPAWS)) {//六爪
            return getString(R.string.six_paws);
        } else if (type.equals(FILTER_STRAIGHTARM)) {//直臂
            return getString(R.string.straight_arm);
        } else if (type.equals(FILTER_TORSIONTARM)) {//扭臂
            return getString(R.string.torsion_arm);
        } else if (type.equals(FILTER_GROUPINSERT)) {//群镶
            return getString(R.string.group_insert);
        } else if (type.equals(FILTER_HEART)) {//心型
            return getString(R.string.heart);
        }
        return "";
    }

    /**
     * 删除筛选功能 UI展示
     *
     * @param type
     */
    private void unSelectFilter(String type) {
        // Resets one filter's icon and text to the unselected look, while the caller removes the
        // code from mFilterList. An unknown code changes nothing.
        if (type.equals(FILTER_SINGLEDRILL)) {//单钻
            mImgSingleDrill.setBackgroundResource(R.mipmap.dan_zuan);
            mTxtSingleDrill.setTextColor(getResources().getColor(R.color.color_7c7c7c));
        } else if (type.equals(FILTER_MULTIPLEDRILL)) {//多钻
            mImgMultipleDrill.setBackgroundResource(R.mipmap.duo_zuan);
            mTxtMultipleDrill.setTextColor(getResources().getColor(R.color.color_7c7c7c));
        } else if (type.equals(FILTER_FOURPAWS)) {//四爪
            mImgFourPaws.setBackgroundResource(R.mipmap.si_zhua);
            mTxtFourPaws.setTextColor(getResources().getColor(R.color.color_7c7c7c));
        } else if (type.equals(FILTER_SIXPAWS)) {//六爪
            mImgSixPaws.setBackgroundResource(R.mipmap.liu_zhua);
            mTxtSixPaws.setTextColor(getResources().getColor(R.color.color_7c7c7c));
        } else if (type.equals(FILTER_STRAIGHTARM)) {//直臂
            mImgStraightArm.setBackgroundResource(R.mipmap.zhi_bi);
            mTxtStraightArm.setTextColor(getResources().getColor(R.color.color_7c7c7c));
        } else if (type.equals(FILTER_TORSIONTARM)) {//扭臂
            mImgTorsiontArm.setBackgroundResource(R.mipmap.niu_bi);
            mTxtTorsiontArm.setTextColor(getResources().getColor(R.color.color_7c7c7c));
        } else if (type.equals(FILTER_GROUPINSERT)) {//群镶
            mImgGroupInsert.setBackgroundResource(R.mipmap.qun_xiang);
            mTxtGroupInsert.setTextColor(getResources().getColor(R.color.color_7c7c7c));
        } else if (type.equals(FILTER_HEART)) {//心型
            mImgHeart.setBackgroundResource(R.mipmap.xin_xing);
            mTxtHeart.setTextColor(getResources().getColor(R.color.color_7c7c7c));
        }
    }


    /**
     * These contract callbacks are left empty; loading and error states are shown through
     * mLoadingLayout in addData and getError.
     */
    @Override
    public void setData(@Nullable Object data) {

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
}
