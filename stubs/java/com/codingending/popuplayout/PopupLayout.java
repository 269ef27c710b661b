// Stand-in for PopupLayout (com.github.CodingEnding:PopupLayout 1.0, JitPack only, not served here): a bottom sheet
// over a Dialog holding the given view.
package com.codingending.popuplayout;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class PopupLayout {
    private final Dialog mDialog;

    private PopupLayout(Context context, View view) {
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(view);
        Window window = mDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public static PopupLayout init(Context context, View view) {
        return new PopupLayout(context, view);
    }

    public void setHeight(int height, boolean dpMode) {
        float scale = dpMode ? mDialog.getContext().getResources().getDisplayMetrics().density : 1;
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (height * scale));
    }

    public void setDismissListener(final DismissListener listener) {
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                listener.onDismiss();
            }
        });
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public interface DismissListener {
        void onDismiss();
    }
}
