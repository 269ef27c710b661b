/*
 * Walks the checkout from a seeded bag and address through the coupon choice, order creation and
 * the payment sheet, then through the answers of both payment routes. Orders, bag lines and
 * coupons are read back from the fake server's store for member 1001. Payment outcomes are read
 * from toasts, started activities and the order id that AppData keeps for the main screen.
 * checkoutWithOrder is shared so that a test can reach the payment sheet for a known total.
 */
package com.norberex.shop.mvp.ui.activity;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.norberex.shop.AppTestCase;
import com.norberex.shop.R;
import com.norberex.shop.ShopViews;
import com.norberex.shop.app.AppData;
import com.norberex.shop.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import static com.norberex.shop.ShopViews.click;
import static com.norberex.shop.ShopViews.text;
import static com.norberex.shop.mvp.ui.activity.ReceivingAddressActivityTest.address;
import static com.norberex.shop.mvp.ui.activity.ShoppingBagActivityTest.line;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class SettleAccountsActivityTest extends AppTestCase {

    /** Signs in with an address and the bag's lines. */
    private void signInWithABag(JsonObject... lines) {
        startApp();
        signIn("lina", "ring2024");
        // Address 6001 is seeded as the default, so the checkout opens with it already filled in.
        server.store().receivers("1001").add(address("6001", "王小明", "mainland:广东/深圳市/南山区:10", "广东深圳市南山区", true));
        for (JsonObject line : lines) {
            server.store().cart("1001").add(line);
        }
    }

    private static String amount(Activity checkout) {
        return text(checkout.findViewById(R.id.layoutAmount), R.id.txtAmount);
    }

    /** Opens the checkout, which must come to the total, and orders: the payment sheet shows. */
    static SettleAccountsActivity checkoutWithOrder(String total) {
        SettleAccountsActivity checkout = Robolectric.buildActivity(SettleAccountsActivity.class).setup().get();
        // Waiting for the expected total first ensures the checkout has loaded before ordering.
        waitUntil("the checkout", () -> total.equals(amount(checkout)));
        click(checkout, R.id.txtPayOrder);
        // The sheet's WeChat option carries the total, for example 微信支付(1299.00)元, so its text
        // also confirms the amount charged.
        waitUntil("the payment sheet", () -> ShopViews.shows(ShopViews.shownDialog(), "微信支付(" + total + ")元"));
        return checkout;
    }

    @Test
    public void showsTheComputedTotalTakesACouponAndCreatesTheOrderFromTheSelectedLines() {
        signInWithABag(line("601", "1011", 1, "12", true), line("603", "1031", 1, "", false));
        // The member's coupons are cleared and replaced by 801 and 802, coded B801 and B802 and
        // both unused.
        server.store().coupons("1001").clear();
        for (String cpnsId : new String[]{"801", "802"}) {
            JsonObject coupon = new JsonObject();
            coupon.addProperty("memc_code", "B" + cpnsId);
            coupon.addProperty("cpns_id", cpnsId);
            coupon.addProperty("used", "0");
            coupon.addProperty("memc_gen_time", "1700000000");
            server.store().coupons("1001").add(coupon);
        }
        ShoppingBagActivity.startActivity(RuntimeEnvironment.getApplication());
        ShoppingBagActivity bag = opened(null, ShoppingBagActivity.class);
        // 结算(1) counts the single selected line.
        waitUntil("the bag", () -> ShopViews.shows(bag.findViewById(R.id.txtSettleAccounts), "结算(1)"));
        click(bag, R.id.txtSettleAccounts);
        SettleAccountsActivity checkout = ShopViews.openedFromCurrent(SettleAccountsActivity.class);
        waitUntil("the checkout", () -> "2999.00".equals(amount(checkout)));
        assertEquals("王小明", text(checkout, R.id.txtName));
        assertEquals("广东深圳市南山区科技园1号", text(checkout, R.id.txtAddress));
        assertEquals("1 件商品", text(checkout, R.id.txtGoodsNumber));
        assertEquals("赠 925银首饰盒", text(checkout, R.id.txtGift));

        click(checkout, R.id.layoutCoupon);
        RecyclerView coupons = ShopViews.find(ShopViews.shownDialog(), RecyclerView.class).get(0);
        // Only one of the two seeded coupons is offered.
        assertEquals(1, coupons.getAdapter().getItemCount());
        ShopViews.clickInRow(coupons, 0, 0);
        // Taking it, 2999.00 minus 200.00 gives 2799.00. The coupon line shows the discount, while
        // the total line keeps the pre-coupon 2999.00.
        waitUntil("the coupon taken off", () -> "2799.00".equals(amount(checkout)));
        assertEquals("- ¥ 200.00", text(checkout, R.id.txtCoupon));
        assertEquals("合计：¥2999.00", text(checkout, R.id.txtTotal));

        ((EditText) checkout.findViewById(R.id.edtBuyerMessage)).setText("戒圈刻 LOVE");
        // Ordering creates the order on the server before the sheet shows.
        click(checkout, R.id.txtPayOrder);
        waitUntil("the payment sheet", () -> ShopViews.shows(ShopViews.shownDialog(), "微信支付(2799.00)元"));
        JsonObject order = server.store().orders("1001").get(0);
        // The order holds the discounted amount, status 0, the buyer's message as beizhu, and only
        // the selected line with its hand size.
        assertEquals("2799.00", order.get("total_amount").getAsString());
        assertEquals("0", order.get("status").getAsString());
        assertEquals("戒圈刻 LOVE", order.get("beizhu").getAsString());
        assertEquals(1, order.getAsJsonArray("lines").size());
        assertEquals("12", order.getAsJsonArray("lines").get(0).getAsJsonObject().get("handinch").getAsString());
        // The ordered line leaves the bag and the unselected 603 remains. Coupon 801 is marked
        // used.
        assertEquals(1, server.store().cart("1001").size());
        assertEquals("603", server.store().cart("1001").get(0).get("goods_id").getAsString());
        assertEquals("1", server.store().coupons("1001").get(0).get("used").getAsString());
    }

    @Test
    public void closingThePaymentSheetOpensTheRetryScreenWhereUnpaidStaysAndPaidGoesOn() {
        signInWithABag(line("601", "1011", 1, "12", true));
        checkoutWithOrder("2999.00");
        String orderId = server.store().orders("1001").get(0).get("order_id").getAsString();
        // Closing the sheet without paying opens the retry screen for the same order.
        click(ShopViews.shownDialog().findViewById(R.id.imgClose));
        PayErrorActivity retry = opened(null, PayErrorActivity.class);
        assertEquals(orderId, retry.getIntent().getStringExtra(PayErrorActivity.EXTRA_ORDER_ID));

        click(retry, R.id.txtPay);
        View sheet = ShopViews.shownDialog();
        // The sheet pays by WeChat unless Alipay is picked. With no WeChat client available here,
        // it fails with the install toast.
        click(sheet.findViewById(R.id.txtPay));
        assertEquals("请安装最新版微信客户端!", ShadowToast.getTextOfLatestToast());
        click(sheet.findViewById(R.id.alipayLayout));
        // Alipay with no preset result ends in the user-cancelled toast, and the retry screen
        // starts nothing.
        click(sheet.findViewById(R.id.txtPay));
        waitUntil("the payment cancelled", () -> "用户中途取消".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(Shadows.shadowOf(retry).getNextStartedActivity());

        // With this next Alipay result preset, the payment ends in the success toast, the main
        // screen starts and AppData keeps the order id.
        PayTask.setNextResultForTest("9000");
        click(retry, R.id.layoutPay);
        View again = ShopViews.shownDialog();
        click(again.findViewById(R.id.alipayLayout));
        click(again.findViewById(R.id.txtPay));
        waitUntil("the payment", () -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        started(retry, MainActivity.class);
        assertEquals(orderId, AppData.getInstance().getmWaitOrdersuccpayluckdrawtips());
    }

    @Test
    public void weChatsAnswerIsHandedOnPaidToTheMainScreenCancelledClosesTheCheckoutAndTheBag() {
        signInWithABag(line("603", "1031", 1, "", true));
        ShoppingBagActivity.startActivity(RuntimeEnvironment.getApplication());
        ShoppingBagActivity bag = opened(null, ShoppingBagActivity.class);
        SettleAccountsActivity checkout = checkoutWithOrder("1299.00");
        String orderId = server.store().orders("1001").get(0).get("order_id").getAsString();
        // The WeChat callback activity is only created, and onResp is called on it directly with a
        // built response.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).create().get();
        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        entry.onResp(paid);
        // ERR_OK starts the main screen from the checkout and leaves the order id in AppData.
        started(checkout, MainActivity.class);
        assertEquals(orderId, AppData.getInstance().getmWaitOrdersuccpayluckdrawtips());

        PayResp cancelled = new PayResp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // A cancelled answer finishes both the checkout and the bag and starts nothing.
        entry.onResp(cancelled);
        assertTrue(checkout.isFinishing());
        assertTrue(bag.isFinishing());
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
