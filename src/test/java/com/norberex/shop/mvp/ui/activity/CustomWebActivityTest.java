/*
 * Checks how the in-app web screen sends page links and bridge messages to native screens. page
 * starts CustomWebActivity with a URL and optional extras. follow hands a URL to the WebView's
 * client as the WebView would and returns the next started Intent, which next takes from the
 * application's queue of started activities. Because each call takes one Intent, a link that opens
 * nothing leaves the queue empty, which assertNull(next()) checks. The share popup and the update
 * check both read server data, so changing server.data() between calls changes what the page
 * shows.
 */
package com.norberex.shop.mvp.ui.activity;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.norberex.shop.AppTestCase;
import com.norberex.shop.R;
import com.norberex.shop.app.AppData;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import static com.norberex.shop.ShopViews.clickText;
import static com.norberex.shop.ShopViews.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class CustomWebActivityTest extends AppTestCase {

    static CustomWebActivity page(String url, Map<String, String> extras) {
        CustomWebActivity.startActivity(RuntimeEnvironment.getApplication(), url, true, "", extras);
        return opened(null, CustomWebActivity.class);
    }

    private static Intent next() {
        // Robolectric's getNextStartedActivity removes the Intent it returns, so each call sees
        // the next one in order, or null once none is left.
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Follows the link in the page as its WebView would and answers the screen it opened. */
    private static Intent follow(WebView view, String url) {
        // The client must claim the URL by returning true, and the URL serves as the failure
        // message.
        assertTrue(url, Shadows.shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, url));
        return next();
    }

    @Test
    public void linksInThePageOpenTheirScreens() {
        CustomWebActivity web = page("https://m.jewelshop.example/act/sale.html?isapp", null);
        WebView view = find(web.findViewById(R.id.webContainer), BridgeWebView.class).get(0);
        assertEquals("https://m.jewelshop.example/act/sale.html?isapp", Shadows.shadowOf(view).getLastLoadedUrl());
        // The page's user agent ends with a marker carrying the Android release and the app
        // version 1.0.0.
        assertTrue(view.getSettings().getUserAgentString().endsWith("^ANDROID_SDK" + android.os.Build.VERSION.RELEASE + "^V1.0.0"));

        // Each row pairs a link with the screen it opens while signed out; the cart and luckdraw
        // links lead to login until a member signs in.
        Object[][] routes = {
                {"https://m.jewelshop.example/", MainActivity.class},
                {"https://m.jewelshop.example/passport-login.html", LoginActivity.class},
                {"https://m.jewelshop.example/cart.html", LoginActivity.class},
                {"https://m.jewelshop.example/luckdraw.html?luckdraw_id=7", LoginActivity.class},
                {"wz://openLuckDraw", LuckDrawActivity.class},
                {"https://m.jewelshop.example/article-lists-60.html", JewelryClassRoomActivity.class},
                {"https://m.jewelshop.example/product-201.html", CommodityDetailsActivity.class},
                {"https://www.example.org/page.html", CustomWebActivity.class},
        };
        for (Object[] route : routes) {
            assertEquals((String) route[0], ((Class<?>) route[1]).getName(), follow(view, (String) route[0]).getComponent().getClassName());
        }
        // An article link passes its number to the screen it opens as the JCR extra.
        assertEquals("302", follow(view, "https://m.jewelshop.example/article-302-app.html").getStringExtra("JCR"));
        // An activity-page link reopens the web screen with ?isapp appended to its URL.
        assertEquals("https://m.jewelshop.example/act/newyear.html?isapp",
                follow(view, "https://m.jewelshop.example/act/newyear.html").getStringExtra(CustomWebActivity.EXTRA_URL));
        // A gallery link goes back to MainActivity and records 1 in AppData under search_index.
        assertEquals(MainActivity.class.getName(), follow(view, "https://m.jewelshop.example/gallery-29.html").getComponent().getClassName());
        assertEquals("1", AppData.getInstance().getBackTopBarDataDicByKey("search_index"));
        // The chat link is claimed without starting any activity, and an unknown wz link is not
        // claimed, so the queue is empty afterwards.
        assertTrue(Shadows.shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "wz://openTheChat"));
        assertFalse(Shadows.shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "wz://unknown"));
        assertNull(next());

        signIn("lina", "ring2024");
        // Any Intent left by signing in is discarded, so the checks that follow read only the
        // links' Intents.
        next();
        // Signed in, the luckdraw link opens its screen with luckdraw_id and mark_id as extras,
        // and the cart link opens the bag instead of login.
        Intent draw = follow(view, "https://m.jewelshop.example/luckdraw.html?luckdraw_id=7&actmark=order&mark_id=9");
        assertEquals("7", draw.getStringExtra(LuckDrawActivity.EXTRA_LUCKDRAW_ID));
        assertEquals("9", draw.getStringExtra(LuckDrawActivity.EXTRA_MARKID));
        assertEquals(ShoppingBagActivity.class.getName(), follow(view, "https://m.jewelshop.example/cart.html").getComponent().getClassName());
        assertFalse(web.isFinishing());
        // A goods link carrying pushBack opens the goods and also finishes the web screen.
        follow(view, "https://m.jewelshop.example/product-201.html?pushBack");
        assertTrue(web.isFinishing());
    }

    @Test
    public void bridgeActionsOfTheHomeBrandPageOpenTheirScreens() throws Exception {
        MainActivity main = startApp();
        clickText(main.findViewById(R.id.navIndicator), "品牌");
        BridgeWebView view = find(main.findViewById(R.id.viewPager), BridgeWebView.class).get(0);
        // The brand tab of the home screen loads its page into a BridgeWebView whose script
        // interface is registered as _jsbridge.
        assertEquals("https://m.shop.example/act/act/appBrand.html?is_app&brand=1", Shadows.shadowOf(view).getLastLoadedUrl());
        Object bridge = Shadows.shadowOf(view).getJavascriptInterface("_jsbridge");
        // send is called through reflection, as the page's script would call it, with the JSON
        // action as the second argument; setAccessible lets the call reach the method even if its
        // class is not public.
        Method send = bridge.getClass().getMethod("send", String.class, String.class, String.class);
        send.setAccessible(true);
        String[][] actions = {
                {"{\"Action\":\"GoShop\"}", MainActivity.class.getName()},
                {"{\"Action\":\"product\",\"Data\":\"201\"}", CommodityDetailsActivity.class.getName()},
                {"{\"Action\":\"appgetcoupon\",\"Data\":\"5\"}", AppCouponActivity.class.getName()},
                {"{\"Action\":\"getcoupon\",\"Data\":\"5\"}", LoginActivity.class.getName()},
                {"{\"Action\":\"gallery\",\"Data\":\"https://m.jewelshop.example/gallery-30.html\"}", MainActivity.class.getName()},
        };
        for (String[] action : actions) {
            send.invoke(bridge, "", action[0], "");
            // A short idle runs posted work, so the Intent has been started before it is read.
            idleFor(10);
            assertEquals(action[0], action[1], next().getComponent().getClassName());
        }
        // The gallery action records 2 under search_index.
        assertEquals("2", AppData.getInstance().getBackTopBarDataDicByKey("search_index"));
        assertEquals(CommodityDetailsActivity.class.getName(), follow(view, "https://m.jewelshop.example/product-201.html").getComponent().getClassName());
    }

    @Test
    public void theSharePopupShowsTheServersChannelsAndCopiesTheLink() {
        // The extras mark the page as an article with a share button and article id 302, which the
        // popup uses to ask the server for its share data.
        Map<String, String> article = new HashMap<>();
        article.put("webType", "JCR");
        article.put("rightbarbtnImg", "iconsharebtn");
        article.put("JCR", "302");
        CustomWebActivity web = page("https://m.jewelry-shop.example/article-302-app.html?isapp", article);
        web.findViewById(R.id.rightBag).performClick();
        waitUntil("the share popup", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.wxlayout) != null);
        Dialog share = ShadowDialog.getLatestDialog();
        // Two share channels are shown and one is hidden, following what the server data lists for
        // this article.
        assertEquals(View.VISIBLE, share.findViewById(R.id.wxlayout).getVisibility());
        assertEquals(View.VISIBLE, share.findViewById(R.id.wxcflayout).getVisibility());
        assertEquals(View.GONE, share.findViewById(R.id.wblayout).getVisibility());
        // The link entry copies the article's plain URL, without the -app suffix and the query, to
        // the clipboard.
        share.findViewById(R.id.linklayout).performClick();
        ClipboardManager clipboard = (ClipboardManager) web.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://m.jewelry-shop.example/article-302.html", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // For an article id the server does not have, the button gives an error toast instead of a
        // popup.
        article.put("JCR", "999");
        page("https://m.jewelry-shop.example/article-999-app.html?isapp", article).findViewById(R.id.rightBag).performClick();
        waitUntil("the failure", () -> "文章不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void thePageAsksForAnUpdate() {
        CustomWebActivity web = page("https://m.jewelshop.example/act/about.html?isapp", null);
        WebView view = find(web.findViewById(R.id.webContainer), BridgeWebView.class).get(0);
        // The check compares against the release in server.data(): at first it answers with a
        // toast, and once version_name is set to 1.1.0 it shows a dialog whose title names the new
        // version.
        assertTrue(Shadows.shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "wz://checkUpdateApp"));
        waitUntil("the answer", () -> "当前为最新版本".equals(ShadowToast.getTextOfLatestToast()));

        server.data().getAsJsonObject("release").addProperty("version_name", "1.1.0");
        Shadows.shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "wz://checkUpdateApp");
        waitUntil("the update", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("是否升级到1.1.0版本？", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
    }
}
