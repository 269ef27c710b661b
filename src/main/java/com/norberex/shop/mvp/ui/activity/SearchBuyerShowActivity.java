/*
 * Lets the user type a buyer-show search term and posts it on the default EventBus, then closes.
 * The keyboard's search action is the only way a term leaves this screen. Empty input is refused
 * with a toast; otherwise the keyboard is hidden, a BuyerShowSearchEvent carrying the text is
 * posted and the activity finishes. The contract's loading, message and launch callbacks do
 * nothing here; killMyself and the back button both just finish. initData needs the Butter Knife
 * fields already bound, because it attaches the editor listener to mTxtSearch.
 */
package com.norberex.shop.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.maning.mndialoglibrary.MToast;
import com.norberex.shop.R;
import com.norberex.shop.di.component.DaggerSearchBuyerShowComponent;
import com.norberex.shop.di.module.SearchBuyerShowModule;
import com.norberex.shop.mvp.contract.SearchBuyerShowContract;
import com.norberex.shop.mvp.presenter.SearchBuyerShowPresenter;
import com.norberex.shop.mvp.ui.event.BuyerShowSearchEvent;

import org.simple.eventbus.EventBus;

public class SearchBuyerShowActivity extends BaseActivity<SearchBuyerShowPresenter> implements SearchBuyerShowContract.View {

    @BindView(R.id.imgBack)
    ImageView mImgBack;
    @BindView(R.id.imgSearch)
    ImageView mImgSearch;
    @BindView(R.id.txtSearch)
    EditText mTxtSearch;
    @BindView(R.id.layoutSearch)
    LinearLayout mLayoutSearch;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_search_buyer_show;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the shared AppComponent and a module holding this activity,
        // then inject fills the presenter field through SearchBuyerShowActivity_MembersInjector.
        DaggerSearchBuyerShowComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .searchBuyerShowModule(new SearchBuyerShowModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTxtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the search action is handled; returning false for any other action leaves
                // it to the default handling. Returning true on empty text consumes the action
                // without posting anything.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String text = mTxtSearch.getText().toString();
                    if (TextUtils.isEmpty(text)) {
                        MToast.makeTextShort(getApplicationContext(), "请输入您要搜索的内容");
                        return true;
                    }
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

                    // Posted before finish(), so the term reaches subscribers; this screen keeps
                    // no record of what was searched.
                    EventBus.getDefault().post(new BuyerShowSearchEvent(text));
                    finish();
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
     * Bound only to imgBack, so it needs no view argument or id check.
     */
    @OnClick(R.id.imgBack)
    public void onViewClicked() {
        finish();
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Skips the call when no view has focus or the focused view has no window token.
        // HIDE_NOT_ALWAYS leaves a keyboard open if the user opened it explicitly.
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Dismisses the keyboard on every pause, so exits through the back button or to another app
     * are covered, not only the search path.
     */
    @Override
    protected void onPause() {
        //隐藏软键盘
        hideKeyboard();
        super.onPause();
    }
}
