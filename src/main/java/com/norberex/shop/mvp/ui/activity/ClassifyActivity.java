/*
 * Shows a two-column product grid for one of seven fixed category tabs or for a typed search, with
 * paging, ads and empty-result recommendations. Tab taps and searches build a list URL into mApi,
 * and getData asks the presenter for it. Replies come back through addData, which fills or appends
 * the grid; paging follows the pager's next-page URL. On start, getAsset is requested before the
 * first tab loads. loadAssetSuccess can later hide tabs and set icons and the empty-result
 * recommendation flag. Each resume refreshes the cart badge for a logged-in user.
 */
package com.norberex.shop.mvp.ui.activity;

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
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.maning.mndialoglibrary.MProgressDialog;
import com.maning.mndialoglibrary.MToast;
import com.norberex.shop.R;
import com.norberex.shop.app.AppData;
import com.norberex.shop.app.User;
import com.norberex.shop.di.component.DaggerClassifyComponent;
import com.norberex.shop.di.module.ClassifyModule;
import com.norberex.shop.mvp.contract.ClassifyContract;
import com.norberex.shop.mvp.model.api.Api;
import com.norberex.shop.mvp.model.bean.AssetBean;
import com.norberex.shop.mvp.model.bean.CartBean;
import com.norberex.shop.mvp.model.bean.ClassifyBean;
import com.norberex.shop.mvp.model.bean.PagerBean;
import com.norberex.shop.mvp.model.bean.ProductsBean;
import com.norberex.shop.mvp.model.bean.ScanGiftBean;
import com.norberex.shop.mvp.presenter.ClassifyPresenter;
import com.norberex.shop.mvp.ui.adapter.ClassifyAdapter;
import com.norberex.shop.mvp.ui.adapter.ClassifyRecommendAdapter;
import com.norberex.shop.mvp.ui.fragment.GalleryFragment;
import com.norberex.shop.utils.KeyboardUtils;
import com.norberex.shop.utils.NorberexUtils;
import com.norberex.shop.widget.CustomLoadMoreView;
import com.norberex.shop.widget.SaveWechatCodeDialog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ezy.ui.layout.LoadingLayout;

/**
 * 商品分类列表（独立页面，与商品标签 GalleryFragment 相同）
 */
public class ClassifyActivity extends BaseActivity<ClassifyPresenter> implements ClassifyContract.View {
    ImageView mImgBack;
    ImageView mImgSearch;
    EditText mTxtSearch;
    LinearLayout mLayoutSearch;
    TextView mTxtShoppingCartNumber;
    RelativeLayout mLayoutShoppingCart;
    TextView mTxtPosyRing;
    TextView mTxtMaleRing;
    TextView mTxtRightRing;
    TextView mTxtPendant;
    TextView mTxtEarRing;
    TextView mTxtBareDrill;
    TextView mTxtHandChain;
    RecyclerView mRecyclerView;
    LoadingLayout mLoadingLayout;
    TextView mTxtSearchContent;
    RecyclerView mRecommendRecyclerView;
    LinearLayout mEmptyLayout;
    ImageView mImgIconConsult;
    ImageView mImgIcon;
    ImageView mJcrIcon;
    TextView mTxtKefumsgcount;

    /**
     * Category ids put into the tab URLs; position i belongs to the tab at position i of
     * mClassifyList, so both need the same length and order.
     */
    private static final String[] CIDS = {"28", "29", "30", "35", "32", "42", "38"};

    private ClassifyAdapter mAdapter;
    private ClassifyRecommendAdapter mRecommendAdapter;
    private List<TextView> mClassifyList;
    /**
     * -1 means no tab is selected, as after a search, so tapping any tab afterwards always
     * reloads.
     */
    private int mSelectedClassify = -1;
    /**
     * URL of the first page of the current tab or search; it is used by the retry button and to
     * tell search results apart in addData.
     */
    private String mApi;
    /**
     * Pager of the last non-empty reply; null until the first products arrive, and load-more does
     * nothing while it is null.
     */
    private PagerBean mPagerBean;
    /**
     * Text of the last search, shown in quotes on the empty-search layout; cleared when a tab is
     * chosen.
     */
    private String mSearchContent = "";
    /**
     * "1" shows recommendations inside the empty footer of a tab. loadAssetSuccess can overwrite
     * it, and a missing key there makes it null, which hides them.
     */
    private String mNormalnodatarec = "1";
    /**
     * Created on the first scan-gift reply and reused afterwards with updated fields.
     */
    private SaveWechatCodeDialog mSaveWechatCodeDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerClassifyComponent
                .builder()
                .appComponent(appComponent)
                .classifyModule(new ClassifyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_classify;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The list order sets each tab's index for CIDS, changeTopClassifyType and onViewClicked.
        mClassifyList = Arrays.asList(mTxtPosyRing, mTxtMaleRing, mTxtRightRing, mTxtPendant, mTxtEarRing, mTxtBareDrill, mTxtHandChain);

        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new ClassifyAdapter(this, "", "");
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Each item sets its own span in the two-column grid, so an item returning 2 fills a whole
        // row.
        mAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int i) {
                return mAdapter.getData().get(i).getSpanSize();
            }
        });
        // The next page is requested by the URL the last pager gave; addData appends it because
        // its current page is not 1.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (mPagerBean != null) {
                    getData(mPagerBean.getNextPage());
                }
            }
        }, mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // State 0 is RecyclerView's idle state: the bottom-right buttons slide back in
                // when scrolling stops and move 500 pixels right while scrolling.
                findViewById(R.id.layout_rightbottom).animate().translationX(newState == 0 ? 0 : 500).setDuration(500).start();
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                ProductsBean product = mAdapter.getData().get(i);
                // Items of type 1 carry a goods id directly; any other item has its product id
                // parsed from its link.
                String id = product.getItemType() == 1 ? product.getGoodsId() : NorberexUtils.getProductId(product.getLink());
                CommodityDetailsActivity.startActivity(getApplicationContext(), id);
            }
        });

        mRecommendRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecommendAdapter = newRecommendAdapter();
        mRecommendRecyclerView.setAdapter(mRecommendAdapter);

        mTxtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Other editor actions return false so the default handling still runs.
                if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                    return false;
                }
                String content = mTxtSearch.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    MToast.makeTextShort(getApplicationContext(), "请输入您要搜索的内容");
                    return true;
                }
                mSearchContent = content;
                // Deselecting and un-highlighting all tabs makes a later tap on the previous tab
                // reload it instead of hitting the early return in selectedClassify.
                mSelectedClassify = -1;
                changeTopClassifyType(-1);
                try {
                    // The search term is URL-encoded as UTF-8 after "n%2C", an encoded comma.
                    // addData checks for that same marker to treat the reply as a search result.
                    mApi = Api.APP_DOMAIN + "/mobile/gallery-index--n%2C" + URLEncoder.encode(content, "UTF-8") + "_-9-0-1-.html?is_app";
                    getData(mApi);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                KeyboardUtils.hideKeyboard(mTxtSearch);
                return true;
            }
        });
        // Retry reloads the first page of the current tab or search, not a failed later page.
        mLoadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData(mApi);
            }
        });

        // With mSelectedClassify still -1, the tab from the intent (default 0) always loads; the
        // index must lie within 0 to 6 or CIDS throws.
        mPresenter.getAsset();
        selectedClassify(getIntent().getIntExtra(GalleryFragment.EXTRA_DATA, 0));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume so the badge reflects cart changes made in other screens;
        // logged-out users get no badge and no request.
        if (User.getInstance().isLogin()) {
            mPresenter.getCartList();
        } else {
            mTxtShoppingCartNumber.setVisibility(View.GONE);
        }
    }

    /**
     * Used both for the search-empty list and for the grid inside the tab-empty footer; a click
     * opens the tapped product's details by goods id.
     */
    private ClassifyRecommendAdapter newRecommendAdapter() {
        ClassifyRecommendAdapter adapter = new ClassifyRecommendAdapter(this);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                CommodityDetailsActivity.startActivity(getApplicationContext(), adapter.getItem(i).getGoodsId());
            }
        });
        return adapter;
    }

    private void selectedClassify(int index) {
        // The search box is cleared even when the tapped tab is already selected, and in that case
        // nothing is reloaded.
        mTxtSearch.setText("");
        if (mSelectedClassify == index) {
            return;
        }
        mSelectedClassify = index;
        mSearchContent = "";
        changeTopClassifyType(index);
        // Tab URLs already contain is_app, so getData sends them unchanged.
        mApi = Api.APP_DOMAIN + "/mobile/gallery-" + CIDS[index] + "--7--1--index.html?is_app";
        getData(mApi);
    }

    /**
     * Index -1 matches no tab, so every tab gets the plain style; otherwise only the tab at that
     * list position is highlighted.
     */
    private void changeTopClassifyType(int index) {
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

    private void getData(String api) {
        // Next-page URLs from the pager may lack the is_app marker, so it is appended; an empty
        // URL is passed on unchanged.
        if (!TextUtils.isEmpty(api) && !api.contains("is_app")) {
            api = api + "?is_app";
        }
        mPresenter.getClassifyList(api);
    }

    @Override
    public void addData(ClassifyBean classifyBean) {
        // A footer left from an earlier empty reply is removed before this reply is shown.
        mAdapter.removeAllFooterView();
        // An empty reply still must carry recommendation data, since getRecommendata() is read
        // without a null check.
        if (classifyBean.getProducts() == null || classifyBean.getProducts().size() == 0) {
            List<ProductsBean> recommend = classifyBean.getRecommendata().getLst();
            // A search URL switches to the separate empty layout with the quoted term. A tab URL
            // keeps the grid visible and shows the empty view as its footer.
            if (mApi.contains("n%2C")) {
                mRecyclerView.setVisibility(View.GONE);
                mEmptyLayout.setVisibility(View.VISIBLE);
                mTxtSearchContent.setText("“" + mSearchContent + "”");
                mRecommendAdapter.setNewData(recommend);
            } else {
                mRecyclerView.setVisibility(View.VISIBLE);
                mEmptyLayout.setVisibility(View.GONE);
                View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_classify_empty, mRecyclerView, false);
                RecyclerView erecommendRecyclerView = emptyView.findViewById(R.id.erecommendRecyclerView);
                boolean showRecommend = "1".equals(mNormalnodatarec);
                emptyView.findViewById(R.id.recTitle).setVisibility(showRecommend ? View.VISIBLE : View.GONE);
                erecommendRecyclerView.setVisibility(showRecommend ? View.VISIBLE : View.GONE);
                if (showRecommend) {
                    erecommendRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
                    ClassifyRecommendAdapter adapter = newRecommendAdapter();
                    erecommendRecyclerView.setAdapter(adapter);
                    adapter.setNewData(recommend);
                }
                mAdapter.setFooterView(emptyView);
            }
            // The grid is cleared in both cases; mPagerBean keeps the previous value because it is
            // only set for non-empty replies.
            mAdapter.setNewData(null);
            mLoadingLayout.showContent();
            return;
        }

        mRecyclerView.setVisibility(View.VISIBLE);
        mEmptyLayout.setVisibility(View.GONE);
        mPagerBean = classifyBean.getPager();
        List<ProductsBean> products = classifyBean.getProducts();
        List<ProductsBean> ads = classifyBean.getGoodslstadv();
        // Ads go into the product list in place. With more than six products the first ad becomes
        // item 7 and the second is appended. For example, 10 products with two ads give 12 items,
        // ads at positions 6 and 11. With six or fewer products, only the first ad is appended,
        // and ads after the second are never used.
        if (ads != null && ads.size() > 0) {
            if (products.size() > 6) {
                products.add(6, ads.get(0));
                if (ads.size() > 1) {
                    products.add(ads.get(1));
                }
            } else {
                products.add(ads.get(0));
            }
        }
        // A missing pager or page 1 replaces the list and scrolls to the top; later pages are
        // appended.
        if (mPagerBean == null || mPagerBean.getCurrent() == 1) {
            mAdapter.setNewData(products);
            mRecyclerView.scrollToPosition(0);
        } else {
            mAdapter.addData(products);
        }
        // An empty next-page URL ends paging so no further load-more requests fire.
        if (mPagerBean == null || TextUtils.isEmpty(mPagerBean.getNextPage())) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
        mLoadingLayout.showContent();
        // Clearing the search-empty recommendations keeps stale items from a previous empty search
        // out of that list.
        mRecommendAdapter.setNewData(null);
    }

    @Override
    public void getError(String msg) {
        // A toast appears only for a non-empty message; the error layout is shown either way and
        // offers the retry.
        if (!TextUtils.isEmpty(msg)) {
            MToast.makeTextShort(this, msg);
        }
        mLoadingLayout.showError();
    }

    @Override
    public void getCartListSuccess(CartBean cartBean) {
        // The badge shows the total from NorberexUtils.goodsTotal over the cart's goods and is
        // hidden when the cart, its goods or the list is missing or empty.
        if (cartBean != null && cartBean.getaCart() != null && cartBean.getaCart().getGoods() != null && cartBean.getaCart().getGoods().size() > 0) {
            mTxtShoppingCartNumber.setText(String.valueOf(NorberexUtils.goodsTotal(cartBean.getaCart().getGoods())));
            mTxtShoppingCartNumber.setVisibility(View.VISIBLE);
        } else {
            mTxtShoppingCartNumber.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadAssetSuccess(AssetBean assetBean) {
        if (assetBean == null) {
            return;
        }
        NorberexUtils.setAppData(assetBean);
        // hideCat is optional; without it the tabs and the recommendation flag stay as they are.
        Map<String, String> hideCat = assetBean.getHideCat();
        if (hideCat != null) {
            mNormalnodatarec = hideCat.get("normalnodatarec");
            String hidecid = hideCat.get("hidecid");
            String channel = hideCat.get("channel");
            String myChannel = AppData.getInstance().getmChannelName();
            // Tabs are hidden only if hidecid is non-empty and the channel is empty or "all", or
            // lists this app's channel. For example, hidecid "a,b" with channel "all" hides the
            // tabs tagged "a" and "b". If the condition fails, tab visibility is left unchanged.
            if (!TextUtils.isEmpty(hidecid) && (TextUtils.isEmpty(channel) || channel.equals("all")
                    || Arrays.asList(channel.split(",")).contains(myChannel))) {
                List<String> hidecidList = Arrays.asList(hidecid.split(","));
                for (TextView tv : mClassifyList) {
                    // Every tab needs a tag, since getTag().toString() is called on each one.
                    tv.setVisibility(hidecidList.contains(tv.getTag().toString()) ? View.GONE : View.VISIBLE);
                }
            }
        }
        // The activity icon is applied only when its state is exactly "on"; the other icon needs
        // only a non-empty value.
        if ("on".equals(assetBean.getGoodsActivityIconState())) {
            mAdapter.setmIcon(assetBean.getGoodsActivityIcon());
        }
        if (!TextUtils.isEmpty(assetBean.getGoodsActivityBIcon())) {
            mAdapter.setmWateIcon(assetBean.getGoodsActivityBIcon());
        }
    }

    @Override
    public void loadScanGiftSuccess(ScanGiftBean scanGiftBean) {
        // Without a reply the dialog still opens, with status "off" and empty code and id.
        String status = "off";
        String qrCode = "";
        String wechat = "";
        if (scanGiftBean != null) {
            status = scanGiftBean.getStatus();
            qrCode = scanGiftBean.getQrcode();
            wechat = scanGiftBean.getWechat();
        }
        // One dialog is kept per activity; later replies only update its status, code and id
        // before it is shown again.
        if (mSaveWechatCodeDialog == null) {
            mSaveWechatCodeDialog = new SaveWechatCodeDialog(this, status, qrCode, wechat);
            mSaveWechatCodeDialog.setListener(new SaveWechatCodeDialog.SaveWechatCodeDialogListener() {
                @Override
                public void save(String wechatId) {
                    NorberexUtils.copyWechat(ClassifyActivity.this, wechatId);
                }
            });
        } else {
            mSaveWechatCodeDialog.setStatus(status);
            mSaveWechatCodeDialog.setQrCode(qrCode);
            mSaveWechatCodeDialog.setWechat(wechat);
        }
        mSaveWechatCodeDialog.show();
        // A visit is recorded each time the dialog is shown.
        NorberexUtils.doVisit("android-scan_code_gift.html", this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.layoutShoppingCart:
                ShoppingBagActivity.startActivity(this);
                break;
            case R.id.txtPosyRing:
            case R.id.txtMaleRing:
            case R.id.txtRightRing:
            case R.id.txtPendant:
            case R.id.txtEarRing:
            case R.id.txtBareDrill:
            case R.id.txtHandChain:
                // The tapped view's position in mClassifyList picks the tab, matching the CIDS
                // order.
                selectedClassify(mClassifyList.indexOf(view));
                break;
            case R.id.imgIconConsult:
                // Chat opens with empty source title and URI.
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("sourceTitle", "");
                hashMap.put("sourceUri", "");
                NorberexUtils.openChat(AppData.getInstance().getmConsultChatSystem(), this, getApplicationContext(), hashMap);
                break;
            case R.id.imgIcon:
                // Asks the presenter for scan-gift data.
                mPresenter.scanGift();
                break;
            case R.id.jcrIcon:
                JewelryClassRoomActivity.startActivity(getApplicationContext(), "");
                break;
            default:
                break;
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
        // A null message throws here instead of reaching the snackbar.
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
