/*
 * Builds and shows a centred confirmation dialog from the dialog_confirm layout each time show is
 * called, with a content text plus cancel and confirm buttons. Either button closes the dialog and
 * then calls the matching method of the listener set through setListener, if one is set. The
 * listener is read at click time, so it can be set after show.
 */
package com.norberex.shop.widget;

import android.content.Context;
import android.graphics.Point;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.norberex.shop.R;

public class DialogConfirm {

    private Context mContext;

    public DialogConfirm(Context c) {
        mContext = c;
    }

    private OnClickDcListener mOnClickDcListener;

    public void setListener(OnClickDcListener l) {
        mOnClickDcListener = l;
    }

    public interface OnClickDcListener {
        void onConfirmClick();

        void onCancelClick();
    }

    public void show(WindowManager manager, String content, String cancelStr, String confirmStr) {
        final AlertDialog dialog = new AlertDialog.Builder(mContext).create();
        // The dialog is shown before its window content is set, because an AlertDialog installs
        // its own layout when it is first shown and would otherwise replace dialog_confirm.
        dialog.show();
        // Back presses and outside touches do not close it, so the two buttons are the only way
        // out.
        dialog.setCancelable(false);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.shape_corner_privacy);

            window.setContentView(R.layout.dialog_confirm);
            window.setGravity(Gravity.CENTER);
            Display display = manager.getDefaultDisplay();
            Point outSize = new Point();
            display.getSize(outSize);
            WindowManager.LayoutParams params = window.getAttributes();
            // Width is 90% of the display width, truncated; a 1080-pixel-wide display gives 972.
            params.width = (int) (outSize.x * 0.9);
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);

            TextView tvContent = window.findViewById(R.id.tv_content);
            TextView tvCancel = window.findViewById(R.id.tv_cancel);
            TextView tvAgree = window.findViewById(R.id.tv_agree);

            tvContent.setText(content);
            // Null or empty labels keep the text defined in the layout.
            if (!TextUtils.isEmpty(cancelStr)) {
                tvCancel.setText(cancelStr);
            }

            if (!TextUtils.isEmpty(confirmStr)) {
                tvAgree.setText(confirmStr);
            }

            tvAgree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                    if (mOnClickDcListener != null) {
                        mOnClickDcListener.onConfirmClick();
                    }
                }
            });
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                    if (mOnClickDcListener != null) {
                        mOnClickDcListener.onCancelClick();
                    }
                }
            });
        }
    }
}
