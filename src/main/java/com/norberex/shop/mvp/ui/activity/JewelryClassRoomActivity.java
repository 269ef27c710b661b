/*
 * Shows a paged, searchable list of jewelry class-room articles filtered by a category id, with a
 * drop-down category menu, a consult-chat entry and a dialog that shows a WeChat code. initData
 * reads the category from the launch intent, wires the adapter's load-more and item-click
 * callbacks and requests page 1. The presenter answers through addJewelryClassRoomView or
 * getError. The fields pager, cat_id and kw together form the current query. Each path that
 * changes the query (a returned search in onResume, the reset button, a menu pick) sets pager back
 * to 1 before calling getData. The menu entries come from the first page-1 response, and the popup
 * view is built from them on the first menu click.
 */
package com.norberex.shop.mvp.ui.activity;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.maning.mndialoglibrary.MProgressDialog;
import com.maning.mndialoglibrary.MToast;
import com.norberex.shop.R;
import com.norberex.shop.app.AppData;
import com.norberex.shop.di.component.DaggerJewelryClassRoomComponent;
import com.norberex.shop.di.module.JewelryClassRoomModule;
import com.norberex.shop.mvp.contract.JewelryClassRoomContract;
import com.norberex.shop.mvp.model.bean.JewelryClassRoomGsonBean;
import com.norberex.shop.mvp.model.bean.JewelryClassRoomMenuBean;
import com.norberex.shop.mvp.model.bean.PagerModelBean;
import com.norberex.shop.mvp.model.bean.ScanGiftBean;
import com.norberex.shop.mvp.presenter.JewelryClassRoomPresenter;
import com.norberex.shop.mvp.ui.adapter.JewelryClassRoomAdapter;
import com.norberex.shop.utils.NorberexUtils;
import com.norberex.shop.widget.CustomLoadMoreView;
import com.norberex.shop.widget.SaveWechatCodeDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 珠宝课堂
 */
public class JewelryClassRoomActivity extends BaseActivity<JewelryClassRoomPresenter> implements JewelryClassRoomContract.View {

    /**
     * Intent extra key under which startActivity stores the category id that initData reads back.
     */
    public static final String EXTRA_CATID = "catId";
    @BindView(R.id.imgBack)
    ImageView mImgBack;
    @BindView(R.id.imgSearchBag)
    ImageView mImgSearchBag;
    @BindView(R.id.imgMenuBag)
    ImageView mImgMenuBag;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.nojcrdata)
    LinearLayout mNojcrdata;
    @BindView(R.id.jrcNoFindStr)
    TextView mJrcNoFindStr;
    @BindView(R.id.backalljcr)
    Button mBackalljcr;
    @BindView(R.id.imgIconConsult)
    ImageView mImgIconConsult;
    @BindView(R.id.imgIcon)
    ImageView mImgIcon;
    @BindView(R.id.jcrIcon)
    ImageView mJcrIcon;
    @BindView(R.id.txt_kefumsgcount)
    TextView mTxtKefumsgcount;

    private JewelryClassRoomAdapter mAdapter;
    private PopupWindow popupWindow;
    /**
     * Top menu entries; until the first page-1 response sets them, the menu button does nothing.
     */
    private List<JewelryClassRoomMenuBean> jcrMenuLst;
    /**
     * Page number for the next request; reset to 1 whenever the query changes and advanced from
     * the last paging info on load-more.
     */
    private int pager = 1;
    /**
     * Search keyword; null until a search arrives in onResume, set to an empty string by the reset
     * button or a menu pick. A non-empty value enables the not-found panel for an empty first
     * page.
     */
    private String kw;
    /**
     * Category filter sent with every request; an empty string means no category.
     */
    private String cat_id;
    /**
     * Paging info from the latest response; load-more reads its curpage to compute the next page.
     */
    private PagerModelBean mPagerBean;
    private String consultSystem = "";
    /**
     * Cached scanGift result, so later icon clicks reopen the dialog without another request.
     */
    private ScanGiftBean scanGiftBean;
    /**
     * Created on the first loadScanGiftSuccess and then reused with updated values.
     */
    private SaveWechatCodeDialog mSaveWechatCodeDialog;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start it from a non-activity context such as the
     * application context, as the jcrIcon click does.
     */
    public static void startActivity(Context context, String catid) {
        Intent intent = new Intent(context, JewelryClassRoomActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putString(EXTRA_CATID, catid);
        intent.putExtras(mBundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects mPresenter; getData skips requests while it is null.
        DaggerJewelryClassRoomComponent
                .builder()
                .appComponent(appComponent)
                .jewelryClassRoomModule(new JewelryClassRoomModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_jewelryclassroom;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mJcrIcon.setVisibility(View.GONE);
        // Extras are absent when the activity is started without startActivity; the exception is
        // swallowed, cat_id stays null and is turned into an empty string below.
        try {
            cat_id = getIntent().getExtras().getString(EXTRA_CATID);
        } catch (Exception ex) {
            ;
        }

        if (cat_id == null || TextUtils.isEmpty(cat_id)) {
            cat_id = "";
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setNestedScrollingEnabled(false);
        mAdapter = new JewelryClassRoomAdapter(this);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Load-more asks for the page after the last one the server reported, e.g. curpage 3 gives
        // pager 4; before any response it repeats the current pager.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (mPagerBean != null) {
                    pager = mPagerBean.getCurpage() + 1;
                    getData(pager);
                } else {
                    getData(pager);
                }
            }
        }, mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);

        // Item clicks open the article in CustomWebActivity, passing the web type, the share
        // button image name and the article id under the JCR key.
        mAdapter.setViewListener(new JewelryClassRoomAdapter.OnClickViewListener() {
            @Override
            public void onItemClick(String art_id, String title) {
                //跳转到文章详情
                Map<String, String> wevInfos = new HashMap<>();
                wevInfos.put("webType", "JCR"); //区分文章、珠宝课堂和商品详情
                wevInfos.put("rightbarbtnImg", "iconsharebtn");
                wevInfos.put("JCR", art_id);

                CustomWebActivity.startActivity(getApplicationContext(),
                        "https://m.jewelry-shop.example/article-" + art_id + "-app.html?isapp",
                        true, title, wevInfos);
            }
        });

        // First request: page 1 of the intent's category with no keyword.
        getData(pager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //设置搜索框
        String lastSearchKey = AppData.getInstance().getSearchKey();
        // A non-empty search key in AppData is consumed here and cleared, so the same search is
        // not rerun on the next resume; the query becomes keyword-only from page 1.
        if (!TextUtils.isEmpty(lastSearchKey)) {
            AppData.getInstance().setSearchKey("");
            cat_id = "";
            pager = 1;
            kw = lastSearchKey;
            getData(pager);
        }
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    /**
     * Sends the current cat_id and kw with the given page; the parameter shadows the field, so
     * callers pass the page explicitly.
     */
    private void getData(int pager) {
        //获取数据
        if (mPresenter != null) {
            mPresenter.getJewelryClassRoomList(pager, cat_id, kw);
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
    public void showMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            MToast.makeTextShort(this, message);
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void addJewelryClassRoomView(JewelryClassRoomGsonBean mJewelryClassRoomGsonBean) {
        //獲取到分頁信息
        if (mJewelryClassRoomGsonBean != null) {
            mPagerBean = mJewelryClassRoomGsonBean.getPager();
            // Page 1 replaces the list and later pages append. An empty page 1 shows the not-found
            // panel only when a keyword is set; without one it just empties the list.
            if (mPagerBean.getCurpage() == 1) {
                if (mJewelryClassRoomGsonBean.getLst().size() < 1 && !TextUtils.isEmpty(kw)) {
                    mRecyclerView.setVisibility(View.GONE);
                    mNojcrdata.setVisibility(View.VISIBLE);
                    mJrcNoFindStr.setText("找不到“" + kw + "”相关信息");
                } else {
                    mRecyclerView.setVisibility(View.VISIBLE);
                    mNojcrdata.setVisibility(View.GONE);
                    mAdapter.setNewData(mJewelryClassRoomGsonBean.getLst());
                }
            } else {
                mRecyclerView.setVisibility(View.VISIBLE);
                mNojcrdata.setVisibility(View.GONE);
                mAdapter.addData(mJewelryClassRoomGsonBean.getLst());
            }

            // Example: curpage 2 of totalpage 2 calls loadMoreEnd, so no further load-more fires;
            // curpage 1 of 3 calls loadMoreComplete and allows the next one.
            if (mPagerBean.getCurpage() >= mPagerBean.getTotalpage()) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }

            //准备菜单数据
            if (jcrMenuLst == null && mJewelryClassRoomGsonBean.getPager().getCurpage() == 1) {
                // Captured once, so later searches or category changes never replace the menu or
                // the popup built from it.
                jcrMenuLst = mJewelryClassRoomGsonBean.getTopmenu();
            }
        }
    }

    @Override
    public void getError(String errorMsg) {
        // Marks load-more as failed so the adapter shows its failure state; the list keeps its
        // current rows.
        mAdapter.loadMoreFail();
    }

    /**
     * One handler for all seven bound buttons, dispatched by view id; the binding class attaches
     * it to each of them.
     */
    @OnClick({R.id.imgBack, R.id.imgSearchBag, R.id.imgMenuBag, R.id.backalljcr, R.id.imgIconConsult, R.id.imgIcon, R.id.jcrIcon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                //退出
                finish();
                break;

            case R.id.imgSearchBag:
                //搜索
                Map<String, String> topSearchTmp = new HashMap<>();
                topSearchTmp.put("hint", "了解莫桑石");
                SearchCommonActivity.startActivity(this, topSearchTmp);
                break;

            case R.id.imgMenuBag:
                //栏目
                //加载动态菜单按钮
                if (jcrMenuLst == null)
                    return;

                // The content view is built on the first click and reused afterwards, so its
                // buttons reflect jcrMenuLst at that moment.
                if (popupWindowView == null)
                    createMenuView();

                // Without a keyword the current cat_id is highlighted, and an empty cat_id selects
                // the button labelled 全部.
                setMenuPoit(TextUtils.isEmpty(kw) ? cat_id : "0"); //如果是搜索，搜索后点击菜单全部不触发选中状态

                // A new PopupWindow wraps the reused content view on every click; the last
                // argument makes it focusable.
                popupWindow = new PopupWindow(popupWindowView,
                        ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT, true
                );

                popupWindow.showAsDropDown(findViewById(R.id.imgMenuBag), 0, 0);

                // Touches reaching the popup's own layout dismiss it and clear the field;
                // returning false leaves the event unconsumed.
                popupWindowView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                            popupWindow = null;
                        }
                        return false;
                    }
                });
                break;

            case R.id.backalljcr:
                //搜索全部显示
                AppData.getInstance().setSearchKey("");
                // Resets to the unfiltered list: clears the stored search key, the category and
                // the keyword, then loads page 1.
                cat_id = "";
                pager = 1;
                kw = "";
                getData(pager);
                break;

            case R.id.imgIconConsult:
                //在线咨询
                consultSystem = AppData.getInstance().getmConsultChatSystem();

                HashMap<String, String> sourceInfo = new HashMap<>();
                sourceInfo.put("sourceTitle", "星耀珠宝课堂");
                sourceInfo.put("sourceUri", "https://m.jewelry-shop.example/article-lists-58.html");

                NorberexUtils.openChat(consultSystem, this, getApplicationContext(), sourceInfo);
                mTxtKefumsgcount.setVisibility(View.GONE);
                break;

            case R.id.imgIcon:
                //获取微信号
                if (scanGiftBean != null) {
                    //展示微信号
                    loadScanGiftSuccess(scanGiftBean);
                } else {
                    // Without a cached result the presenter fetches it and answers through
                    // loadScanGiftSuccess.
                    if (mPresenter != null) {
                        mPresenter.scanGift();
                    }
                }
                break;

            case R.id.jcrIcon:
                //珠宝课堂
                JewelryClassRoomActivity.startActivity(getApplicationContext(), "");
                break;

            default:
                break;
        }
    }

    /**
     * Content view of the category popup; null until the first menu click builds it.
     */
    private View popupWindowView;

    /**
     * Builds one button per menu entry, tagged with its category id. A click takes cat_id from the
     * tag, clears the keyword, closes the popup and reloads page 1. The layout's own children are
     * removed first, so setMenuPoit can cast every child to Button.
     */
    private void createMenuView() {
        //加载动态菜单按钮
        popupWindowView = getLayoutInflater().inflate(R.layout.include_jewelrymenu, null, false);
        ((LinearLayout) popupWindowView).removeAllViews();
        for (JewelryClassRoomMenuBean item : jcrMenuLst) {
            Button mBtnItem = (Button) getLayoutInflater().inflate(R.layout.include_jewelrymenu_button, null, false);
            mBtnItem.setText(item.getName());
            mBtnItem.setTag(item.getCat_id());

            ((LinearLayout) popupWindowView).addView(mBtnItem);
            mBtnItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cat_id = v.getTag().toString();
                    //  关闭PopupWindow
                    popupWindow.dismiss();
                    popupWindow = null;
                    pager = 1;
                    kw = "";
                    getData(pager); //重新获取对应菜单的数据
                }
            });
        }
    }

    //  设置菜单选中状态
    private void setMenuPoit(String cat_id) {
        if (popupWindowView == null) return;

        // Gives the highlight colour to the button whose tag equals cat_id and the default dark
        // colour to all others.
        for (int temp = 0; temp < ((LinearLayout) popupWindowView).getChildCount(); temp++) {
            Button btn = (Button) ((LinearLayout) popupWindowView).getChildAt(temp);
            if (btn.getTag().equals(cat_id) || (cat_id == "" && btn.getText().equals("全部"))) {
                btn.setBackgroundColor(getResources().getColor(R.color.color_b6a17f)); //暗金色
            } else {
                btn.setBackgroundColor(getResources().getColor(R.color.color_333333));
            }
        }
    }

    /**
     * Null data falls back to status off with an empty code and WeChat id. The dialog is built
     * once with a copy listener; later calls only update its three values before showing it again.
     */
    @Override
    public void loadScanGiftSuccess(ScanGiftBean data) {
        String status = "off";
        String qrcode = "";
        String wechat = "";

        if (data != null) {
            status = data.getStatus();
            qrcode = data.getQrcode();
            wechat = data.getWechat();
            scanGiftBean = data;
        }

        if (mSaveWechatCodeDialog == null) {
            mSaveWechatCodeDialog = new SaveWechatCodeDialog(this, status, qrcode, wechat);
            mSaveWechatCodeDialog.setListener(new SaveWechatCodeDialog.SaveWechatCodeDialogListener() {
                @Override
                public void save(String Wechat) {
                    NorberexUtils.copyWechat(JewelryClassRoomActivity.this, Wechat);
                }
            });
        } else {
            mSaveWechatCodeDialog.setStatus(status);
            mSaveWechatCodeDialog.setQrCode(qrcode);
            mSaveWechatCodeDialog.setWechat(wechat);
        }
        mSaveWechatCodeDialog.show();
    }
}
