/*
 * A login reply is parsed with Gson into the same bean the server reply uses and saved through
 * NorberexUtils. The in-memory user is then cleared and the splash screen must restore it from the
 * database row alone. CalcUtils and RegexUtils are called directly, without going through any
 * screen.
 */
package com.norberex.shop.utils;

import com.norberex.shop.AppTestCase;
import com.norberex.shop.app.AppData;
import com.norberex.shop.app.User;
import com.norberex.shop.db.DatabaseManager;
import com.norberex.shop.mvp.model.bean.HostBaseBean;
import com.norberex.shop.mvp.ui.activity.SplashActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules below the screens: the login kept in the database, money and phones. */
public class RulesTest extends AppTestCase {

    @Test
    public void aLoginIsKeptInTheDatabaseAndRestoredAtTheNextStart() {
        startApp();
        HostBaseBean<Map<String, Object>> reply = new Gson().fromJson(
                "{\"Result\":\"true\",\"Data\":{\"member_id\":1001,\"member_ident\":\"abc\",\"login_name\":\"lina\",\"add_time\":\"1700000000\",\"nickname\":\"Lina\",\"musteditnickname\":\"0\"}}",
                new TypeToken<HostBaseBean<Map<String, Object>>>() { }.getType());
        // Gson reads member_id 1001 into the map as a double, yet the saved id must come out as
        // "1001", with no decimal part.
        NorberexUtils.SaveByloginSucc(reply);
        assertEquals("1001", User.getInstance().getMemberId());
        assertEquals("Lina", AppData.getInstance().getmNickName());
        assertEquals(1, DatabaseManager.getInstance().getDaoSession().getUserBeanDao().loadAll().size());

        // With the in-memory user cleared, the ident seen after the splash screen starts has to
        // come from the saved database row.
        User.getInstance().setUserBean(null);
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals("abc", User.getInstance().getMemberIdent());
    }

    @Test
    public void moneyIsAddedAndMultipliedExactly() {
        // A delta of 0 demands an exact result, where plain double addition gives
        // 0.30000000000000004.
        assertEquals(0.3, CalcUtils.add(0.1, 0.2), 0);
        assertEquals(5998.5, CalcUtils.multiply(CalcUtils.format("1999.50"), CalcUtils.format("3")), 0);
        // A text that is not a number formats to 0.0 instead of throwing.
        assertEquals(0.0, CalcUtils.format("free"), 0);
        assertEquals(12, CalcUtils.formatonlyInt("12.0"));
    }

    @Test
    public void phoneNumbersAreCheckedAsMainlandMobiles() {
        assertTrue(RegexUtils.isMobileExact("13800138000"));
        // Refused by the exact check for its second digit, 2, but accepted by the simple check
        // below.
        assertFalse(RegexUtils.isMobileExact("12800138000"));
        assertFalse(RegexUtils.isMobileExact("1380013800"));
        assertFalse(RegexUtils.isMobileExact("1380013800a"));
        assertTrue(RegexUtils.isMobileSimple("12800138000"));
        assertFalse(RegexUtils.isMobileSimple(null));
    }
}
