/*
 * Drives the app-only coupon screen for a signed-in user. It waits for two coupons and a claim
 * ticker, then sees the ticker move to its next line after three seconds. It claims the first
 * coupon and checks that a second claim of it is refused. A newly built screen then shows the new
 * claim in its ticker.
 */
package com.norberex.shop.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norberex.shop.AppTestCase;
import com.norberex.shop.R;
import com.norberex.shop.mvp.model.bean.AppCouponBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class AppCouponActivityTest extends AppTestCase {

    /**
     * getAdapter returns a raw RecyclerView.Adapter, so the cast restores the bean type that
     * getData yields. The holder type stays a wildcard.
     */
    @SuppressWarnings("unchecked")
    private static BaseQuickAdapter<AppCouponBean, ?> coupons(AppCouponActivity activity) {
        return (BaseQuickAdapter<AppCouponBean, ?>) ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter();
    }

    @Test
    public void anAppCouponIsClaimedOnceAndJoinsTheTicker() {
        startApp();
        signIn("lina", "ring2024");
        AppCouponActivity page = Robolectric.buildActivity(AppCouponActivity.class).setup().get();
        TextView ticker = page.findViewById(R.id.txtLogs);
        waitUntil("the coupons and the ticker", () -> coupons(page).getItemCount() == 2 && ticker.getText().length() > 0);
        assertEquals("王** 领取了 App专享满2000减200", ticker.getText().toString());
        idleFor(3000);
        assertEquals("陈** 领取了 App专享满8000减800", ticker.getText().toString());

        RecyclerView list = page.findViewById(R.id.recyclerView);
        // getChildAt(0) is the first laid-out row, which is coupon 0 while the list is unscrolled.
        list.getChildAt(0).performClick();
        waitUntil("the claim", () -> coupons(page).getData().get(0).getIs_get() == 1);
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        // The server's store must now hold a claim of coupon 31 by member 1001.
        assertNotNull(server.store().coupon("1001", "cpns_id", "31"));
        list.getChildAt(0).performClick();
        // The toast text can be null, so String.valueOf keeps the comparison from failing on null.
        waitUntil("the refusal", () -> "领取失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        AppCouponActivity again = Robolectric.buildActivity(AppCouponActivity.class).setup().get();
        TextView newTicker = again.findViewById(R.id.txtLogs);
        waitUntil("the new ticker", () -> "L** 领取了 App专享满2000减200".equals(newTicker.getText().toString()));
    }
}
