/*
 * Drives the login screen through each sign-in route against the test server: account and
 * password, phone number with SMS code, validation done on the phone, and the WeChat authorization
 * hand-back. Each test types into fields with the ShopViews helpers, clicks, then waits for a
 * toast, for the activity to finish, or for the shared User singleton to report a login. Outcomes
 * are checked in the User and AppData singletons, in the local database's user table, and in the
 * server's in-memory store.
 */
package com.norberex.shop.mvp.ui.activity;

import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.widget.TextView;

import com.norberex.shop.AppTestCase;
import com.norberex.shop.R;
import com.norberex.shop.app.AppData;
import com.norberex.shop.app.User;
import com.norberex.shop.db.DatabaseManager;
import com.norberex.shop.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.norberex.shop.ShopViews.click;
import static com.norberex.shop.ShopViews.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class LoginActivityTest extends AppTestCase {

    @Test
    public void accountLoginRefusesAWrongPasswordAndKeepsTheRightOne() {
        MainActivity main = startApp();
        // With nobody signed in, tapping the member tab is expected to start LoginActivity from
        // main, which the next line picks up.
        click(main, R.id.layoutTabMember);
        LoginActivity login = opened(main, LoginActivity.class);
        type(login, R.id.edtAccount, "lina");
        type(login, R.id.edtPassword, "wrong");
        click(login, R.id.txtAccountLogin);
        // getTextOfLatestToast gives null before any toast is shown, and String.valueOf turns that
        // into the text "null", so the equals check just fails instead of throwing. The refusal
        // comes back from the server, so the test waits for it rather than asserting straight
        // after the click.
        waitUntil("the refusal", () -> "账号或密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(User.getInstance().isLogin());
        // A refused login leaves the screen open so the same fields can be retried.
        assertFalse(login.isFinishing());

        // Only the password is retyped; the account field keeps the text typed earlier.
        type(login, R.id.edtPassword, "ring2024");
        click(login, R.id.txtAccountLogin);
        waitUntil("the log-in", () -> login.isFinishing());
        // A successful login is checked three ways: the member id in User, the nickname in
        // AppData, and the first row of the local user table, whose member ident must match the
        // one held in memory.
        assertEquals("1001", User.getInstance().getMemberId());
        assertEquals("Lina", AppData.getInstance().getmNickName());
        assertEquals(User.getInstance().getMemberIdent(),
                DatabaseManager.getInstance().getDaoSession().getUserBeanDao().loadAll().get(0).getMemberIdent());
    }

    @Test
    public void aNewPhoneIsRegisteredWithTheServersCodeAndOfferedTheDraw() {
        startApp();
        // Built directly rather than through the member tab; startApp still runs first.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.txtPhoneLoginBtn);
        type(login, R.id.edtPhone, "13912345678");
        click(login, R.id.txtPhoneCode);
        TextView countdown = login.findViewById(R.id.txtPhoneCode);
        // After the code request, the button turns into a countdown starting at "60s" and is
        // disabled, so no second code can be asked for during the wait.
        waitUntil("the countdown", () -> "60s".equals(countdown.getText().toString()));
        assertFalse(countdown.isEnabled());

        // The code typed is whatever the server store issued for this number, not a fixed value.
        type(login, R.id.edtPhoneCode, server.store().smsCode("13912345678"));
        click(login, R.id.txtPhoneLogin);
        waitUntil("the log-in", () -> User.getInstance().isLogin());
        assertEquals("13912345678", server.store().memberById(User.getInstance().getMemberId()).get("mobile").getAsString());
        // Once used for the login, the code is gone from the store, so each code works once.
        assertNull("the code is used up", server.store().smsCode("13912345678"));
        // A first login with a new number shows a tips dialog carrying the draw button; closing it
        // with iv_close is what finishes the login screen.
        Dialog tips = ShadowDialog.getLatestDialog();
        assertNotNull(tips.findViewById(R.id.goluckbtn));
        tips.findViewById(R.id.iv_close).performClick();
        assertTrue(login.isFinishing());
    }

    @Test
    public void aBadPhoneOrAnUntickedAgreementIsRefusedBeforeAnyRequest() {
        // No startApp here, because both refusals below are expected before any request reaches
        // the server.
        AppData.getInstance().setmChannelName("HUAWEI");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.txtPhoneLoginBtn);
        // Ten digits, one short of the numbers used elsewhere, so the number check refuses it and
        // the store holds no code for it.
        type(login, R.id.edtPhone, "1391234567");
        click(login, R.id.txtPhoneCode);
        // Asserted at once with no waiting, since this check happens on the phone.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertNull(server.store().smsCode("1391234567"));

        type(login, R.id.edtPhone, "13800138000");
        type(login, R.id.edtPhoneCode, "123456");
        click(login, R.id.txtPhoneLogin);
        // The agreement box starts unticked, so the login is refused on the phone until regagree
        // is clicked.
        assertEquals("请勾选“我已阅读并同意”", ShadowToast.getTextOfLatestToast());
        click(login, R.id.regagree);
        click(login, R.id.txtPhoneLogin);
        // With the box ticked the request does reach the server, which rejects the code because
        // none was issued for this number, and that reply arrives later.
        waitUntil("the wrong code refused", () -> "验证码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(User.getInstance().isLogin());
    }

    @Test
    public void theWeChatCodeHandedBackLogsIn() {
        // A package with the WeChat package name and one signature is installed in the shadow
        // package manager, so the app finds WeChat present when the icon is clicked.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[]{new Signature("00")};
        startApp();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Shadows.shadowOf(login.getPackageManager()).installPackage(wechat);
        click(login, R.id.imgWechat);
        // The click records "LoginActivity" as the WeChat login path in AppData, and the response
        // below goes to a separately built WXEntryActivity, not to the login screen.
        assertEquals("LoginActivity", AppData.getInstance().getWxLoginPath());

        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-lina";
        // onResp finishes the entry activity at once; the authorization code in the response is
        // then turned into member 1001's login, and only after that does the login screen close.
        entry.onResp(resp);
        assertTrue(entry.isFinishing());
        waitUntil("the log-in", () -> login.isFinishing());
        assertEquals("1001", User.getInstance().getMemberId());
    }
}
