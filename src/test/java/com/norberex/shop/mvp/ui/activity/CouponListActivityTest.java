/*
 * Checks the member's coupon screen. The ViewPager gets its adapter only once the coupons have
 * loaded, each of three header views selects the page with the same index, and each page's list
 * holds one coupon. A code is bound through the edit box and the add button, and both the success
 * and the refusal of a repeat are reported by toast.
 */
package com.norberex.shop.mvp.ui.activity;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.norberex.shop.AppTestCase;
import com.norberex.shop.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static com.norberex.shop.ShopViews.click;
import static com.norberex.shop.ShopViews.text;
import static com.norberex.shop.ShopViews.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class CouponListActivityTest extends AppTestCase {

    @Test
    public void theCouponsSitInTheirThreeTabsAndACodeIsBoundOnce() {
        startApp();
        signIn("lina", "ring2024");
        CouponListActivity coupons = Robolectric.buildActivity(CouponListActivity.class).setup().get();
        ViewPager pager = coupons.findViewById(R.id.viewPager);
        // The adapter stays null until the coupon data arrives, so the loop waits for it before
        // touching the tabs.
        waitUntil("the coupons", () -> pager.getAdapter() != null);
        String[] names = {"满1000减100", "满3000减300", "满5000减500"};
        int[] tabs = {R.id.txtWorkability, R.id.txtUsed, R.id.txtExpired};
        for (int i = 0; i < 3; i++) {
            click(coupons, tabs[i]);
            assertEquals(i, pager.getCurrentItem());
            // Each page must already have its view, and its list holds exactly one coupon, named
            // by the entry at the same index of names.
            RecyclerView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView().findViewById(R.id.recyclerView);
            assertEquals(1, list.getAdapter().getItemCount());
            assertEquals(names[i], text(list.getChildAt(0), R.id.txtName));
        }

        type(coupons, R.id.edtMyCoupon, "GIFT2024");
        coupons.findViewById(R.id.txtAddCoupon).performClick();
        waitUntil("the binding", () -> "添加成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The bound code is stored for member 1001 under memc_code; pressing add again with the
        // same text is refused.
        assertNotNull(server.store().coupon("1001", "memc_code", "GIFT2024"));
        coupons.findViewById(R.id.txtAddCoupon).performClick();
        waitUntil("the refusal", () -> "该优惠券已被绑定".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }
}
