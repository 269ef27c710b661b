/*
 * Shows a non-cancelable popup where the user changes their nickname. The popup is built on the
 * first show() and reused until destroy() dismisses it and drops the reference, so the next show()
 * inflates a fresh view. Tapping save trims and checks the input, then sends it to
 * WzAppPresenter.editNickName. On success it stores the server's nickname in AppData and passes it
 * to the listener; on failure it shows the server's message, and dismissal reports onClose.
 */
package com.norberex.shop.widget.wzwidget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.allen.library.SuperTextView;
import com.maning.mndialoglibrary.MProgressDialog;
import com.maning.mndialoglibrary.MToast;
import com.norberex.shop.R;
import com.norberex.shop.app.AppData;
import com.norberex.shop.mvp.presenter.WzAppPresenter;
import com.norberex.shop.utils.KeyboardUtils;
import com.norberex.shop.widget.popuplayout.PopupmLayout;

import java.util.Map;
import java.util.regex.Pattern;

public class EditNickNamePopLayout {

    private Context context;
    /**
     * Null until the first show() and reset to null by destroy(), which is what makes show()
     * rebuild the view afterwards.
     */
    private PopupmLayout mEditNickNamePopLayout;
    /**
     * When true, the show callback opens the soft keyboard on the nickname field.
     */
    private boolean autoshowkeyboard;
    /**
     * Optional; every use checks it for null first.
     */
    private OnListener listener;

    public EditNickNamePopLayout(Context context, boolean autoshowkeyboard) {
        this.context = context;
        this.autoshowkeyboard = autoshowkeyboard;
    }

    public void show() {
        if (mEditNickNamePopLayout == null) {
            createEditNickNamePop();
        }
        mEditNickNamePopLayout.show();
    }

    public void setListener(OnListener listener) {
        this.listener = listener;
    }

    /**
     * 创建修改昵称弹出框
     */
    private void createEditNickNamePop() {

        final View mView = View.inflate(context, R.layout.layout_editnickname, null);
        ((ImageView) mView.findViewById(R.id.imgClose)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                destroy();
            }
        });

        ((SuperTextView) mView.findViewById(R.id.saveNickNameBtn)).setOnSuperTextViewClickListener(new SuperTextView.OnSuperTextViewClickListener() {
            @Override
            public void onClickListener(SuperTextView superTextView) {
                // Trimming means outer spaces don't count toward the length, e.g. "  ab  " becomes
                // "ab" (length 2) and passes.
                String name = ((EditText) mView.findViewById(R.id.nickNameTv)).getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    MToast.makeTextShort(context, "昵称不能为空哦！");
                    return;
                }
                // Counts UTF-16 chars, so "a" (1) and a 16-char name are both rejected, while 2 to
                // 15 pass.
                if (name.length() < 2 || name.length() > 15) {
                    MToast.makeTextShort(context, "昵称长度不能少于2,大于15！");
                    return;
                }

                // Anchored, with + requiring at least one char: only ASCII letters, digits and the
                // CJK range are allowed, so inner spaces, punctuation and emoji fail.
                String match = "^[0-9a-zA-Z\\u4E00-\\u9FEA]+$";
                Pattern.matches(match, name);
                if (!Pattern.matches(match, name)) {
                    MToast.makeTextShort(context, "输入的昵称只能是中文、数字和英文！");
                    return;
                }
                // The progress dialog opened here is closed in both the Success and Fail
                // callbacks.
                MProgressDialog.showProgress(context);
                WzAppPresenter.getInstance().editNickName(name).setListener(new WzAppPresenter.OnListener<Map<String, Object>>() {
                    @Override
                    public void Success(Map<String, Object> result) {
                        MProgressDialog.dismissProgress();
                        // Writes "0" via setmMusteditnickname and caches the nickname the server
                        // returned, not the typed one; the result map must hold a non-null
                        // "nickname" entry.
                        AppData.getInstance().setmMusteditnickname("0");
                        AppData.getInstance().setmNickName(result.get("nickname").toString());
                        if (listener != null) {
                            listener.editSuccess(result.get("nickname").toString());
                        }
                    }

                    @Override
                    public void Fail(String msg) {
                        MProgressDialog.dismissProgress();
                        MToast.makeTextShort(context, msg);
                    }
                });
            }
        });

        mEditNickNamePopLayout = PopupmLayout.init(context, mView);

        // Back and outside taps can't close it, so the close icon's destroy() is the way out this
        // class offers.
        mEditNickNamePopLayout.setCancelable(false);
        mEditNickNamePopLayout.setDismissListener(new PopupmLayout.DismissListener() {
            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onClose();
                }
            }
        });

        /**
         * 弹出键盘
         */
        mEditNickNamePopLayout.setOnShowListener(new PopupmLayout.OnShowListener() {
            @Override
            public void onShow() {
                if (autoshowkeyboard) {
                    final EditText nTv = (EditText) mView.findViewById(R.id.nickNameTv);
                    // The 100 ms delay lets the shown popup settle before the keyboard is
                    // requested for the field.
                    nTv.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            KeyboardUtils.showKeyboard(nTv);
                        }
                    }, 100);
                }
            }
        });
    }

    /**
     * A second call does nothing, because the reference was cleared by the first.
     */
    public void destroy() {
        if (mEditNickNamePopLayout != null) {
            mEditNickNamePopLayout.dismiss();
            mEditNickNamePopLayout = null;
        }
    }

    public interface OnListener {
        void onClose();

        void editSuccess(String s);
    }
}
