/*
 * Hosts the buyer-show screen: on first creation it puts a BuyerShowFragment into the frame
 * layout, and three floating icons open customer chat, request the scan-for-gift data through the
 * presenter, or open the jewelry classroom. The presenter answers the scan request by calling
 * loadScanGiftSuccess. That method fills one SaveWechatCodeDialog, created on first use and then
 * kept, and shows it. The loading, message and navigation callbacks map onto a progress dialog, a
 * snackbar and ArmsUtils.startActivity.
 */
package com.norberex.shop.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.maning.mndialoglibrary.MProgressDialog;
import com.norberex.shop.R;
import com.norberex.shop.app.AppData;
import com.norberex.shop.di.component.DaggerBuyersShowComponent;
import com.norberex.shop.di.module.BuyersShowModule;
import com.norberex.shop.mvp.contract.BuyersShowContract;
import com.norberex.shop.mvp.model.bean.ScanGiftBean;
import com.norberex.shop.mvp.presenter.BuyersShowPresenter;
import com.norberex.shop.mvp.ui.fragment.BuyerShowFragment;
import com.norberex.shop.utils.NorberexUtils;
import com.norberex.shop.widget.SaveWechatCodeDialog;

import java.util.HashMap;

import butterknife.OnClick;

/**
 * 买家秀（首页“经验”）
 */
public class BuyersShowActivity extends BaseActivity<BuyersShowPresenter> implements BuyersShowContract.View {

    /**
     * Created on the first scan-gift result and reused after that, so the copy listener is
     * attached once and later results only update the status, QR code and WeChat id.
     */
    private SaveWechatCodeDialog mSaveWechatCodeDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view given to BuyersShowModule and
        // injects mPresenter, which onViewClicked uses for the scan request.
        DaggerBuyersShowComponent
                .builder()
                .appComponent(appComponent)
                .buyersShowModule(new BuyersShowModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_buyers_show;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A non-null bundle means the activity is being recreated and the fragment manager
        // restores the earlier BuyerShowFragment itself; adding it again would stack a second copy
        // in the frame.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.frameLayout, BuyerShowFragment.newInstance()).commit();
        }
    }

    @OnClick({R.id.imgIconConsult, R.id.imgIcon, R.id.jcrIcon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgIconConsult:
                // The chat opens with an empty source title and URI, while the home screen passes
                // its own title.
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("sourceTitle", "");
                hashMap.put("sourceUri", "");
                NorberexUtils.openChat(AppData.getInstance().getmConsultChatSystem(), this, getApplicationContext(), hashMap);
                break;
            case R.id.imgIcon:
                // The result comes back asynchronously through loadScanGiftSuccess.
                mPresenter.scanGift();
                break;
            case R.id.jcrIcon:
                JewelryClassRoomActivity.startActivity(getApplicationContext(), "");
                break;
            default:
                break;
        }
    }

    @Override
    public void loadScanGiftSuccess(ScanGiftBean scanGiftBean) {
        // Fallbacks for a null result: status "off" with an empty QR code and WeChat id, so the
        // dialog still opens.
        String status = "off";
        String qrCode = "";
        String wechat = "";
        if (scanGiftBean != null) {
            status = scanGiftBean.getStatus();
            qrCode = scanGiftBean.getQrcode();
            wechat = scanGiftBean.getWechat();
        }
        if (mSaveWechatCodeDialog == null) {
            mSaveWechatCodeDialog = new SaveWechatCodeDialog(this, status, qrCode, wechat);
            mSaveWechatCodeDialog.setListener(new SaveWechatCodeDialog.SaveWechatCodeDialogListener() {
                @Override
                public void save(String wechatId) {
                    NorberexUtils.copyWechat(BuyersShowActivity.this, wechatId);
                }
            });
        } else {
            mSaveWechatCodeDialog.setStatus(status);
            mSaveWechatCodeDialog.setQrCode(qrCode);
            mSaveWechatCodeDialog.setWechat(wechat);
        }
        mSaveWechatCodeDialog.show();
        // Records a visit for the scan-gift page each time the dialog is shown.
        NorberexUtils.doVisit("android-scan_code_gift.html", this);
    }

    @Override
    public void showLoading() {
        MProgressDialog.showProgress(this);
    }

    @Override
    public void hideLoading() {
        MProgressDialog.dismissProgress();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before anything reaches the snackbar.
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
