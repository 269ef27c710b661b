/*
 * Receives WeChat payment callbacks through the shared IWXAPI and turns each PayResp into a
 * MessageEvent on the default EventBus before finishing. Requests, other response types and
 * intents the API cannot handle close the activity without posting anything.
 */
package com.norberex.shop.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.norberex.shop.app.AppLifecycleImpl;
import com.norberex.shop.mvp.ui.event.MessageEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.simple.eventbus.EventBus;

/**
 * 微信支付回调：10026 支付成功，10027 失败或取消
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        IWXAPI api = AppLifecycleImpl.getIwxapi();
        // With no API object nothing can parse the callback, so the activity just closes.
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
        if (baseResp instanceof PayResp) {
            // Only ERR_OK counts as success; every other code, a user cancel included, posts
            // 10027.
            EventBus.getDefault().post(new MessageEvent(baseResp.errCode == BaseResp.ErrCode.ERR_OK ? 10026 : 10027));
        }
        finish();
    }
}
