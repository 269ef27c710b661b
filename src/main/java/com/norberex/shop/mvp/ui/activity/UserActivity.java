/*
 * Runs the member profile screen, showing the avatar, nickname, feedback box, new-order badge,
 * lucky-draw count, and either the last browsed goods or a promotion image. initData reads the
 * last browsed goods from the local database, with a default if there is none, and then asks the
 * presenter for member info. Results come back through the UserContract.View callbacks (addData,
 * getError, sendSuccess, loadScanGiftSuccess). mMemberInfoBean is filled by addData and read by
 * the click handlers. The cached "order_num" is written when the order list is opened and read in
 * addData to size the badge.
 */
package com.norberex.shop.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.norberex.shop.db.DatabaseManager;
import com.norberex.shop.di.component.DaggerUserComponent;
import com.norberex.shop.di.module.UserModule;
import com.norberex.shop.mvp.contract.UserContract;
import com.norberex.shop.mvp.model.bean.CartBean;
import com.norberex.shop.mvp.model.bean.FinalBrowseBean;
import com.norberex.shop.mvp.model.bean.MemberInfoBean;
import com.norberex.shop.mvp.model.bean.ScanGiftBean;
import com.norberex.shop.mvp.presenter.UserPresenter;
import com.norberex.shop.mvp.ui.event.ChangeLoginStateEvent;
import com.norberex.shop.utils.ACache;
import com.norberex.shop.utils.JsGotoActionTool;
import com.norberex.shop.utils.NorberexUtils;
import com.norberex.shop.widget.SaveWechatCodeDialog;
import com.norberex.shop.widget.wzwidget.EditNickNamePopLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 个人中心
 */
public class UserActivity extends BaseActivity<UserPresenter> implements UserContract.View {
    @BindView(R.id.txtTitle)
    TextView mTxtTitle;
    @BindView(R.id.imgBack)
    ImageView mImgBack;
    @BindView(R.id.imgSetting)
    ImageView mImgSetting;
    @BindView(R.id.layoutTitle)
    RelativeLayout mLayoutTitle;
    @BindView(R.id.imgHeader)
    ImageView mImgHeader;
    @BindView(R.id.txtName)
    TextView mTxtName;
    @BindView(R.id.imgShoppingBag)
    ImageView mImgShoppingBag;
    @BindView(R.id.txtShoppingCartNumber)
    TextView mTxtShoppingCartNumber;
    @BindView(R.id.layoutOrder)
    RelativeLayout mLayoutOrder;
    @BindView(R.id.imgOrder)
    ImageView mImgOrder;
    @BindView(R.id.layoutCoupon)
    RelativeLayout mLayoutCoupon;
    @BindView(R.id.layoutBox)
    RelativeLayout mLayoutBox;
    @BindView(R.id.imgCoupon)
    ImageView mImgCoupon;
    @BindView(R.id.imgGoods)
    ImageView mImgGoods;
    @BindView(R.id.layoutGoods)
    LinearLayout mLayoutGoods;
    @BindView(R.id.imgBox)
    ImageView mImgBox;
    @BindView(R.id.edtSuggestion)
    EditText mEdtSuggestion;
    @BindView(R.id.txtSuggestionName)
    TextView mTxtSuggestionName;
    @BindView(R.id.txtSend)
    TextView mTxtSend;
    @BindView(R.id.loadingLayout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.imgIconLuckDraw)
    ImageView mImgIconLuckDraw;
    @BindView(R.id.txtLuckdrawcount)
    TextView mTxtLuckdrawcount;
    @BindView(R.id.layoutLuckdrawico)
    LinearLayout mLayoutLuckdrawico;
    @BindView(R.id.memActivityImg)
    ImageView mMemActivityImg;

    /**
     * Becomes true only on the first non-null addData. The first load therefore shows no progress
     * dialog and relies on LoadingLayout, while later presenter requests (retries, feedback sends)
     * show the dialog.
     */
    private boolean isShowDialog;
    /**
     * Stays null until addData receives a bean, so the order and activity-image click handlers
     * check it before use.
     */
    private MemberInfoBean mMemberInfoBean;
    //缓存
    private ACache mACache;
    /**
     * Supplies the image of the goods tile and the goods id opened from it. initData always
     * assigns it, so the click handler does not null-check it.
     */
    private FinalBrowseBean mFinalBrowseBean;
    private ImageLoader mImageLoader;
    /**
     * Created on the first nickname tap and reused while the user only closes it. It is destroyed
     * and cleared after a successful edit and in onDestroy.
     */
    private EditNickNamePopLayout editNickNamePopLayout;
    /**
     * Built once, and later calls to loadScanGiftSuccess only update its fields before showing it
     * again.
     */
    private SaveWechatCodeDialog mSaveWechatCodeDialog;

    /**
     * Builds the Dagger component with this activity as the view, and inject() fills mPresenter
     * through UserActivity_MembersInjector.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        //如找不到该类,请编译一下项目
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_user;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(getApplicationContext()).imageLoader();
        //初始化数据
        mACache = ACache.get(this);
        // The error view's retry button repeats the member-info request without rebuilding
        // anything else.
        mLoadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 重试
                getData();
            }
        });
        List<FinalBrowseBean> list = null;
        // Database failures are swallowed, so list stays null and the default goods below are
        // used.
        try {
            list = DatabaseManager.getInstance().getDaoSession().getFinalBrowseBeanDao().loadAll();
        } catch (Exception e) {
            // 数据库初始化异常
        }
        mFinalBrowseBean = new FinalBrowseBean();
        // Only the first stored row is used. An empty table or a failed load falls back to a fixed
        // goods id and image.
        if (list != null && list.size() > 0) {
            mFinalBrowseBean = list.get(0);
        } else {
            mFinalBrowseBean.setGoodsId("386");
            mFinalBrowseBean.setImageUrl("https://img.shop.example/public/images/f6/72/ae/9ddca345890850e426d054827a166b46.jpg?1542616676#h");
        }
        mImageLoader.loadImage(getApplicationContext(), ImageConfigImpl
                .builder()
                .url(mFinalBrowseBean.getImageUrl())
                .imageView(mImgGoods)
                .build());
        getData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Checked on every start, so coming back to this screen after the login state is cleared
        // closes it instead of showing stale data.
        if (!User.getInstance().isLogin()) {
            finish();
        }
    }

    private void getData() {
        // Guards against an injection that did not set the presenter.
        if (mPresenter != null) {
            mPresenter.getMemberInfo();
        }
    }

    @Override
    public void showLoading() {
        if (isShowDialog) {
            MProgressDialog.showProgress(this);
        }
    }

    @Override
    public void hideLoading() {
        if (isShowDialog) {
            MProgressDialog.dismissProgress();
        }
    }

    @Override
    public void showMessage(String message) {
        // Empty messages are dropped rather than shown as a blank toast.
        if (!TextUtils.isEmpty(message)) {
            MToast.makeTextShort(this, message);
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void launchActivity(Intent intent) {
    }

    @OnClick({R.id.imgBack, R.id.imgSetting, R.id.layoutOrder, R.id.layoutCoupon, R.id.layoutBox, R.id.layoutGoods, R.id.txtSend, R.id.imgIconLuckDraw, R.id.imgShoppingBag, R.id.txtName, R.id.memActivityImg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.imgSetting:
                ArmsUtils.startActivity(SettingActivity.class);
                break;
            // Saves the current order count as the seen baseline before opening the list. For
            // example, caching 8 means a later count of 10 shows a badge of 2. The badge is hidden
            // right away.
            case R.id.layoutOrder:
                //存在则覆盖
                if (mMemberInfoBean != null) mACache.put("order_num", mMemberInfoBean.getOrder_num());
                mTxtShoppingCartNumber.setVisibility(View.GONE);
                ArmsUtils.startActivity(OrderListActivity.class);
                break;
            case R.id.layoutCoupon:
                ArmsUtils.startActivity(CouponListActivity.class);
                break;
            case R.id.layoutBox:
                // 保险箱
                FavoriteActivity.startActivity(getApplicationContext());
                break;
            case R.id.layoutGoods:
                CommodityDetailsActivity.startActivity(getApplicationContext(), mFinalBrowseBean.getGoodsId());
                break;
            case R.id.txtSend:
                // Only a zero-length text is rejected. Whitespace-only text still passes
                // TextUtils.isEmpty and is sent.
                if (TextUtils.isEmpty(mEdtSuggestion.getText().toString())) {
                    MToast.makeTextShort(getApplicationContext(), "不要留空哦！");
                    return;
                }
                mPresenter.sendCeo(mEdtSuggestion.getText().toString());
                break;
            case R.id.imgIconLuckDraw:
                ArmsUtils.startActivity(LuckDrawActivity.class);
                break;
            case R.id.imgShoppingBag:
                // 购物车
                ShoppingBagActivity.startActivity(getApplicationContext());
                break;
            case R.id.txtName:
                // The listener's onClose does nothing, so a closed popup is kept and shown again.
                // Only editSuccess tears it down, so the next tap builds a fresh one.
                if (editNickNamePopLayout == null) {
                    editNickNamePopLayout = new EditNickNamePopLayout(this, false);
                    editNickNamePopLayout.setListener(new EditNickNamePopLayout.OnListener() {
                        @Override
                        public void onClose() {

                        }

                        @Override
                        public void editSuccess(String str) {
                            mTxtName.setText(str);
                            MToast.makeTextShort(getApplicationContext(), "成功修改");
                            editNickNamePopLayout.destroy();
                            editNickNamePopLayout = null;
                        }
                    });
                }
                editNickNamePopLayout.show();
                break;
            case R.id.memActivityImg:
                // Needs a non-empty "link" in the activity map. JsGotoActionTool first tries to
                // handle it as an in-app action. Only when that returns false is a web page
                // opened, with "?isapp" appended unless already present: "a/page" becomes
                // "a/page?isapp".
                if (mMemberInfoBean != null && mMemberInfoBean.getMemActivityImg() != null && mMemberInfoBean.getMemActivityImg().containsKey("link") && !mMemberInfoBean.getMemActivityImg().get("link").equals("")) {
                    if(!JsGotoActionTool.urlGotoAction(this, getApplicationContext(),mMemberInfoBean.getMemActivityImg().get("link"), false)){
                        CustomWebActivity.startActivity(this, mMemberInfoBean.getMemActivityImg().get("link").contains("?isapp") ? mMemberInfoBean.getMemActivityImg().get("link") : mMemberInfoBean.getMemActivityImg().get("link") + "?isapp");
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void addData(final MemberInfoBean bean) {
        if (bean != null) {
            // From now on showLoading and hideLoading display the progress dialog.
            isShowDialog = true;
            mMemberInfoBean = bean;
            if (!TextUtils.isEmpty(bean.getHeadimgurl())) {
                mImageLoader.loadImage(getApplicationContext(), ImageConfigImpl
                        .builder()
                        .url(bean.getHeadimgurl())
                        .isCircle(true)
                        .imageView(mImgHeader)
                        .build());
            }
            // A null nickname shows the placeholder text. A non-null one is also stored in AppData
            // so onResume can restore it.
            mTxtName.setText(bean.getNick_name() != null ? bean.getNick_name() : "设置昵称");
            if (bean.getNick_name() != null) {
                AppData.getInstance().setmNickName(bean.getNick_name());
            }
            // The feedback label falls back to the mobile number when the member has no name.
            String feedBackName = String.format(getResources().getString(R.string.feedback), bean.getName() != null ? bean.getName() : bean.getMobile());
            mTxtSuggestionName.setText(feedBackName);
            mLoadingLayout.showContent();
            // 新订单数提示：与上次查看订单时缓存的数量比较
            String num = mACache.getAsString("order_num");
            // With no baseline, the badge shows the full order count, but only when it parses to a
            // positive number. An empty or unparsable value hides the badge.
            if (TextUtils.isEmpty(num)) {
                if (TextUtils.isEmpty(bean.getOrder_num())) {
                    mTxtShoppingCartNumber.setVisibility(View.GONE);
                } else {
                    try {
                        int currentNum = Integer.parseInt(bean.getOrder_num());
                        if (currentNum > 0) {
                            mTxtShoppingCartNumber.setVisibility(View.VISIBLE);
                            mTxtShoppingCartNumber.setText(bean.getOrder_num());
                        } else {
                            mTxtShoppingCartNumber.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        mTxtShoppingCartNumber.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                }
            } else {
                // With a baseline, the badge shows only orders added since then. With a cached 5
                // and a current 8, it shows 3; a current count of 5 or fewer hides it. A null or
                // non-numeric count throws and hides the badge.
                try {
                    int localNum = Integer.parseInt(num);
                    int currentNum = Integer.parseInt(bean.getOrder_num());
                    int userNum = currentNum - localNum;
                    if (userNum > 0) {
                        mTxtShoppingCartNumber.setVisibility(View.VISIBLE);
                        mTxtShoppingCartNumber.setText(String.valueOf(userNum));
                    } else {
                        mTxtShoppingCartNumber.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    mTxtShoppingCartNumber.setVisibility(View.GONE);
                    e.printStackTrace();
                }
            }
            //幸运抽奖次数显示
            if (this.mMemberInfoBean.getLuckdrawcount() >= 0) {
                mLayoutLuckdrawico.setVisibility(View.VISIBLE);
                if (this.mMemberInfoBean.getLuckdrawcount() > 0) {
                    mTxtLuckdrawcount.setVisibility(View.VISIBLE);
                } else {
                    mTxtLuckdrawcount.setVisibility(View.GONE);
                }
                mTxtLuckdrawcount.setText(String.valueOf(this.mMemberInfoBean.getLuckdrawcount()));
            } else {
                mLayoutLuckdrawico.setVisibility(View.GONE);
            }

            //显示活动图片
            if (mMemberInfoBean != null && mMemberInfoBean.getMemActivityImg() != null && mMemberInfoBean.getMemActivityImg().containsKey("status") && mMemberInfoBean.getMemActivityImg().get("status").equals("on") && mMemberInfoBean.getMemActivityImg().containsKey("img") && !mMemberInfoBean.getMemActivityImg().get("img").equals("")) {
                mImageLoader.loadImage(this, ImageConfigImpl
                        .builder()
                        .url(mMemberInfoBean.getMemActivityImg().get("img"))
                        .imageView(mMemActivityImg)
                        .build());
                mLayoutGoods.setVisibility(View.GONE);
                mMemActivityImg.setVisibility(View.VISIBLE);
            }
        } else {
            // A null bean leaves the screen in the error state and hides the lucky-draw icon.
            mLayoutLuckdrawico.setVisibility(View.GONE);
            mLoadingLayout.showError();
        }
    }

    /**
     * 网络请求失败
     */
    @Override
    public void getError(String msg) {
        // This exact message is handled as an ended session. It notifies subscribers, clears the
        // in-memory user and stored user rows, closes this screen, and opens login.
        if ("JsonParseException".equals(msg)) {
            EventBus.getDefault().post(new ChangeLoginStateEvent());
            User.getInstance().setUserBean(null);
            try {
                // A database failure here is swallowed so that logout and the redirect still
                // happen.
                DatabaseManager.getInstance().getDaoSession().getUserBeanDao().deleteAll();
            } catch (Exception e) {
                // 数据库初始化异常
            }
            finish();
            ArmsUtils.startActivity(LoginActivity.class);
        } else {
            // Any other failure shows the retryable error view and toasts a non-empty message.
            mLoadingLayout.showError();
            if (!TextUtils.isEmpty(msg)) {
                MToast.makeTextShort(this, msg);
            }
        }
    }

    @Override
    public void sendSuccess(String msg) {
        // The input is cleared only on success, so a failed send keeps the typed text.
        mEdtSuggestion.setText("");
        if (!TextUtils.isEmpty(msg)) {
            MToast.makeTextShort(this, msg);
        }
    }

    @Override
    public void getCartListSuccess(CartBean bean) {
        if (bean != null && bean.getaCart() != null && bean.getaCart().getGoods() != null) {
            bean.getaCart().getGoods().size();
        }
    }

    @Override
    public void loadScanGiftSuccess(final ScanGiftBean data) {
        // These defaults are used when data is null, so the dialog still receives non-null values
        // with status "off".
        String status = "off";
        String qrcode = "";
        String Wechat = "";
        if (data != null) {
            status = data.getStatus();
            qrcode = data.getQrcode();
            Wechat = data.getWechat();
        }
        if (mSaveWechatCodeDialog == null) {
            mSaveWechatCodeDialog = new SaveWechatCodeDialog(this, status, qrcode, Wechat);
            mSaveWechatCodeDialog.setListener(new SaveWechatCodeDialog.SaveWechatCodeDialogListener() {
                @Override
                public void save(String Wechat) {
                    // Copies the account string passed back by the dialog, using this activity as
                    // the context.
                    NorberexUtils.copyWechat(UserActivity.this, Wechat);
                }
            });
        } else {
            mSaveWechatCodeDialog.setStatus(status);
            mSaveWechatCodeDialog.setQrCode(qrcode);
            mSaveWechatCodeDialog.setWechat(Wechat);
        }
        mSaveWechatCodeDialog.show();
        //大数据统计
        NorberexUtils.doVisit("android-scan_code_gift.html", this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //显示昵称
        String loadNickName = AppData.getInstance().getmNickName();
        if (!TextUtils.isEmpty(loadNickName)) {
            mTxtName.setText(loadNickName);
        }
        //大数据统计
        NorberexUtils.doVisit("android-member.html", this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the nickname popup if it is still held so it does not outlive the activity.
        if (editNickNamePopLayout != null) {
            editNickNamePopLayout.destroy();
            editNickNamePopLayout = null;
        }
    }
}
