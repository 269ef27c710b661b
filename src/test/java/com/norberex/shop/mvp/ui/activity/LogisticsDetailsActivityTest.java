/*
 * Follows a shipped order from the order list into its details and on to its tracking screen. The
 * test checks that the details show the server's latest tracker line and time, and that the
 * tracking screen shows the waybill number, the goods and every tracker line in the server's
 * order. It reuses OrderListActivityTest's helpers to open the list and click a row. It ends by
 * copying the waybill number and pressing the call button.
 */
package com.norberex.shop.mvp.ui.activity;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.norberex.shop.AppTestCase;
import com.norberex.shop.R;
import com.norberex.shop.mvp.model.bean.LogisticsBean;
import com.norberex.shop.mvp.ui.adapter.LogisticsAdapter;
import com.norberex.shop.mvp.ui.adapter.LogisticsDetailsGoodsAdapter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.norberex.shop.ShopViews.click;
import static com.norberex.shop.ShopViews.clickInRow;
import static com.norberex.shop.ShopViews.text;
import static org.junit.Assert.assertEquals;

public class LogisticsDetailsActivityTest extends AppTestCase {

    @Test
    public void aShippedOrdersDetailsAndTrackingShowTheServersTrackerLines() {
        startApp();
        signIn("lina", "ring2024");
        // orderList(3) returns once the three seeded orders are loaded; row 1 is the shipped one
        // whose check button opens its details.
        OrderListActivity list = OrderListActivityTest.orderList(3);
        clickInRow(OrderListActivityTest.rows(list), 1, R.id.txtCheck);
        OrderDetailsActivity details = opened(null, OrderDetailsActivity.class);
        // The pay status text is the sign that the details have loaded before the logistics fields
        // are read.
        waitUntil("the details", () -> "确认收货".equals(text(details, R.id.txt_pay_status)));
        assertEquals("[深圳市]快件派送中，派件员：李师傅 555-0188", text(details, R.id.txtLogisticsInfo));
        assertEquals("2024-05-04 09:30:00", text(details, R.id.txtTime));

        // On a shipped order the txtBlack button leads to the tracking screen.
        click(details, R.id.txtBlack);
        LogisticsDetailsActivity tracking = opened(null, LogisticsDetailsActivity.class);
        waitUntil("the tracking", () -> "SF1402238857".equals(text(tracking, R.id.txtWaybillNumber)));
        assertEquals("确认收货", text(tracking, R.id.txtStatus));
        RecyclerView goods = tracking.findViewById(R.id.recyclerViewGoods);
        assertEquals("素约 铂金男戒", ((LogisticsDetailsGoodsAdapter) goods.getAdapter()).getData().get(0).getName());
        List<String> lines = new ArrayList<>();
        RecyclerView tracked = tracking.findViewById(R.id.recyclerViewLogistics);
        // Lines are collected from the adapter's data rather than from views, so rows outside the
        // screen count too. The expected list puts the address line first, then the tracker lines
        // from newest to oldest.
        for (LogisticsBean line : ((LogisticsAdapter) tracked.getAdapter()).getData()) {
            lines.add(line.getContext());
        }
        assertEquals(Arrays.asList("[收货地址]广东深圳市南山区科技园1号", "[深圳市]快件派送中，派件员：李师傅 555-0188",
                "[深圳市]快件已到达 南山科技园营业点", "[深圳市]顺丰速运 已收取快件"), lines);

        click(tracking, R.id.imgCopy);
        ClipboardManager clipboard = (ClipboardManager) tracking.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("SF1402238857", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // CALL_PHONE is granted before the click, because the phone button starts an ACTION_CALL
        // intent, which needs that permission.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(tracking, R.id.txtTelephone);
        // Robolectric records the intent the click started instead of launching anything, so its
        // action and tel: data can be checked.
        Intent call = Shadows.shadowOf(tracking).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:555-0100", call.getDataString());
    }
}
