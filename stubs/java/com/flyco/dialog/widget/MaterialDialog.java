// Stand-in for FlycoDialog (com.flyco.dialog:FlycoDialog_Lib 1.3, not served here): a title, a content text and up
// to three buttons; a button without its OnBtnClickL dismisses the dialog.
package com.flyco.dialog.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.base.BaseDialog;

public class MaterialDialog extends BaseDialog<MaterialDialog> {
    private String mContent = "";
    private boolean mTitleShow = true;
    private String[] mBtnTexts = {"取消", "确定"};
    private OnBtnClickL[] mListeners = {};

    public MaterialDialog(Context context) {
        super(context);
    }

    public MaterialDialog content(String content) {
        mContent = content;
        return this;
    }

    public MaterialDialog isTitleShow(boolean titleShow) {
        mTitleShow = titleShow;
        return this;
    }

    public MaterialDialog btnText(String... btnTexts) {
        mBtnTexts = btnTexts;
        return this;
    }

    public void setOnBtnClickL(OnBtnClickL... listeners) {
        mListeners = listeners;
    }

    @Override
    public View onCreateView() {
        Context context = getContext();
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding / 2);
        if (mTitleShow) {
            TextView title = new TextView(context);
            title.setText("温馨提示");
            title.setTextSize(20);
            root.addView(title);
        }
        TextView content = new TextView(context);
        content.setText(mContent);
        content.setPadding(0, padding / 2, 0, padding / 2);
        root.addView(content);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        for (int i = 0; i < mBtnTexts.length; i++) {
            final int index = i;
            TextView button = new TextView(context);
            button.setText(mBtnTexts[i]);
            button.setPadding(padding / 2, padding / 2, padding / 2, padding / 2);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (index < mListeners.length && mListeners[index] != null) {
                        mListeners[index].onBtnClick();
                    } else {
                        dismiss();
                    }
                }
            });
            buttons.addView(button);
        }
        root.addView(buttons);
        return root;
    }

    /**
     * This is empty and the view, texts and buttons are built once in onCreate, so content or
     * button text set after the first show stays unseen; in FlycoDialog this method applies them
     * on every show.
     */
    @Override
    public void setUiBeforShow() {
    }
}
