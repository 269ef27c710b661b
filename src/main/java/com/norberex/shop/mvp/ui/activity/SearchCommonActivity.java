/*
 * Search screen for a single keyword. It copies the caller's extras into its intent and shows the
 * "hint" extra as the input hint. On the keyboard's search action it stores non-empty text in the
 * shared AppData instance and closes itself. Nothing comes back through an activity result, so the
 * caller must read the stored key after this screen finishes. Dagger injects the presenter, but
 * none of the view methods here use it.
 */
package com.norberex.shop.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.maning.mndialoglibrary.MToast;
import com.norberex.shop.R;
import com.norberex.shop.app.AppData;
import com.norberex.shop.di.component.DaggerSearchCommonComponent;
import com.norberex.shop.di.module.SearchCommonModule;
import com.norberex.shop.mvp.contract.SearchCommonContract;
import com.norberex.shop.mvp.presenter.SearchCommonPresenter;
import com.norberex.shop.utils.KeyboardUtils;

import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 通用搜索：关键字交给 AppData.searchKey，由打开它的页面在 onResume 里取用
 */
public class SearchCommonActivity extends BaseActivity<SearchCommonPresenter> implements SearchCommonContract.View {

    @BindView(R.id.txtSearch)
    EditText mTxtSearch;

    /**
     * Every map entry becomes a string extra, so callers pass "hint" here to set the placeholder
     * text; this class reads no other key. A null map throws when entrySet is called.
     */
    public static void startActivity(Context context, Map<String, String> params) {
        Intent intent = new Intent(context, SearchCommonActivity.class);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSearchCommonComponent
                .builder()
                .appComponent(appComponent)
                .searchCommonModule(new SearchCommonModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_common;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing "hint" extra gives null, which leaves the field without a hint.
        mTxtSearch.setHint(getIntent().getStringExtra("hint"));
        mTxtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Returning false for any other IME action lets the editor's default handling run.
                if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                    return false;
                }
                String text = mTxtSearch.getText().toString();
                // Empty input keeps the screen open. Returning true consumes the search action, so
                // the default editor handling does not run.
                if (TextUtils.isEmpty(text)) {
                    MToast.makeTextShort(getApplicationContext(), "请输入您要搜索的内容");
                    return true;
                }
                KeyboardUtils.hideKeyboard(mTxtSearch);
                // The key is stored before finish so it is already in AppData when the previous
                // screen resumes.
                AppData.getInstance().setSearchKey(text);
                finish();
                return true;
            }
        });
    }

    /**
     * The back arrow closes without touching AppData, so any previously stored key stays as it
     * was.
     */
    @OnClick(R.id.imgBack)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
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
}
