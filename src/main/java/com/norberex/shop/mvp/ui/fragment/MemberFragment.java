/*
 * Shows the logged-in member's account page: avatar, nickname, an unread-order badge, a lucky-draw
 * counter, either a promotion image or the last browsed product, and a feedback form, with click
 * handlers that open the related screens. Dagger injects the presenter in setupFragmentComponent,
 * and initData then prepares the image loader, the cache and the browsed-product fallback. Member
 * data is requested through the presenter when the page becomes visible to a logged-in user or
 * when retry is tapped, and the presenter answers through addData, getError and sendSuccess.
 * mMemberInfoBean is the shared cached member state: it is cleared on logout or on a member change
 * so that the next visible hint fetches it again.
 */
package com.norberex.shop.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.maning.mndialoglibrary.MToast;
import com.norberex.shop.R;
import com.norberex.shop.app.AppData;
import com.norberex.shop.app.User;
import com.norberex.shop.db.DatabaseManager;
import com.norberex.shop.di.component.DaggerMemberComponent;
import com.norberex.shop.di.module.MemberModule;
import com.norberex.shop.mvp.contract.MemberContract;
import com.norberex.shop.mvp.model.bean.FinalBrowseBean;
import com.norberex.shop.mvp.model.bean.MemberInfoBean;
import com.norberex.shop.mvp.presenter.MemberPresenter;
import com.norberex.shop.mvp.ui.activity.CommodityDetailsActivity;
import com.norberex.shop.mvp.ui.activity.CouponListActivity;
import com.norberex.shop.mvp.ui.activity.CustomWebActivity;
import com.norberex.shop.mvp.ui.activity.FavoriteActivity;
import com.norberex.shop.mvp.ui.activity.LoginActivity;
import com.norberex.shop.mvp.ui.activity.LuckDrawActivity;
import com.norberex.shop.mvp.ui.activity.MainActivity;
import com.norberex.shop.mvp.ui.activity.OrderListActivity;
import com.norberex.shop.mvp.ui.activity.SettingActivity;
import com.norberex.shop.mvp.ui.activity.ShoppingBagActivity;
import com.norberex.shop.mvp.ui.event.ChangeLoginStateEvent;
import com.norberex.shop.utils.ACache;
import com.norberex.shop.utils.JsGotoActionTool;
import com.norberex.shop.widget.wzwidget.EditNickNamePopLayout;

import butterknife.BindView;
import butterknife.OnClick;
import ezy.ui.layout.LoadingLayout;

import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * Acts as the view side of MemberContract, so the injected MemberPresenter drives it only through
 * the contract callbacks below.
 */
public class MemberFragment extends BaseFragment<MemberPresenter> implements MemberContract.View{

    @BindView(R.id.imgHeader)
    ImageView mImgHeader;
    @BindView(R.id.txtName)
    TextView mTxtName;
    @BindView(R.id.imgSetting)
    ImageView mImgSetting;
    @BindView(R.id.layoutTitle)
    RelativeLayout mLayoutTitle;
    @BindView(R.id.imgShoppingBag)
    ImageView mImgShoppingBag;
    @BindView(R.id.txtShoppingCartNumber)
    TextView mTxtShoppingCartNumber;
    @BindView(R.id.layoutOrder)
    RelativeLayout mLayoutOrder;
    @BindView(R.id.layoutCoupon)
    RelativeLayout mLayoutCoupon;
    @BindView(R.id.layoutBox)
    RelativeLayout mLayoutBox;
    @BindView(R.id.imgOrder)
    ImageView mImgOrder;
    @BindView(R.id.imgCoupon)
    ImageView mImgCoupon;
    @BindView(R.id.imgBox)
    ImageView mImgBox;
    @BindView(R.id.layoutGoods)
    LinearLayout mLayoutGoods;
    @BindView(R.id.imgGoods)
    ImageView mImgGoods;
    @BindView(R.id.txtTitle)
    TextView mTxtTitle;
    @BindView(R.id.edtSuggestion)
    EditText mEdtSuggestion;
    @BindView(R.id.edtPhone)
    EditText mEdtPhone;
    @BindView(R.id.edtWxnumber)
    EditText mEdtWxnumber;
    @BindView(R.id.txtSuggestionName)
    TextView mTxtSuggestionName;
    @BindView(R.id.txtSend)
    TextView mTxtSend;
    @BindView(R.id.loadingLayout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.imgIconLuckDraw)
    ImageView mImgIconLuckDraw;
    @BindView(R.id.layoutLuckdrawico)
    LinearLayout mLayoutLuckdrawico;
    @BindView(R.id.txtLuckdrawcount)
    TextView mTxtLuckdrawcount;
    @BindView(R.id.memActivityImg)
    ImageView mMemActivityImg;
    /**
     * Stores "order_num", the order count recorded when the order list was last opened, so that
     * addData can work out the badge.
     */
    private ACache mACache;

    private ImageLoader mImageLoader;

    /**
     * Last member info from the presenter; null means it must be fetched again, and it is set only
     * in addData and cleared by logout or member-change checks.
     */
    private MemberInfoBean mMemberInfoBean;
    /**
     * First row of the browse table, or a default product when the table is empty or unreadable;
     * the layoutGoods click opens its goods id.
     */
    private FinalBrowseBean mFinalBrowseBean;
    /**
     * Created on the first nickname tap and reused on later taps until a successful edit destroys
     * it and sets it back to null.
     */
    private EditNickNamePopLayout editNickNamePopLayout;
    /**
     * Mirrors the last setUserVisibleHint value; onResume and getError use it to decide whether to
     * switch MainActivity's pager to its first page.
     */
    private boolean isCurVisibleToUser;

    public static MemberFragment newInstance() {
        return new MemberFragment();
    }

    /**
     * Builds the component from a MemberModule wrapping this view plus the app component, then
     * injects mPresenter; until this runs, getData finds the presenter null and does nothing.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMemberComponent
                .builder()
                .memberModule(new MemberModule(this))
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_member, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Starts out false; only setUserVisibleHint sets it to true.
        isCurVisibleToUser = false;
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(getActivity().getApplicationContext())
                .imageLoader();

        mACache = ACache.get(getActivity());

        // Retry runs getData again, which sends no request while the user is logged out.
        mLoadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });

        List<FinalBrowseBean> mFinalBrowseBeans = null;
        // Any exception while reading the table leaves the list null, so the default product below
        // is used instead.
        try {
            mFinalBrowseBeans = DatabaseManager.getInstance().getDaoSession().getFinalBrowseBeanDao().loadAll();
        } catch (Exception e) {
        }
        // Only the first row returned by loadAll is used; the fresh bean is kept only when no rows
        // exist.
        mFinalBrowseBean = new FinalBrowseBean();
        if (mFinalBrowseBeans != null && mFinalBrowseBeans.size() > 0) {
            mFinalBrowseBean = mFinalBrowseBeans.get(0);
        } else {
            // nothing browsed yet: fall back to a default product
            mFinalBrowseBean.setGoodsId("386");
            mFinalBrowseBean.setImageUrl("https://img.store.example/public/images/f6/72/ae/9ddca345890850e426d054827a166b46.jpg?1542616676#h");
        }

        // The product image is loaded into mImgGoods whether it comes from the table or from the
        // fallback.
        mImageLoader.loadImage(getActivity().getApplicationContext(), ImageConfigImpl
                .builder()
                .url(mFinalBrowseBean.getImageUrl())
                .imageView(mImgGoods)
                .build());
    }

    /**
     * Requests member info only when the presenter has been injected and the user is logged in;
     * otherwise the view stays as it is.
     */
    private void getData() {
        if (mPresenter != null) {
            if (User.getInstance().isLogin()) {
                mPresenter.getMemberInfo();
            }
        }
    }


    /**
     * One handler serves every listed view id; each case opens a screen or performs an action for
     * the tapped view.
     */
    @OnClick({R.id.imgIconLuckDraw,R.id.imgSetting, R.id.imgShoppingBag, R.id.layoutOrder, R.id.layoutCoupon, R.id.layoutBox, R.id.layoutGoods, R.id.txtName, R.id.txtSend, R.id.memActivityImg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layoutGoods:
                // Uses the stored goods id, which is the fallback id when nothing has been
                // browsed.
                CommodityDetailsActivity.startActivity(getActivity().getApplicationContext(), mFinalBrowseBean.getGoodsId());
                break;
            case R.id.imgSetting:
                ArmsUtils.startActivity(SettingActivity.class);
                break;
            case R.id.imgShoppingBag:
                ShoppingBagActivity.startActivity(getActivity().getApplicationContext());
                break;
            case R.id.layoutOrder:
                // Saving the current count marks every existing order as seen, because addData
                // subtracts this value: stored 5 and a later server count of 7 shows a badge of 2.
                // The badge is hidden right away.
                if (mMemberInfoBean != null) mACache.put("order_num", mMemberInfoBean.getOrder_num());
                mTxtShoppingCartNumber.setVisibility(View.GONE);
                ArmsUtils.startActivity(OrderListActivity.class);
                break;
            case R.id.layoutCoupon:
                ArmsUtils.startActivity(CouponListActivity.class);
                break;
            case R.id.layoutBox:
                FavoriteActivity.startActivity(getActivity().getApplicationContext());
                break;
            case R.id.txtName:
                // The popup is built once, and its listener updates the name text when an edit
                // succeeds.
                if (editNickNamePopLayout == null) {
                    editNickNamePopLayout = new EditNickNamePopLayout(getActivity(), false);
                    editNickNamePopLayout.setListener(new EditNickNamePopLayout.OnListener() {
                        @Override
                        public void editSuccess(String nickName) {
                            mTxtName.setText(nickName);
                            MToast.makeTextShort(getActivity().getApplicationContext(), "成功修改");
                            // Destroying and clearing the popup after success means the next tap
                            // builds a new one.
                            editNickNamePopLayout.destroy();
                            editNickNamePopLayout = null;
                        }

                        @Override
                        public void onClose() {

                        }
                    });
                }
                editNickNamePopLayout.show();
                break;
            case R.id.txtSend:
                // The values are trimmed for validation; an empty suggestion or a phone that is
                // not exactly 11 characters shows a toast and stops here.
                String editstr = mEdtSuggestion.getText().toString().trim();
                String phonestr = mEdtPhone.getText().toString().trim();
                String wechatstr = mEdtWxnumber.getText().toString().trim();
                if (TextUtils.isEmpty(editstr)) {
                    MToast.makeTextShort(getActivity().getApplicationContext(), "您的意见不要留空哦！");
                    return;
                }
                // Only the length is checked, so any 11 characters pass; the WeChat id is
                // optional.
                if (TextUtils.isEmpty(phonestr) || phonestr.length() != 11) {
                    MToast.makeTextShort(getActivity().getApplicationContext(), "请正确填写您的手机号！");
                    return;
                }
                // The suggestion is passed as typed, without trimming, while the phone and WeChat
                // id are passed trimmed.
                mPresenter.sendCeo(mEdtSuggestion.getText().toString(), phonestr, wechatstr);
                break;
            case R.id.memActivityImg:
                // A web page opens only when a non-empty link exists and urlGotoAction returns
                // false; a true result ends the case without opening anything.
                if (mMemberInfoBean != null
                        && mMemberInfoBean.getMemActivityImg() != null
                        && mMemberInfoBean.getMemActivityImg().containsKey("link")
                        && !mMemberInfoBean.getMemActivityImg().get("link").equals("")
                        && !JsGotoActionTool.urlGotoAction(getActivity(), getActivity().getApplicationContext(), mMemberInfoBean.getMemActivityImg().get("link"), false)
                        ) {

                    String url = "";
                    // "?isapp" is appended only when the link does not already contain it, so
                    // "promo" becomes "promo?isapp".
                    if (mMemberInfoBean.getMemActivityImg().get("link").contains("?isapp")) {
                        url = mMemberInfoBean.getMemActivityImg().get("link");
                    } else {
                        url = mMemberInfoBean.getMemActivityImg().get("link") + "?isapp";
                    }
                    CustomWebActivity.startActivity(getActivity(), url);
                }
                break;
            case R.id.imgIconLuckDraw:
                ArmsUtils.startActivity(LuckDrawActivity.class);
                break;
        }
    }


    /**
     * A null bean hides the lucky-draw icon and shows the error state; otherwise the bean is
     * cached and every section is refreshed from it.
     */
    @Override
    public void addData(MemberInfoBean bean) {
        if (bean != null) {
            mMemberInfoBean = bean;

            // The avatar is loaded as a circle only when a URL is present; otherwise the previous
            // image stays.
            if (!TextUtils.isEmpty(bean.getHeadimgurl())) {
                mImageLoader.loadImage(getActivity().getApplicationContext(), ImageConfigImpl
                        .builder()
                        .url(bean.getHeadimgurl())
                        .isCircle(true)
                        .imageView(mImgHeader)
                        .build());
            }

            // A null nickname shows placeholder text, and only a non-null one is saved to AppData,
            // which onResume and setUserVisibleHint read back.
            mTxtName.setText(bean.getNick_name() != null ? bean.getNick_name() : "设置昵称");
            if (bean.getNick_name() != null) {
                AppData.getInstance().setmNickName(bean.getNick_name());
            }

            // The feedback label is filled in with the member's name, or with the mobile number
            // when the name is null.
            String wizStr = String.format(getResources().getString(R.string.feedback), bean.getName() != null ? bean.getName() : bean.getMobile());
            mTxtSuggestionName.setText(wizStr);

            mLoadingLayout.showContent();

            // the badge shows only orders added since the order list was last opened
            String orderNumvber = mACache.getAsString("order_num");
            // With no cached count, the badge shows the full server count when it is positive; an
            // empty or non-numeric value hides it.
            if (TextUtils.isEmpty(orderNumvber)) {
                if (TextUtils.isEmpty(bean.getOrder_num())) {
                    mTxtShoppingCartNumber.setVisibility(View.GONE);
                } else {
                    try {
                        if (Integer.parseInt(bean.getOrder_num()) > 0) {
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
                try {
                    // A failure to parse either value hides the badge; cached "3" with server "3"
                    // gives 0, so the badge is hidden.
                    int ordercount = Integer.parseInt(orderNumvber);
                    int number = Integer.parseInt(bean.getOrder_num()) - ordercount;
                    if (number > 0) {
                        mTxtShoppingCartNumber.setVisibility(View.VISIBLE);
                        mTxtShoppingCartNumber.setText(String.valueOf(number));
                    } else {
                        mTxtShoppingCartNumber.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    mTxtShoppingCartNumber.setVisibility(View.GONE);
                    e.printStackTrace();
                }
            }
            // A count of 0 shows the icon but hides the number, and a negative count hides the
            // whole icon; the text is set even when it is hidden.
            if (mMemberInfoBean.getLuckdrawcount() >= 0) {
                mLayoutLuckdrawico.setVisibility(View.VISIBLE);
                if(mMemberInfoBean.getLuckdrawcount()>0){
                    mTxtLuckdrawcount.setVisibility(View.VISIBLE);
                }else{
                    mTxtLuckdrawcount.setVisibility(View.GONE);
                }
                mTxtLuckdrawcount.setText(String.valueOf(mMemberInfoBean.getLuckdrawcount()));
            } else {
                mLayoutLuckdrawico.setVisibility(View.GONE);
            }
            // The promotion image replaces the browsed product only when status is "on" and img is
            // non-empty; otherwise both visibilities are left unchanged.
            if (mMemberInfoBean != null
                    && mMemberInfoBean.getMemActivityImg() != null
                    && mMemberInfoBean.getMemActivityImg().containsKey("status")
                    && mMemberInfoBean.getMemActivityImg().get("status").equals("on")
                    && mMemberInfoBean.getMemActivityImg().containsKey("img")
                    && !mMemberInfoBean.getMemActivityImg().get("img").equals("")) {
                    mImageLoader.loadImage(getActivity().getApplicationContext(), ImageConfigImpl
                            .builder()
                            .url(mMemberInfoBean.getMemActivityImg().get("img"))
                            .imageView(mMemActivityImg)
                            .build());
                    mLayoutGoods.setVisibility(View.GONE);
                    mMemActivityImg.setVisibility(View.VISIBLE);
            }
        } else {
            mLayoutLuckdrawico.setVisibility(View.GONE);
            mLoadingLayout.showError();
        }
    }

    @Override
    public void getError(String messageType, String errorMessage) {
        // The exact message "JsonParseException" is handled as a lost session: the event is
        // posted, the user and stored user rows are cleared (delete failures are ignored), the
        // pager moves to its first page if this page is visible, and login opens.
        if ("JsonParseException".equals(errorMessage)) {
            EventBus.getDefault().post(new ChangeLoginStateEvent()); //通知login状态改变
            User.getInstance().setUserBean(null);
            try {
                DatabaseManager.getInstance().getDaoSession().getUserBeanDao().deleteAll();
            } catch (Exception e) {
            }
            if (isCurVisibleToUser) {
                ((MainActivity) getActivity()).setViewPagerCurrentItem(0);
            }
            ArmsUtils.startActivity(LoginActivity.class);
        } else {
            // Any other error shows the error layout, with a toast only when a message is present.
            mLoadingLayout.showError();
            if (!TextUtils.isEmpty(errorMessage))
                MToast.makeTextShort(getActivity().getApplicationContext(), errorMessage);
        }
    }

    @Override
    public void sendSuccess(String suggestion) {
        // Only the suggestion field is cleared; the phone and WeChat fields keep their text.
        mEdtSuggestion.setText("");
        if (!TextUtils.isEmpty(suggestion))
            MToast.makeTextShort(getActivity().getApplicationContext(), suggestion);
    }

    @Override
    public void onResume() {
        super.onResume();
        // After a logout, dropping the cached bean forces a fresh fetch on the next visible hint;
        // while logged in, the nickname from AppData is applied again.
        if (!User.getInstance().isLogin()) {
            mMemberInfoBean = null;
            if (isCurVisibleToUser) {
                ((MainActivity) getActivity()).setViewPagerCurrentItem(0);
            }
        } else {
            String nickName = AppData.getInstance().getmNickName();
            if (!TextUtils.isEmpty(nickName)) {
                mTxtName.setText(nickName);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // On becoming visible, a logged-in user gets a fetch only when no info is cached; a
        // logged-out user gets the cache cleared and login opened.
        isCurVisibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            if (User.getInstance().isLogin()) {
                // Cached info that belongs to a different member id is discarded so that the new
                // member's data is fetched.
                if (mMemberInfoBean != null && !User.getInstance().getMemberId().equals(mMemberInfoBean.getMember_id())) {
                    mMemberInfoBean = null;
                }
                if (mMemberInfoBean == null) {
                    getData();
                } else {
                    String nickName = AppData.getInstance().getmNickName();
                    if (!TextUtils.isEmpty(nickName)) {
                        mTxtName.setText(nickName);
                    }
                }
            } else {
                mMemberInfoBean = null;
                startActivity(new Intent(getActivity().getApplicationContext(), LoginActivity.class));
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * The remaining contract callbacks do nothing here; loading and error states are shown through
     * mLoadingLayout instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }

}
