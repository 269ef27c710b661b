// Stand-in for MNProgressHUD (com.github.maning0303:MNProgressHUD 1.1, JitPack only, not served here): one progress
// Dialog at a time, with a ProgressBar and an optional message.
package com.maning.mndialoglibrary;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.maning.mndialoglibrary.config.MDialogConfig;
import com.maning.mndialoglibrary.utils.MSizeUtils;

public class MProgressDialog {
    private static Dialog sDialog;

    public static void showProgress(Context context) {
        showProgress(context, "", new MDialogConfig.Builder().build());
    }

    public static void showProgress(Context context, String msg, MDialogConfig config) {
        dismissProgress();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        ProgressBar progressBar = new ProgressBar(context);
        int size = MSizeUtils.dp2px(context, config.progressWidth);
        layout.addView(progressBar, new LinearLayout.LayoutParams(size, size));
        if (config.progressColor != 0) {
            progressBar.setIndeterminateTintList(ColorStateList.valueOf(config.progressColor));
        }
        if (!TextUtils.isEmpty(msg)) {
            TextView textView = new TextView(context);
            textView.setText(msg);
            layout.addView(textView);
        }
        sDialog = new Dialog(context);
        sDialog.setContentView(layout);
        sDialog.setCancelable(false);
        if (sDialog.getWindow() != null) {
            sDialog.getWindow().setBackgroundDrawable(new ColorDrawable(config.backgroundViewColor));
        }
        sDialog.show();
    }

    public static void dismissProgress() {
        if (sDialog != null && sDialog.isShowing()) {
            sDialog.dismiss();
        }
        sDialog = null;
    }
}
