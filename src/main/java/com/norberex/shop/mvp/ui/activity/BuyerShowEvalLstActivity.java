/*
 * Shows the comment thread on a single buyer show, identified by the sid passed in the launch
 * Intent. initData sets up the header and list, then asks the presenter for page 1; the presenter
 * calls back into addBuyerShowEvalLstView, appendShowEvalReply, djSuccResult and
 * saveShowEvalResult, and each of these updates the adapter. The evalidArr list is shared state
 * that holds every eval id already shown, so that repeated pages or replies do not show an entry
 * twice. Writing a comment goes through a chain of popups: login first, then a forced nickname
 * edit, then the comment popup. A decor-view layout listener watches the soft keyboard while the
 * comment popup is open.
 */
package com.norberex.shop.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.maning.mndialoglibrary.MProgressDialog;
import com.maning.mndialoglibrary.MToast;
import com.norberex.shop.R;
import com.norberex.shop.app.AppData;
import com.norberex.shop.app.User;
import com.norberex.shop.di.component.DaggerBuyerShowEvalLstComponent;
import com.norberex.shop.di.module.BuyerShowEvalLstModule;
import com.norberex.shop.mvp.contract.BuyerShowEvalLstContract;
import com.norberex.shop.mvp.model.bean.BuyerShowEvalBean;
import com.norberex.shop.mvp.model.bean.BuyerShowEvalLstGsonBean;
import com.norberex.shop.mvp.model.bean.BuyerShowEvalReplyBean;
import com.norberex.shop.mvp.model.bean.BuyerShowEvalReplyGsonBean;
import com.norberex.shop.mvp.model.bean.PagerModelBean;
import com.norberex.shop.mvp.presenter.BuyerShowEvalLstPresenter;
import com.norberex.shop.mvp.ui.adapter.BuyerShowEvalAdapter;
import com.norberex.shop.utils.CalcUtils;
import com.norberex.shop.utils.KeyboardUtils;
import com.norberex.shop.utils.NorberexUtils;
import com.norberex.shop.widget.CustomLoadMoreView;
import com.norberex.shop.widget.wzwidget.BuyShowToEvalPopLayout;
import com.norberex.shop.widget.wzwidget.EditNickNamePopLayout;
import com.norberex.shop.widget.wzwidget.FastLoginPopLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.OnClick;
import butterknife.BindView;

/**
 * The presenter is injected by Dagger in setupActivityComponent, so mPresenter can be null before
 * injection; every presenter call here checks for null first.
 */
public class BuyerShowEvalLstActivity extends BaseActivity<BuyerShowEvalLstPresenter> implements BuyerShowEvalLstContract.View {

    public static final String EXTRA_SID = "sid";
    public static final String EXTRA_BUYERAUTHOR = "buyerauthor";
    public static final String EXTRA_BUYERHEADIMGURL = "buyerheadimgurl";

    /**
     * Set from the launch extras in initData; it is also sent with every list request and used as
     * the key for the cached comment count.
     */
    private String sid;
    private String buyerauthor;
    private String buyerheadimgurl;
    private ImageLoader mImageLoader;
    /**
     * Next page to request; it starts at 1 and is recomputed from mPagerBean when load-more fires.
     */
    private int pager = 1;

    /**
     * Paging info from the latest list response; it is null until the first page arrives, and the
     * layout manager and load-more both depend on it.
     */
    private PagerModelBean mPagerBean;
    private BuyerShowEvalAdapter mAdapter;

    /**
     * Eval ids already added to the adapter, taken from pages, reply batches and the user's own
     * new comments, and used to drop duplicates.
     */
    private List<String> evalidArr;

    /*登录弹框*/
    private FastLoginPopLayout fastLoginPopLayout;
    /*修改昵称*/
    private EditNickNamePopLayout editNickNamePopLayout;
    /*评论窗口*/
    private BuyShowToEvalPopLayout buyShowToEvalPopLayout;

    /**
     * Listener on mRoot that is set only while the comment popup is watching the keyboard; both
     * fields are cleared together in listenerKeyBoard(true).
     */
    private View.OnLayoutChangeListener vListener;
    private View mRoot;
    /**
     * Current input mode reported by the comment popup; it is "face" when the popup opens and is
     * replaced by onKbFaceChange.
     */
    private String editEvalCurType;

    @BindView(R.id.toEvalSayBtn)
    SuperTextView mToEvalSayBtn;
    @BindView(R.id.imgUserHeadimg)
    ImageView mImgUserHeadimg;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.txtTitleBar)
    TextView mTxtTitleBar;
    @BindView(R.id.imgBack)
    ImageView mImgBack;
    @BindView(R.id.evalSayBtn)
    SuperTextView mEvalSayBtn;

    /**
     * Puts the three values into extras for initData to read. FLAG_ACTIVITY_NEW_TASK lets a
     * Context that is not an Activity start this screen.
     */
    public static void startActivity(Context context, String sid, String buyerauthor, String buyerheadimgurl) {
        Intent intent = new Intent(context, BuyerShowEvalLstActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(BuyerShowEvalLstActivity.EXTRA_SID, sid);
        bundle.putString(BuyerShowEvalLstActivity.EXTRA_BUYERAUTHOR, buyerauthor);
        bundle.putString(BuyerShowEvalLstActivity.EXTRA_BUYERHEADIMGURL, buyerheadimgurl);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBuyerShowEvalLstComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .buyerShowEvalLstModule(new BuyerShowEvalLstModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        // The comment popup is torn down whenever the screen leaves the foreground, so
        // showBuyerShow builds a new one on the next tap.
        if (null != this.buyShowToEvalPopLayout) {
            this.buyShowToEvalPopLayout.destroy();
            this.buyShowToEvalPopLayout = null;
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Removes the keyboard layout listener before the popups are destroyed, so the listener
        // cannot fire against a popup that is already gone.
        listenerKeyBoard(true);
        if (null != this.editNickNamePopLayout) {
            this.editNickNamePopLayout.destroy();
            this.editNickNamePopLayout = null;
        }
        if (null != this.fastLoginPopLayout) {
            this.fastLoginPopLayout.destroy();
            this.fastLoginPopLayout = null;
        }
        if (null != this.buyShowToEvalPopLayout) {
            this.buyShowToEvalPopLayout.destroy();
            this.buyShowToEvalPopLayout = null;
        }
        super.onDestroy();
    }

    /**
     * With isclse true, it removes the layout listener and clears mRoot. With false, it registers
     * one listener on the decor view, and only when mRoot is null, so repeated calls never stack
     * listeners.
     */
    private void listenerKeyBoard(boolean isclse) {
        if (isclse) {
            if (null != this.mRoot) {
                try {
                    if (null != this.vListener) {
                        this.mRoot.removeOnLayoutChangeListener(this.vListener);
                        this.vListener = null;
                    }
                    this.mRoot = null;
                } catch (Exception ex) {
                }
                this.mRoot = null;
            }
        } else {
            if (null == this.mRoot) {
                this.mRoot = getWindow().getDecorView();
                this.vListener = new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        Rect rect = new Rect();
                        mRoot.getWindowVisibleDisplayFrame(rect);
                        // The height the keyboard hides is the root height minus the bottom of the
                        // visible frame. For example, 1920 - 1820 = 100 counts as hidden, while
                        // 1920 - 1100 = 820 means the keyboard is up.
                        int heightDiff = mRoot.getRootView().getHeight() - rect.bottom;
                        // keyboard hidden: stop listening and close the comment window in face mode
                        if (heightDiff <= 100) {
                            // Unregisters itself on the first layout where the keyboard is hidden,
                            // so it has to be registered again each time the keyboard is expected
                            // to show.
                            listenerKeyBoard(true);
                            // Only in "face" mode does hiding the keyboard close the popup; in any
                            // other mode the popup stays open without the keyboard.
                            if (editEvalCurType.equals("face") && null != buyShowToEvalPopLayout) {
                                buyShowToEvalPopLayout.destroy();
                                buyShowToEvalPopLayout = null;
                            }
                        }
                    }
                };
                this.mRoot.addOnLayoutChangeListener(this.vListener);
            }
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // If the Intent has no extras, getExtras() fails, the exception is swallowed, and the
        // three fields stay null. If a key is missing, sid falls back to "0" and the other two
        // fall back to "".
        try {
            this.sid = getIntent().getExtras().getString(EXTRA_SID, "0");
            this.buyerauthor = getIntent().getExtras().getString(EXTRA_BUYERAUTHOR, "");
            this.buyerheadimgurl = getIntent().getExtras().getString(EXTRA_BUYERHEADIMGURL, "");
        } catch (Exception ex) {
        }
        // Created before the first request, because handevalidArr and appendShowEvalReply read and
        // add to it.
        this.evalidArr = new ArrayList<>();
        this.mTxtTitleBar.setText(this.buyerauthor);
        this.mImageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        // With no avatar URL the default avatar is set directly; otherwise Glide loads a circular
        // image and uses the same default as placeholder and error image.
        if (TextUtils.isEmpty(this.buyerheadimgurl)) {
            this.mImgUserHeadimg.setImageResource(R.mipmap.default_avatar_v);
        } else {
            this.mImageLoader.loadImage(this, ImageConfigImpl.builder()
                    .url(this.buyerheadimgurl)
                    .isCircle(true)
                    .errorPic(R.mipmap.default_avatar_v)
                    .placeholder(R.mipmap.default_avatar_v)
                    .imageView(this.mImgUserHeadimg)
                    .build());
        }

        this.mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                // Vertical scrolling is allowed only after a response reports more than zero
                // records, so an empty thread or one still loading stays fixed.
                if (null != mPagerBean && mPagerBean.getTotalrecord() > 0) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        this.mRecyclerView.setNestedScrollingEnabled(false);
        // The stored like state is passed to the adapter so that rows can show whether this device
        // has already liked each comment.
        String bevalilkestr = AppData.getInstance().getBuyerShowEvalIsLikeStr(BuyerShowEvalLstActivity.this);
        mAdapter = new BuyerShowEvalAdapter(BuyerShowEvalLstActivity.this, bevalilkestr);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Requests the page after the last one received; if no response has arrived yet,
                // it retries the current pager value.
                if (null != mPagerBean) {
                    pager = mPagerBean.getCurpage() + 1;
                    getData(pager);
                } else {
                    getData(pager);
                }
            }
        }, this.mRecyclerView);
        mAdapter.setViewListener(new BuyerShowEvalAdapter.OnClickViewListener() {
            @Override
            public void onDjClick(String eval_id, String pid, int state) {
                if (null != mPresenter) {
                    mPresenter.djShowEval(eval_id, pid, state);
                }
            }

            // A reply goes through the same popup as a new comment, but carries the target
            // comment's pid, evalid and author name instead of zeros.
            @Override
            public void onReplyClick(String sid, String pid, String evalid, String replytoname) {
                Map<String, String> params = new HashMap<>();
                params.put("sid", sid);
                params.put("pid", pid);
                params.put("evalid", evalid);
                params.put("replytoname", replytoname);
                showBuyerShow(params);
            }

            // lasteid is passed straight to the presenter; the reply batch that comes back is
            // handled in appendShowEvalReply.
            @Override
            public void onMoreClick(String eval_id, int lasteid) {
                if (null != mPresenter) {
                    mPresenter.getShowEvalReplyLst(eval_id, lasteid);
                }
            }
        });

        this.mRecyclerView.setAdapter(mAdapter);

        // Starts with page 1, because pager is 1 when the activity is created.
        this.getData(this.pager);
    }

    private void getData(int cpage) {
        if (null != this.mPresenter) {
            mPresenter.getBuyerShowEvalLst(cpage, sid);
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
        if (!TextUtils.isEmpty(message))
            MToast.makeTextShort(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Page 1 replaces the adapter data and refreshes the total count, and later pages are
     * appended. Duplicates are removed first in every case. Load-more is ended once curpage
     * reaches totalpage; for example, curpage 3 with totalpage 3 calls loadMoreEnd.
     */
    @Override
    public void addBuyerShowEvalLstView(BuyerShowEvalLstGsonBean bean) {
        if (null != bean) {
            // Has to run before ajustLst, so the synthetic header row with id "0" is never
            // recorded in evalidArr.
            handevalidArr(bean.getLst());
            this.mPagerBean = bean.getPager();
            if (mPagerBean.getCurpage() == 1) {
                this.mEvalSayBtn.setRightString(String.valueOf(bean.getTotalnum()));
                // Caches the count under this sid, so other screens can read it without a new
                // request.
                AppData.getInstance().setBuyerShowEvalNum(this.sid, bean.getTotalnum());

                // After this call the list holds at least the header row, so the size check below
                // is true for every page-1 response.
                ajustLst(bean.getLst(), bean.getTotalnum());

                if (bean.getLst().size() > 0) {
                    mAdapter.setNewData(bean.getLst());
                }
            } else {
                mAdapter.addData(bean.getLst());
            }
            if (mPagerBean.getCurpage() >= mPagerBean.getTotalpage())
                mAdapter.loadMoreEnd();
            else
                mAdapter.loadMoreComplete();
        }
    }

    /**
     * Puts a header row at the start (id "0", the user's avatar URL when logged in, the sid, and
     * the total count in the comment field). When the page had no real rows, it also adds a row
     * with id "-1", so an empty thread ends up as [header, -1].
     */
    private void ajustLst(List<BuyerShowEvalBean> lst, int totalnum) {
        BuyerShowEvalBean mb = new BuyerShowEvalBean();
        mb.setEval_id("0");
        if (User.getInstance().isLogin()) {
            mb.setAuthor_headurl(String.format("%s/public/uheader/%s.jpg"
                    , "https://img.example"
                    , User.getInstance().getMemberId()));
        } else {
            mb.setAuthor_headurl("");
        }
        mb.setS_id(this.sid);
        mb.setComment(String.valueOf(totalnum));
        lst.add(0, mb);
        if (lst.size() < 2) {
            BuyerShowEvalBean tmpbean = new BuyerShowEvalBean();
            tmpbean.setEval_id("-1");
            lst.add(tmpbean);
        }
    }

    /**
     * Goes through the list in place; when an entry is removed, i is stepped back so the element
     * that moved into slot i is still checked. An id seen before is removed, and a new id is
     * recorded.
     */
    private void handevalidArr(List<BuyerShowEvalBean> lst) {
        for (int i = 0; i < lst.size(); i++) {
            BuyerShowEvalBean tmpbean = lst.get(i);
            if (this.evalidArr.contains(tmpbean.getEval_id())) {
                lst.remove(tmpbean);
                i--;
            } else {
                evalidArr.add(tmpbean.getEval_id());
            }
        }
    }

    @Override
    public void getError(String msg) {
        try {
            if (!TextUtils.isEmpty(msg)) {
                MToast.makeTextShort(this, msg);
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Uses the same in-place duplicate removal as handevalidArr before handing the reply batch to
     * the adapter, so a reply already shown is not added again.
     */
    @Override
    public void appendShowEvalReply(BuyerShowEvalReplyGsonBean bean) {
        for (int i = 0; i < bean.getLst().size(); i++) {
            BuyerShowEvalReplyBean tmpbean = bean.getLst().get(i);
            if (this.evalidArr.contains(tmpbean.getEval_id())) {
                bean.getLst().remove(tmpbean);
                i--;
            } else {
                evalidArr.add(tmpbean.getEval_id());
            }
        }
        mAdapter.changeMoreReply(bean);
    }

    @Override
    public void djSuccResult(Map<String, Object> data) {
        try {
            // Each field is parsed as an int from its string form; a missing key throws, and the
            // catch then drops the whole update.
            int eid = CalcUtils.formatonlyInt(data.get("eval_id").toString());
            int t = CalcUtils.formatonlyInt(data.get("pid").toString());
            int state = CalcUtils.formatonlyInt(data.get("state").toString());
            int djnum = CalcUtils.formatonlyInt(data.get("djnum").toString());
            // State 1 adds the eval id to the stored like set and any other state removes it;
            // either call returns the new stored string for the adapter to use.
            String newlikestr = state == 1
                    ? AppData.getInstance().savebuyerShowEvalIsLikeByEvalId(this, String.valueOf(eid))
                    : AppData.getInstance().removebuyerShowEvalIsLikeByEvalId(this, String.valueOf(eid));
            mAdapter.changeIsLike(eid, t, state, djnum, newlikestr);
        } catch (Exception ex) {
        }
    }

    @Override
    public void saveShowEvalResult(Map<String, Object> data, String message) {
        // Closes the comment popup before the response is handled, whether the save worked or not.
        if (null != this.buyShowToEvalPopLayout) {
            this.buyShowToEvalPopLayout.destroy();
            this.buyShowToEvalPopLayout = null;
        }
        // The key is built from the response, and the draft stored under it is deleted.
        String extrakey = NorberexUtils.getEavlSayKey(data);
        AppData.getInstance().removeEvalSayTmpDicByKey(extrakey);

        String status = "";
        if (null != data && data.containsKey("status")) {
            status = data.get("status").toString();
        }
        MToast.makeTextShort(getApplicationContext(), message);
        // Only status "1" changes the list. If the shown count is "0", the list holds only
        // placeholder rows, so page 1 is reloaded; otherwise the new comment is inserted locally.
        if (status.equals("1")) {
            if (this.mEvalSayBtn.getRightString().equals("0")) {
                this.pager = 1;
                this.getData(1);
            } else {
                try {
                    // If evaltotal is missing or fails to parse, the count label keeps its old
                    // value, but the comment is still inserted.
                    int lasttotal = CalcUtils.formatonlyInt(data.get("evaltotal").toString());
                    this.mEvalSayBtn.setRightString(String.valueOf(lasttotal));
                    AppData.getInstance().setBuyerShowEvalNum(this.sid, lasttotal);
                } catch (Exception ex) {
                }
                // Records the new comment's id so that a later page that contains it is filtered
                // as a duplicate; an empty id means the adapter returned no id.
                String eid = mAdapter.addMyCommentData(data);
                if (!eid.equals("")) {
                    this.evalidArr.add(eid);
                }
            }
        }
    }

    /*区域：界面UI*/
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_buyershowevallst;
    }

    @OnClick({R.id.imgBack
            , R.id.txtTitleBar
            , R.id.toEvalSayBtn
            , R.id.imgUserHeadimg
            , R.id.evalSayBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
            case R.id.txtTitleBar:
            case R.id.imgUserHeadimg:
                this.finish();
                break;
            // Both comment buttons check login first and then the nickname flag; a value of "1" or
            // "2" makes the user set a nickname before commenting.
            case R.id.evalSayBtn:
            case R.id.toEvalSayBtn:
                if (!User.getInstance().isLogin()) {
                    showFastLogin();
                    return;
                }
                String mEditNickName = AppData.getInstance().getmMusteditnickname();
                if (!TextUtils.isEmpty(mEditNickName) && (mEditNickName.equals("1") || mEditNickName.equals("2"))) {
                    showEditNickName();
                    return;
                }
                // A top-level comment uses pid "0", evalid "0" and an empty reply-to name, which
                // sets it apart from replies opened by onReplyClick.
                Map<String, String> params = new HashMap<>();
                params.put("sid", this.sid);
                params.put("pid", "0");
                params.put("evalid", "0");
                params.put("replytoname", "");
                this.showBuyerShow(params);
                break;
        }
    }

    /*显示登录窗口*/
    private void showFastLogin() {
        // The login popup is built once and reused; after a successful login it is destroyed and,
        // if the nickname flag is "1" or "2", the nickname popup is opened next.
        if (null == fastLoginPopLayout) {
            fastLoginPopLayout = new FastLoginPopLayout(this);
            fastLoginPopLayout.setListener(new FastLoginPopLayout.OnListener() {
                @Override
                public void loginSuccess() {
                    MToast.makeTextShort(getApplicationContext(), "登录成功");
                    fastLoginPopLayout.destroy();
                    fastLoginPopLayout = null;
                    String mEditNickName = AppData.getInstance().getmMusteditnickname();
                    if (!TextUtils.isEmpty(mEditNickName) && (mEditNickName.equals("1") || mEditNickName.equals("2"))) {
                        showEditNickName();
                    }
                }

                @Override
                public void onClose() {
                }
            });
        }
        fastLoginPopLayout.show();
    }

    private void showEditNickName() {
        // Built once; it is destroyed after a successful edit and also in onDestroy.
        if (null == editNickNamePopLayout) {
            editNickNamePopLayout = new EditNickNamePopLayout(this, false);
            editNickNamePopLayout.setListener(new EditNickNamePopLayout.OnListener() {
                @Override
                public void editSuccess(String nickname) {
                    MToast.makeTextShort(getApplicationContext(), "成功修改");
                    editNickNamePopLayout.destroy();
                    editNickNamePopLayout = null;
                }

                @Override
                public void onClose() {
                }
            });
        }
        this.editNickNamePopLayout.show();
    }

    private void showBuyerShow(Map<String, String> params) {
        // A new popup starts in "face" mode; a reused popup keeps whatever mode it was last set
        // to.
        if (null == buyShowToEvalPopLayout) {
            this.editEvalCurType = "face";
            buyShowToEvalPopLayout = new BuyShowToEvalPopLayout(this, true);
            buyShowToEvalPopLayout.setListener(new BuyShowToEvalPopLayout.OnListener() {
                @Override
                public void onClose() {
                    buyShowToEvalPopLayout.destroy();
                    buyShowToEvalPopLayout = null;
                    // The keyboard is hidden after 350 ms rather than at once, which gives the
                    // popup time to close first.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            KeyboardUtils.hideKeyboard(mEvalSayBtn);
                        }
                    }, 350);
                }

                @Override
                public void onKbFaceChange(String curType) {
                    editEvalCurType = curType;
                    if (!editEvalCurType.equals("face")) {
                        KeyboardUtils.hideKeyboard(mEvalSayBtn);
                    } else {
                        // Entering "face" mode registers the keyboard listener again, because it
                        // removes itself once the keyboard is seen hidden.
                        listenerKeyBoard(false);
                    }
                }

                @Override
                public void sendEval(Map<String, String> params) {
                    if (null != mPresenter) {
                        mPresenter.saveShowEval(
                                params.get("sid")
                                , params.get("pid")
                                , params.get("evalid")
                                , params.get("replytoname")
                                , params.get("comment"));
                    }
                }
            });
        }
        this.buyShowToEvalPopLayout.show(params);
        // Registers the keyboard listener after the popup is shown; if one is already registered,
        // the call does nothing.
        this.listenerKeyBoard(false);
    }

    /*endregion*/
}
