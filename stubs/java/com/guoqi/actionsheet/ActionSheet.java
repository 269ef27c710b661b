// Stand-in for ActionSheet (com.guoqi.widget:actionsheet 1.0, not served here): a bottom Dialog with album (100),
// camera (200) and cancel buttons.
package com.guoqi.actionsheet;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ActionSheet {
    public static Dialog showSheet(Context context, final OnActionSheetSelected listener,
                                   DialogInterface.OnCancelListener cancelListener) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        String[] texts = {"相册", "拍照", "取消"};
        int[] which = {100, 200, 0};
        for (int i = 0; i < texts.length; i++) {
            final int button = which[i];
            TextView textView = new TextView(context);
            textView.setText(texts[i]);
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(0, 40, 0, 40);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (button == 0) {
                        dialog.cancel();
                    } else {
                        listener.onClick(button);
                        dialog.dismiss();
                    }
                }
            });
            layout.addView(textView);
        }
        dialog.setContentView(layout);
        dialog.setOnCancelListener(cancelListener);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        return dialog;
    }

    public interface OnActionSheetSelected {
        void onClick(int whichButton);
    }
}
