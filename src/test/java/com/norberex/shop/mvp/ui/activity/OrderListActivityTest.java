/*
 * Covers the order list and order details screens against the server store. The tests cover an
 * order from checkout showing first, paying it, reminding, cancelling, rebuying into the bag and
 * deleting, and an empty list with recommendations and paging. The static helpers build the list
 * and wait for a row count, read the adapter's data, and read a row's text after scrolling it into
 * place; other test classes reuse them. A payment response sent to WXPayEntryActivity is what
 * makes open screens reload, while the store is edited directly to hold what the payment changed.
 */
package com.norberex.shop.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonObject;
import com.norberex.shop.AppTestCase;
import com.norberex.shop.R;
import com.norberex.shop.ShopViews;
import com.norberex.shop.mvp.model.bean.OrderBean;
import com.norberex.shop.mvp.ui.adapter.OrderListAdapter;
import com.norberex.shop.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.norberex.shop.ShopViews.click;
import static com.norberex.shop.ShopViews.clickInRow;
import static com.norberex.shop.ShopViews.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class OrderListActivityTest extends AppTestCase {

    /** Signs in, orders the ring in the bag through checkout and answers the new order's id. */
    private String orderThroughCheckout() {
        startApp();
        signIn("lina", "ring2024");
        // Seeds one receiving address and one bag line for member 1001 straight into the store, so
        // checkout has both an address and a ring to order.
        server.store().receivers("1001").add(ReceivingAddressActivityTest.address("6001", "王小明", "mainland:广东/深圳市/南山区:10", "广东深圳市南山区", true));
        server.store().cart("1001").add(ShoppingBagActivityTest.line("601", "1011", 1, "12", true));
        SettleAccountsActivityTest.checkoutWithOrder("2999.00");
        // The order just placed is expected at index 0 of the member's orders in the store.
        return server.store().orders("1001").get(0).get("order_id").getAsString();
    }

    static OrderListActivity orderList(int rows) {
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        // Waits until the adapter holds exactly the given number of orders, so the list is loaded
        // before callers read rows.
        waitUntil(rows + " orders", () -> orders(list).size() == rows);
        return list;
    }

    static List<OrderBean> orders(OrderListActivity list) {
        return ((OrderListAdapter) rows(list).getAdapter()).getData();
    }

    static RecyclerView rows(OrderListActivity list) {
        return list.findViewById(R.id.recycler_view);
    }

    /** The list scrolled to show the row at the position. */
    static RecyclerView rows(OrderListActivity list, int position) {
        // RecyclerView gives no view holder for a row that has not been laid out, so the row is
        // scrolled into view and the looper idled 20 ms before it is looked up.
        rows(list).scrollToPosition(position);
        idleFor(20);
        return rows(list);
    }

    static String inRow(OrderListActivity list, int position, int id) {
        // Reads the TextView with the given id from that row through BaseViewHolder.getView.
        return ((TextView) ((BaseViewHolder) rows(list, position)
                .findViewHolderForAdapterPosition(position)).getView(id)).getText().toString();
    }

    @Test
    public void anOrderMadeAtCheckoutShowsFirstInTheListAndInItsDetails() {
        String orderId = orderThroughCheckout();
        // Four rows: the three seeded orders plus the one just placed.
        OrderListActivity list = orderList(4);
        assertEquals(orderId, inRow(list, 0, R.id.txtOrderNumber));
        assertEquals("待付款", inRow(list, 0, R.id.txtPayStatus));
        assertEquals("共1件商品", inRow(list, 0, R.id.txtGoodsNumber));
        assertEquals("2999.00", inRow(list, 0, R.id.txtPrice));
        // After inRow scrolled to the top, child 0 is the first row, which must show the ring's
        // name.
        assertTrue(ShopViews.shows(rows(list).getChildAt(0), "星光 18K金钻石女戒"));
        assertEquals("等待发货", inRow(list, 1, R.id.txtPayStatus));

        clickInRow(rows(list), 0, R.id.txtCheck);
        OrderDetailsActivity details = opened(null, OrderDetailsActivity.class);
        waitUntil("the details", () -> orderId.equals(text(details, R.id.txtOrderNumber)));
        assertEquals("待付款", text(details, R.id.txt_pay_status));
        assertEquals("王小明", text(details, R.id.txtName));
        assertEquals("广东深圳市南山区科技园1号", text(details, R.id.txtAddress));
        assertEquals("¥ 2999.00", text(details, R.id.txtAmountPayable));
        assertEquals("微信支付", text(details, R.id.txtPayMode));
        // An unpaid order hides the logistics section.
        assertEquals(View.GONE, details.findViewById(R.id.layout_logistics).getVisibility());
        assertTrue(ShopViews.shows(details.findViewById(R.id.txtBlack), "立即付款"));

        click(details, R.id.txtBlack);
        waitUntil("the payment sheet", () -> ShopViews.shows(ShopViews.shownDialog(), "微信支付(2999.00)元"));
        View sheet = ShopViews.shownDialog();
        // Choosing the antcredit option shows its plan picker, and choosing alipayLayout hides it
        // again. Even after that switch, the test expects imgAntcreditPay's background to be
        // created from the selected mipmap.
        click(sheet.findViewById(R.id.antcreditPayLayout));
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.antcreditPaySelectLayout).getVisibility());
        click(sheet.findViewById(R.id.alipayLayout));
        assertEquals(View.GONE, sheet.findViewById(R.id.antcreditPaySelectLayout).getVisibility());
        assertEquals(R.mipmap.settle_accounts_selected, Shadows.shadowOf(
                sheet.findViewById(R.id.imgAntcreditPay).getBackground()).getCreatedFromResId());
    }

    @Test
    public void aPaymentFromTheDetailsShowsThemPaid() {
        String orderId = orderThroughCheckout();
        OrderListActivity list = orderList(4);
        clickInRow(rows(list), 0, R.id.txtCheck);
        OrderDetailsActivity details = opened(null, OrderDetailsActivity.class);
        waitUntil("the details", () -> "待付款".equals(text(details, R.id.txt_pay_status)));
        click(details, R.id.txtBlack);
        waitUntil("the payment sheet", () -> ShopViews.shows(ShopViews.shownDialog(), "微信支付(2999.00)元"));
        server.store().order(orderId).addProperty("status", "4"); // paid, as WeChat tells the shop
        // The WXPayEntryActivity is only created, not resumed, and an empty PayResp is enough for
        // the details screen to reload and show the status the store now holds.
        Robolectric.buildActivity(WXPayEntryActivity.class).create().get().onResp(new PayResp());
        waitUntil("the paid order", () -> "等待发货".equals(text(details, R.id.txt_pay_status)));
    }

    @Test
    public void cancelRebuyAndDeleteChangeTheServersOrdersAndTheBag() {
        String orderId = orderThroughCheckout();
        OrderListActivity list = orderList(4);
        // On row 1 the right button sends a reminder; the store counts it in the order's
        // "reminded" field.
        clickInRow(rows(list), 1, R.id.txtRight);
        waitUntil("the reminder", () -> "已收到您的提醒，将尽快为您发货".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.store().order("20240520154003").get("reminded").getAsInt());
        clickInRow(rows(list), 0, R.id.txtCancel);
        waitUntil("the cancelled order", () -> "已取消".equals(inRow(list, 0, R.id.txtPayStatus)));
        // Cancelling row 0 sets that order's status on the server to "1".
        assertEquals("1", server.store().order(orderId).get("status").getAsString());

        // On the cancelled order the right button rebuys it, and the test waits until an activity
        // has been started before taking it as the bag.
        clickInRow(rows(list), 0, R.id.txtRight);
        waitUntil("the bag opened", () -> Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .peekNextStartedActivity() != null);
        ShoppingBagActivity bag = opened(null, ShoppingBagActivity.class);
        // The bag now holds exactly one line, with the order's goods and its size "12" carried
        // over.
        assertEquals(1, server.store().cart("1001").size());
        assertEquals("601", server.store().cart("1001").get(0).get("goods_id").getAsString());
        assertEquals("12", server.store().cart("1001").get(0).get("handinch").getAsString());
        waitUntil("the bag", () -> ShopViews.shows(bag.findViewById(R.id.txtSettleAccounts), "结算(1)"));

        clickInRow(rows(list), 0, R.id.imgDelete);
        // Deleting row 0 removes the order from the store and shrinks the list from four to three,
        // moving the next order up to row 0.
        waitUntil("the order deleted", () -> orders(list).size() == 3);
        assertNull(server.store().order(orderId));
        assertEquals("等待发货", inRow(list, 0, R.id.txtPayStatus));
    }

    @Test
    public void anEmptyListRecommendsGoodsAPaymentReloadsItAndAnEmptyLaterPageKeepsIt() {
        startApp();
        signIn("lina", "ring2024");
        List<JsonObject> seeded = server.store().orders("1001");
        // The seeded orders are removed from the store but kept in the list, to be copied below.
        seeded.forEach(order -> server.store().removeOrder(order.get("order_id").getAsString()));
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        RecyclerView recommended = list.findViewById(R.id.recommend_recycler_view);
        // With no orders, the screen shows the empty layout and six recommended goods instead of
        // the list.
        waitUntil("the recommendations", () -> recommended.getAdapter().getItemCount() == 6);
        assertEquals(View.VISIBLE, list.findViewById(R.id.empty_layout).getVisibility());
        assertEquals(View.GONE, rows(list).getVisibility());

        for (int i = 0; i < 11; i++) {
            // Eleven copies alternate between the first two seeded orders, with ids 30000 to
            // 30010.
            JsonObject order = seeded.get(i % 2).deepCopy();
            order.addProperty("order_id", String.valueOf(30000 + i));
            server.store().addOrder(order);
        }
        // This response makes the empty list reload and pick up the new orders.
        Robolectric.buildActivity(WXPayEntryActivity.class).create().get().onResp(new PayResp()); // paid elsewhere
        // The first page holds ten orders, so the eleventh needs a second page.
        waitUntil("the first page", () -> orders(list).size() == 10);
        assertEquals(View.GONE, list.findViewById(R.id.empty_layout).getVisibility());
        server.store().removeOrder("30000"); // the second page's order goes (deleted on another phone)
        // Position 10 is the row after the ten orders, which holds the load-more view; scrolling
        // there asks for the next page. That page comes back empty, so the load-end view shows,
        // the ten rows stay, and the empty layout stays hidden.
        rows(list).scrollToPosition(10);
        waitUntil("the end of the list", () -> rows(list).findViewHolderForAdapterPosition(10).itemView
                .findViewById(R.id.load_more_load_end_view).getVisibility() == View.VISIBLE);
        assertEquals(10, orders(list).size());
        assertEquals(View.VISIBLE, rows(list).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.empty_layout).getVisibility());
    }
}
