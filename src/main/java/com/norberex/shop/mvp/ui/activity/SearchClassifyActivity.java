/*
 * Offers a category search screen with twelve fixed category chips, a free-text search box and a
 * list of past searches. The history is kept in ACache as a JSON array of strings under the key
 * "search". Each chip tap or submitted term is pushed onto the front of that history and saved. It
 * is then passed to gotoGallery, which writes at most one navigation parameter into AppData's
 * back-top-bar dictionary, sets tabindex to "1" and opens MainActivity. The history shows a footer
 * with a clear control only while it has entries. initData must run after the views are bound.
 */
package com.norberex.shop.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.maning.mndialoglibrary.MToast;
import com.norberex.shop.R;
import com.norberex.shop.app.AppData;
import com.norberex.shop.di.component.DaggerSearchClassifyComponent;
import com.norberex.shop.di.module.SearchClassifyModule;
import com.norberex.shop.mvp.contract.SearchClassifyContract;
import com.norberex.shop.mvp.presenter.SearchClassifyPresenter;
import com.norberex.shop.mvp.ui.adapter.SearchHistoryAdapter;
import com.norberex.shop.utils.ACache;
import com.norberex.shop.utils.NorberexUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类搜索
 */
public class SearchClassifyActivity extends BaseActivity<SearchClassifyPresenter> implements SearchClassifyContract.View {

    /**
     * Cache key for the history; the stored value is the JSON of a List<String>, newest first.
     */
    public static final String EXTRA_SEARCH = "search";
    /**
     * Obtained in initData, read once there, then written after every change to the history.
     */
    private ACache mACache;
    /**
     * History, newest first. It stays null until initData parses the cached JSON or falls back to
     * an empty list. Duplicates are kept: searching "a" twice gives ["a", "a", ...].
     */
    private List<String> mData;
    private SearchHistoryAdapter mAdapter;
    /**
     * Footer holding the clear control; getHeaderView inflates it once and it is reused each time
     * it is re-added.
     */
    private View mFooterView;

    @BindView(R.id.imgBack)
    ImageView mImgBack;
    @BindView(R.id.imgSearch)
    ImageView mImgSearch;
    @BindView(R.id.txtSearch)
    EditText mTxtSearch;
    @BindView(R.id.layoutSearch)
    LinearLayout mLayoutSearch;

    @BindView(R.id.txtType1)
    TextView mTxtType1;
    @BindView(R.id.txtType2)
    TextView mTxtType2;
    @BindView(R.id.txtType3)
    TextView mTxtType3;
    @BindView(R.id.txtType4)
    TextView mTxtType4;
    @BindView(R.id.txtType5)
    TextView mTxtType5;
    @BindView(R.id.txtType6)
    TextView mTxtType6;
    @BindView(R.id.txtType7)
    TextView mTxtType7;
    @BindView(R.id.txtType8)
    TextView mTxtType8;
    @BindView(R.id.txtType9)
    TextView mTxtType9;
    @BindView(R.id.txtType10)
    TextView mTxtType10;
    @BindView(R.id.txtType11)
    TextView mTxtType11;
    @BindView(R.id.txtType12)
    TextView mTxtType12;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume with a fixed tag, including when the user comes back from
        // MainActivity.
        NorberexUtils.doVisit("android-gallery-search",this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_search_classify;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSearchClassifyComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .searchClassifyModule(new SearchClassifyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mACache = ACache.get(this);
        String history = mACache.getAsString(EXTRA_SEARCH);
        // A missing or empty cached value skips parsing, leaving mData null until the empty-list
        // fallback below.
        if (!TextUtils.isEmpty(history)){
            mData = new Gson().fromJson(history,new TypeToken<List<String>>(){}.getType());
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setNestedScrollingEnabled(false);
        mAdapter = new SearchHistoryAdapter();
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the row's delete control removes an entry. The removal is saved at once,
                // and the footer is dropped when the list empties: deleting the single entry of
                // ["a"] saves "[]" and hides the clear control.
                if (view.getId() == R.id.txtSearchDelete){
                    mAdapter.remove(position);
                    mACache.put(EXTRA_SEARCH,new Gson().toJson(mAdapter.getData()));
                    if (mAdapter.getData().size() == 0){
                        mAdapter.removeAllFooterView();
                    }
                }
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a past term searches it again by keyword (index -1, no url) without
                // moving it to the front of the history.
                gotoGallery(-1,null,mAdapter.getItem(position));
            }
        });

        // Covers a first run or a failed parse, so the later add(0, …) calls always have a list to
        // insert into.
        if (mData == null){
            mData = new ArrayList<>();
        }

        // The footer is attached only when history exists, so an empty list shows no clear
        // control.
        if (mData.size() != 0){
            mAdapter.addFooterView(getHeaderView());
        }

        mAdapter.setNewData(mData);



        mTxtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Empty text is refused with a toast and consumed; any other action returns false
                // and falls through to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    String text = mTxtSearch.getText().toString();
                    if (TextUtils.isEmpty(text)) {
                        MToast.makeTextShort(getApplicationContext(), "请输入您要搜索的内容");
                        return true;
                    }
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

                    // Follows the same steps as addSearchContent. The term goes to the front with
                    // no duplicate check and is saved, and the footer is restored if a clear or
                    // delete removed it. gotoGallery then searches by keyword.
                    mData.add(0,text);
                    mACache.put(EXTRA_SEARCH,new Gson().toJson(mData));
                    mAdapter.notifyDataSetChanged();
                    if (mAdapter.getFooterLayoutCount() == 0){
                        mAdapter.addFooterView(getHeaderView());
                    }
                    gotoGallery(-1,null,text);
                    return true;
                }
                return false;
            }
        });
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
        finish();
    }


    /**
     * Each chip records its fixed label in the history, then opens the gallery either by a tab
     * index (0, 1 or 2) or by a fixed gallery path. The back image only finishes the screen.
     */
    @OnClick({R.id.imgBack, R.id.txtType1, R.id.txtType2, R.id.txtType3, R.id.txtType4, R.id.txtType5, R.id.txtType6, R.id.txtType7, R.id.txtType8, R.id.txtType9, R.id.txtType10, R.id.txtType11, R.id.txtType12})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgBack://返回
                finish();
                break;
            case R.id.txtType1://女戒
                addSearchContent("女戒");
                gotoGallery(0,null,null);
                break;
            case R.id.txtType2://男戒
                addSearchContent("男戒");
                gotoGallery(1,null,null);
                break;
            case R.id.txtType3://单钻款
                addSearchContent("单钻款");
                gotoGallery(-1,"/mobile/gallery-28-8,225--7--1--index.html?is_app",null);
                break;
            case R.id.txtType4://对戒
                addSearchContent("对戒");
                gotoGallery(2,null,null);
                break;
            case R.id.txtType5://多钻款
                addSearchContent("多钻款");
                gotoGallery(-1,"/mobile/gallery-28-8,226--7--1--index.html?is_app",null);
                break;
            case R.id.txtType6://直臂
                addSearchContent("直臂");
                gotoGallery(-1,"/mobile/gallery-28-7,223--7--1--index.html?is_app",null);
                break;
            case R.id.txtType7://扭臂
                addSearchContent("扭臂");
                gotoGallery(-1,"/mobile/gallery-28-7,224--7--1--index.html?is_app",null);
                break;
            case R.id.txtType8://3爪款
                addSearchContent("3爪款");
                gotoGallery(-1,"/mobile/gallery-23--7-0-1--index.html?is_app",null);
                break;
            case R.id.txtType9://4爪款
                addSearchContent("4爪款");
                gotoGallery(-1,"/mobile/gallery-28-6,219--7--1--index.html?is_app",null);
                break;
            case R.id.txtType10://6爪款
                addSearchContent("6爪款");
                gotoGallery(-1,"/mobile/gallery-28-6,220--7--1--index.html?is_app",null);
                break;
            case R.id.txtType11://包镶款
                addSearchContent("包镶款");
                gotoGallery(-1,"/mobile/gallery-23--7-0-1--index.html?is_app",null);
                break;
            case R.id.txtType12://迫镶款
                addSearchContent("迫镶款");
                gotoGallery(-1,"/mobile/gallery-23--7-0-1--index.html?is_app",null);
                break;
        }
    }

    /**
     * Inflates the footer on the first call and returns the same instance afterwards, so re-adding
     * it never inflates twice. Its clear control empties the adapter's list, drops the footer,
     * refreshes the list and saves it, after which the cache holds "[]".
     */
    private View getHeaderView() {
        if (mFooterView == null) {
            mFooterView = LayoutInflater.from(this).inflate(R.layout.include_search_classify_footer, mRecyclerView, false);
            TextView mTxtClear = mFooterView.findViewById(R.id.txtClear);
            mTxtClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mAdapter.getData().clear();
                    mAdapter.removeAllFooterView();
                    mAdapter.notifyDataSetChanged();
                    mACache.put(EXTRA_SEARCH,new Gson().toJson(mAdapter.getData()));
                }
            });
        }
        return mFooterView;
    }

    /**
     * Pushes a chip's label onto the front of the history and saves it before notifying the
     * adapter. The footer-count check stops a second footer from being added when one is already
     * shown.
     */
    private void addSearchContent(String content){
        mData.add(0,content);
        mACache.put(EXTRA_SEARCH,new Gson().toJson(mData));
        mAdapter.notifyDataSetChanged();
        if (mAdapter.getFooterLayoutCount() == 0){
            mAdapter.addFooterView(getHeaderView());
        }
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Skips the call when nothing has focus or the window token is missing. HIDE_NOT_ALWAYS
        // leaves a keyboard the user opened explicitly.
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Picks one navigation parameter by priority: a non-negative index first, then a non-empty
     * url, then a non-empty keyword. For example, (1, null, null) stores search_index "1", (-1,
     * path, null) stores search_url, and (-1, null, "a") stores search_keyword "a". If none
     * qualifies, no search parameter is written.
     */
    private void gotoGallery(int index, String url, String keyword) {
        // 清空参数
        AppData.getInstance().removeBackTopBarDataDic();
        // 设置导航
        if (index >=0) {
            AppData.getInstance().setBackTopBarDataDicByKv("search_index",String.valueOf(index));
        } else if (url != null && !url.equals("")) {
            AppData.getInstance().setBackTopBarDataDicByKv("search_url",url);
        } else if (keyword != null && !keyword.equals("")) {
            AppData.getInstance().setBackTopBarDataDicByKv("search_keyword",keyword);
        }
        // Navigation happens only while AppData returns a dictionary. tabindex "1" is added beside
        // the search parameter, and MainActivity is opened without finishing this screen.
        if (AppData.getInstance().getBackTopBarDataDic() != null) {
            // 跳转
            AppData.getInstance().setBackTopBarDataDicByKv("tabindex","1");
            ArmsUtils.startActivity(MainActivity.class);
        }
    }

    /**
     * Hides the keyboard on every pause, including when gotoGallery opens MainActivity.
     */
    @Override
    protected void onPause() {
        //隐藏软键盘
        hideKeyboard();
        super.onPause();
    }
}
