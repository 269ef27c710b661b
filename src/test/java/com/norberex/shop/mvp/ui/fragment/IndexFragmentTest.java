/*
 * Checks the home page against the test server's index data and follows its links. The first test
 * compares the banner, new-arrival and buyer-show counts with that data, reads the first new
 * arrival's name and price, and opens goods pages from a banner and from a new arrival. The second
 * starts the app a second time as a member with a cart line already on the server. It then checks
 * the bag badge, the binding of the stored visitor id to the member, the promotion dialog's link
 * and the pendant shortcut into the gallery.
 */
package com.norberex.shop.mvp.ui.fragment;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lwj.widget.bannerview.BannerView;
import com.norberex.shop.AppTestCase;
import com.norberex.shop.R;
import com.norberex.shop.mvp.ui.activity.CommodityDetailsActivity;
import com.norberex.shop.mvp.ui.activity.CustomWebActivity;
import com.norberex.shop.mvp.ui.activity.MainActivity;
import com.norberex.shop.widget.VerticalLineDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import androidx.test.platform.app.InstrumentationRegistry;

import static com.norberex.shop.ShopViews.fragment;
import static com.norberex.shop.ShopViews.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class IndexFragmentTest extends AppTestCase {

    /**
     * Gives the first VerticalLineDialog among the dialogs shown so far, or null while none has
     * appeared, so it can serve directly as a wait condition.
     */
    private static VerticalLineDialog dialog() {
        return (VerticalLineDialog) ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof VerticalLineDialog).findFirst().orElse(null);
    }

    @Test
    public void homeShowsTheServersBannersAndNewArrivalsWhosePagesOpen() {
        MainActivity main = startApp();
        ViewPager banners = ((BannerView) main.findViewById(R.id.bannerView)).getViewPager();
        waitUntil("the home page", () -> banners.getAdapter() != null);
        JsonObject index = server.data().getAsJsonObject("index");
        assertEquals(index.getAsJsonArray("banners").size(), banners.getAdapter().getCount());
        assertEquals(3, ((ViewPager) main.findViewById(R.id.viewPagerNewArrival)).getAdapter().getCount());
        assertEquals("六爪直臂单钻女戒", text(main, R.id.txtNewArrival1));
        // The home page prefixes the yuan sign; the goods page shows the same price bare,
        // "4599.00".
        assertEquals("￥4599.00", text(main, R.id.txtNewArrivalPrice1));
        assertEquals("心形吊坠", text(main, R.id.txtNewArrival3));
        assertEquals(index.getAsJsonArray("buyershow").size(), ((RecyclerView) main.findViewById(R.id.commentRecyclerView)).getAdapter().getItemCount());

        banners.getChildAt(0).performClick();
        assertEquals("101", started(main, CommodityDetailsActivity.class).getStringExtra(CommodityDetailsActivity.EXTRA_GOODS_ID));
        main.findViewById(R.id.layoutNewArrival1).performClick();
        CommodityDetailsActivity goods = opened(main, CommodityDetailsActivity.class);
        waitUntil("the goods page", () -> text(goods, R.id.txtPrice).equals("4599.00"));
        assertEquals("六爪直臂单钻女戒", text(goods, R.id.txtGoodsName));
    }

    @Test
    public void aMembersHomeShowsTheBagBindsTheVisitorShowsTheDialogAndItsShortcutsLead() {
        startApp();
        signIn("lina", "ring2024");
        JsonObject line = new JsonObject();
        line.addProperty("goods_id", "101");
        line.addProperty("num", 2);
        server.store().cart("1001").add(line);
        MainActivity main = startApp();
        // The single cart line holds 2 pieces, so a badge of "2" shows that pieces are counted,
        // not lines.
        waitUntil("the bag badge", () -> "2".equals(text(main, R.id.txtShoppingCartNumber)));
        // The id the app stored in its "visitor" preferences must end up tied to member 1001 in
        // the server's store.
        String visit = main.getSharedPreferences("visitor", Context.MODE_PRIVATE).getString("visit_id", "");
        waitUntil("the visitor bound to the member", () -> "1001".equals(server.store().visitMember(visit)));

        waitUntil("the dialog", () -> dialog() != null);
        VerticalLineDialog dialog = dialog();
        dialog.findViewById(R.id.img).performClick();
        assertFalse(dialog.isShowing());
        // Clicking the image both closes the dialog and opens the web screen on the dialog's
        // gotourl with "?isapp" appended.
        assertEquals(server.data().getAsJsonObject("indexDialog").get("gotourl").getAsString() + "?isapp",
                started(main, CustomWebActivity.class).getStringExtra(CustomWebActivity.EXTRA_URL));

        main.findViewById(R.id.txtPendant).performClick();
        started(main, MainActivity.class);
        // Robolectric only records the started intent, so the return to the main screen is played
        // by resuming it by hand; that resume is expected to move the pager to page 1, the
        // gallery, where pendant 352 must appear.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        assertEquals(1, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
        waitUntil("the pendants", () -> GalleryFragmentTest.shown(fragment(main, GalleryFragment.class).getView().findViewById(R.id.recyclerView)).contains("352"));
    }
}
