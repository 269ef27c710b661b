/*
 * Receives WeChat callbacks through the shared IWXAPI from AppLifecycleImpl and closes itself
 * after each one. A successful SendAuth response has its code sent as message 0 to the static
 * handler of the login screen that AppData names as the WeChat login path. Failed logins, other
 * response types, requests and intents the API does not handle just finish the activity.
 */
package com.norberex.shop.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.norberex.shop.app.AppData;
import com.norberex.shop.app.AppLifecycleImpl;
import com.norberex.shop.mvp.ui.activity.LoginActivity;
import com.norberex.shop.widget.wzwidget.FastLoginPopLayout;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 微信授权登录回调：把 code 交给发起登录的界面
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest callback when the activity is reused.
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        IWXAPI api = AppLifecycleImpl.getIwxapi();
        if (api == null || !api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp instanceof SendAuth.Resp && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            String path = AppData.getInstance().getWxLoginPath();
            // Only the FastLoginPopLayout and LoginActivity paths are routed; any other path, or a
            // handler field that is still null, drops the code.
            Handler handler = "FastLoginPopLayout".equals(path) ? FastLoginPopLayout.wxHandler
                    : "LoginActivity".equals(path) ? LoginActivity.wxHandler : null;
            if (handler != null) {
                Message msg = Message.obtain();
                msg.what = 0;
                msg.obj = ((SendAuth.Resp) baseResp).code;
                handler.sendMessage(msg);
            }
        }
        finish();
    }
}
