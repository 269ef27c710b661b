/*
 * Checks the goods detail screen against the goods, cart, favourites and coupons held in
 * server.data() and server.store(). openGoods starts the screen for one goods id and waits until
 * both name and price are filled, so each test reads the fields only after the answer has arrived.
 * bag reads the cart of member 1001, the member the signed-in tests use. Tests that act as a
 * member call startApp and signIn before opening a page; signed out, each member action leads to
 * the login screen instead.
 */
package com.norberex.shop.mvp.ui.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.flyco.dialog.widget.MaterialDialog;
import com.google.gson.JsonObject;
import com.norberex.shop.AppTestCase;
import com.norberex.shop.R;
import com.norberex.shop.ShopViews;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.norberex.shop.ShopViews.click;
import static com.norberex.shop.ShopViews.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CommodityDetailsActivityTest extends AppTestCase {

    private CommodityDetailsActivity openGoods(String goodsId) {
        CommodityDetailsActivity.startActivity(RuntimeEnvironment.getApplication(), goodsId);
        CommodityDetailsActivity page = opened(null, CommodityDetailsActivity.class);
        // Waiting on both name and price means the assertions never see a half-filled page.
        waitUntil("the goods", () -> text(page, R.id.txtGoodsName).length() > 0 && text(page, R.id.txtPrice).length() > 0);
        return page;
    }

    private List<JsonObject> bag() {
        return server.store().cart("1001");
    }

    @Test
    public void showsTheServersGoodsPriceGiftAndPriceRange() {
        startApp();
        CommodityDetailsActivity ring = openGoods("601");
        assertEquals("星光 18K金钻石女戒", text(ring, R.id.txtGoodsName));
        assertEquals("2999.00", text(ring, R.id.txtPrice));
        assertEquals("顾客评价(8)", text(ring, R.id.txtCommentNum));
        // Goods 601 comes with a gift, so the gift line is visible and holds the gift's text.
        assertEquals(View.VISIBLE, ring.findViewById(R.id.txtGift).getVisibility());
        assertEquals("赠 925银首饰盒", text(ring, R.id.txtGift));

        // two colours and a price with decimals: the range of the products' prices
        CommodityDetailsActivity band = openGoods("602");
        // With several products, the price field shows the lowest and the highest product price
        // joined by a dash, each with two decimals: 1999.50 and 2599.00 here.
        assertEquals("￥1999.50-2599.00", text(band, R.id.txtPrice));

        // the older goods page
        GoodsDetailActivity old = Robolectric.buildActivity(GoodsDetailActivity.class,
                new Intent().putExtra(GoodsDetailActivity.EXTRA_GOODS_ID, "603")).setup().get();
        waitUntil("the older page", () -> "1299.00".equals(text(old, R.id.txtPrice)));
        assertEquals("晨露 钻石吊坠", text(old, R.id.txtGoodsName));
    }

    @Test
    public void aProductPriceWithoutDecimalsStillShowsTheRange() {
        // Before the app starts, the price of the second product of goods 602 is rewritten as the
        // whole number 2599, so the range must still show 2599.00.
        server.data().getAsJsonObject("goodsDetails").getAsJsonObject("602").getAsJsonArray("product").get(1)
                .getAsJsonObject().getAsJsonObject("price").getAsJsonObject("price").addProperty("price", "2599");
        startApp();
        assertEquals("￥1999.50-2599.00", text(openGoods("602"), R.id.txtPrice));
    }

    @Test
    public void choosingASizeAndHandSizeAddsThatProductToTheBagAndTheSameOneAgainOnlyWhenConfirmed() {
        startApp();
        signIn("lina", "ring2024");
        CommodityDetailsActivity page = openGoods("601");
        RecyclerView sizes = page.findViewById(R.id.gemstoneSizeRecyclerView);
        // Choosing the second gemstone size switches to that size's product, and the price follows
        // it to 5999.00. Hand size #12 is then picked in the picker that the hand-size layout
        // opens.
        ShopViews.clickInRow(sizes, 1, 0);
        assertEquals("5999.00", text(page, R.id.txtPrice));
        click(page, R.id.handInchLayout1);
        ShopViews.pick("#12");
        assertEquals("#12", text(page, R.id.txtHandInchSelect));

        click(page, R.id.txtAddShoppingBag);
        // The bag now holds product 1012, with the hand size stored without the # sign, and the
        // badge counts one.
        waitUntil("the bag badge", () -> "1".equals(text(page, R.id.txtShoppingCartNumber)));
        assertEquals(1, bag().size());
        assertEquals("1012", bag().get(0).get("product_id").getAsString());
        assertEquals("12", bag().get(0).get("handinch").getAsString());

        // Adding the same product a second time does not add it at once: a MaterialDialog asks
        // first, and until it is confirmed the quantity stays 1.
        click(page, R.id.txtAddShoppingBag);
        waitUntil("the rebuy question", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, bag().get(0).get("num").getAsInt());
        ShopViews.clickText(ShopViews.shownDialog(), "确认");
        waitUntil("the bag badge", () -> "2".equals(text(page, R.id.txtShoppingCartNumber)));
        // Confirming raises the quantity of the existing row to 2 instead of adding a second row.
        assertEquals(2, bag().get(0).get("num").getAsInt());
        assertEquals(1, bag().size());
    }

    @Test
    public void favouriteOffAndOn() {
        startApp();
        signIn("lina", "ring2024");
        // Putting 603 into the member's favourites before the page opens makes the heart start in
        // its selected drawable.
        server.store().favorites("1001").add("603");
        CommodityDetailsActivity page = openGoods("603");
        View heart = page.findViewById(R.id.imgCollege);
        // The heart's state is read from the resource its background was created from, because the
        // view shows that state only through its background.
        waitUntil("the favourite shown", () -> heart.getBackground() != null
                && Shadows.shadowOf(heart.getBackground()).getCreatedFromResId() == R.mipmap.goods_shoucang_s);
        // Each click changes both the server favourite and the drawable: the first removes 603,
        // the second adds it back.
        click(heart);
        waitUntil("the favourite gone", () -> server.store().favorites("1001").isEmpty()
                && Shadows.shadowOf(heart.getBackground()).getCreatedFromResId() == R.mipmap.goods_shoucang);
        click(heart);
        waitUntil("the favourite", () -> server.store().favorites("1001").contains("603"));
    }

    @Test
    public void loggedOutAddToBagFavouriteAndCouponOpenTheLoginScreenAndLoggedInTheCouponIsClaimed() {
        startApp();
        CommodityDetailsActivity page = openGoods("603");
        // Signed out, add to bag, favourite and the coupon link each open the login screen, and
        // nothing reaches the cart.
        click(page, R.id.txtAddShoppingBag);
        opened(null, LoginActivity.class);
        click(page, R.id.imgCollege);
        opened(null, LoginActivity.class);
        WebView web = ShopViews.find(page.findViewById(R.id.web_View), WebView.class).get(0);
        // The coupon link goes through the page's WebViewClient, which claims it by returning
        // true.
        assertTrue(Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://m.gemstore.example/getcoupon-801.html"));
        opened(null, LoginActivity.class);
        assertTrue(bag().isEmpty());

        signIn("lina", "ring2024");
        // Signed in, the same link claims coupon 801, which becomes the member's last coupon; a
        // second claim of the same coupon is refused with a toast.
        Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://m.gemstore.example/getcoupon-801.html");
        waitUntil("the coupon", () -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("801", server.store().coupons("1001").get(server.store().coupons("1001").size() - 1).get("cpns_id").getAsString());
        Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://m.gemstore.example/getcoupon-801.html");
        waitUntil("the second claim refused", () -> "您已领取过该优惠券".equals(ShadowToast.getTextOfLatestToast()));
    }
}
