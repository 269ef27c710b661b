/*
 * Shows a view in a bottom-anchored, full-width dialog with a transparent background that resizes
 * for the soft keyboard. The wrapped Dialog overrides dismiss to call the DismissListener directly
 * after closing, so the callback runs within the same call rather than later. The static init
 * method is the only way to create one.
 */
package com.norberex.shop.widget.popuplayout;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 从底部弹出的布局（Dialog 实现），输入框弹出键盘时随之上移；关闭时（dismiss 或用户取消）当即回调 DismissListener
 */
public class PopupmLayout {
    private final Dialog mDialog;
    private DismissListener mDismissListener;

    private PopupmLayout(Context context, View view) {
        mDialog = new Dialog(context) {
            @Override
            public void dismiss() {
                // Checking the state before dismissing means the listener fires only when a
                // showing dialog closes, not on a repeated dismiss or on one before show.
                boolean showing = isShowing();
                super.dismiss();
                if (showing && mDismissListener != null) {
                    mDismissListener.onDismiss();
                }
            }
        };
        // The no-title feature has to be requested before setContentView.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(view);
        Window window = mDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        // Full width with wrapped height, anchored at the bottom by the gravity set above.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Adjust-resize shrinks the window when the keyboard opens, which moves the
        // bottom-anchored content above it.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public static PopupmLayout init(Context context, View view) {
        return new PopupmLayout(context, view);
    }

    public void setCancelable(boolean cancelable) {
        // One flag controls both cancelling by back press and cancelling by touching outside.
        mDialog.setCancelable(cancelable);
        mDialog.setCanceledOnTouchOutside(cancelable);
    }

    public void setDismissListener(DismissListener listener) {
        mDismissListener = listener;
    }

    public void setOnShowListener(final OnShowListener listener) {
        mDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // The listener is called without a null check, so it must not be null.
                listener.onShow();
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

    public interface OnShowListener {
        void onShow();
    }
}
