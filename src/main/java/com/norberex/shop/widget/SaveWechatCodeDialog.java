/*
 * Shows a gift campaign dialog whose content depends on three values held in fields: a status
 * string, a QR code image URL and a WeChat ID. The constructor and every setter store their value
 * and then call refresh, which rebuilds the title, the visibility and the text, and starts an
 * image load for the QR code. The save button writes whatever bitmap the image view currently
 * holds to the device gallery. It then passes the ID to the listener if one is set, and closes the
 * dialog.
 */
package com.norberex.shop.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.norberex.shop.R;

/**
 * 扫码领礼品弹窗：活动开启（status 为 on）时显示微信二维码和微信号，按钮把二维码存入相册并复制微信号
 */
public class SaveWechatCodeDialog extends Dialog {
    private String mStatus;
    private String mQrCode;
    private String mWechat;
    private SaveWechatCodeDialogListener mListener;
    private final TextView mTxtTitle;
    private final ImageView mImgQrCode;
    private final TextView mTxtWechat;
    private final View mBtnSave;

    public interface SaveWechatCodeDialogListener {
        void save(String wechat);
    }

    public SaveWechatCodeDialog(Context context, String status, String qrCode, String wechat) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_save_wechat_code);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mTxtTitle = findViewById(R.id.txtWechatTitle);
        mImgQrCode = findViewById(R.id.imgQrCode);
        mTxtWechat = findViewById(R.id.txtWechat);
        mBtnSave = findViewById(R.id.btnSaveWechat);
        mBtnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a BitmapDrawable is saved, so a click before the QR image has loaded skips
                // the gallery write but still notifies the listener and dismisses.
                if (mImgQrCode.getDrawable() instanceof BitmapDrawable) {
                    // The image is inserted with the title "wechat_qrcode" and the WeChat ID as
                    // its description.
                    MediaStore.Images.Media.insertImage(getContext().getContentResolver(),
                            ((BitmapDrawable) mImgQrCode.getDrawable()).getBitmap(), "wechat_qrcode", mWechat);
                }
                if (mListener != null) {
                    mListener.save(mWechat);
                }
                dismiss();
            }
        });
        // The click handler reads the fields at click time, so assigning them after wiring the
        // button works; refresh must come last because it reads all three.
        mStatus = status;
        mQrCode = qrCode;
        mWechat = wechat;
        refresh();
    }

    public void setListener(SaveWechatCodeDialogListener listener) {
        mListener = listener;
    }

    public void setStatus(String status) {
        mStatus = status;
        refresh();
    }

    public void setQrCode(String qrCode) {
        mQrCode = qrCode;
        refresh();
    }

    public void setWechat(String wechat) {
        mWechat = wechat;
        refresh();
    }

    private void refresh() {
        // Only the exact string "on" counts as active; null or any other value shows the ended
        // title and hides the code, the ID and the button.
        boolean on = "on".equals(mStatus);
        mTxtTitle.setText(on ? "扫码添加微信领取礼品" : "活动已结束");
        mImgQrCode.setVisibility(on ? View.VISIBLE : View.GONE);
        mTxtWechat.setVisibility(on ? View.VISIBLE : View.GONE);
        // The button also needs a non-empty ID, so an active campaign with a missing ID shows the
        // code without a save button.
        mBtnSave.setVisibility(on && !TextUtils.isEmpty(mWechat) ? View.VISIBLE : View.GONE);
        // The ID text is set even while hidden; a null ID shows just the prefix.
        mTxtWechat.setText("微信号：" + (mWechat == null ? "" : mWechat));
        // An empty URL starts no load, which leaves whatever image was already in the view.
        if (on && !TextUtils.isEmpty(mQrCode)) {
            ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader().loadImage(getContext(),
                    ImageConfigImpl.builder().url(mQrCode).imageView(mImgQrCode).build());
        }
    }
}
