/*
 * Covers the screen with the launcher icon centred on white, in a fullscreen theme that the user
 * cannot cancel. show(millis) shows the dialog and posts a delayed dismiss. dismiss removes that
 * pending task, so an early dismiss leaves nothing to fire later.
 */
package com.norberex.shop.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.widget.ImageView;

import com.norberex.shop.R;

/**
 * 启动时盖住整个屏幕的闪屏，show(millis) 后自动关闭
 */
public class SplashDialog extends Dialog {
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the dialog.
     */
    private final Handler mHandler = new Handler();
    private final Runnable mDismissTask = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };

    public SplashDialog(Activity activity) {
        super(activity, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        ImageView logo = new ImageView(activity);
        logo.setImageResource(R.mipmap.ic_launcher);
        logo.setScaleType(ImageView.ScaleType.CENTER);
        logo.setBackgroundColor(Color.WHITE);
        setContentView(logo);
        setCancelable(false);
    }

    public void show(int millis) {
        show();
        mHandler.postDelayed(mDismissTask, millis);
    }

    @Override
    public void dismiss() {
        mHandler.removeCallbacks(mDismissTask);
        super.dismiss();
    }
}
