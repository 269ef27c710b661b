/*
 * Android UI tests drive the goods gallery tab against a test server whose JSON data a test can
 * edit before starting the app. The shown helper turns the list's adapter data into ids, so each
 * test compares list contents directly and waits for them to change as pages and filters load. One
 * test covers paging and opening a product; the other covers combined filter chips, an empty
 * result with recommendations, and a category hidden through the asset data.
 */
package com.norberex.shop.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.norberex.shop.AppTestCase;
import com.norberex.shop.R;
import com.norberex.shop.mvp.model.bean.ProductsBean;
import com.norberex.shop.mvp.ui.activity.CommodityDetailsActivity;
import com.norberex.shop.mvp.ui.activity.MainActivity;
import com.norberex.shop.mvp.ui.adapter.ClassifyAdapter;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.norberex.shop.ShopViews.clickInRow;
import static com.norberex.shop.ShopViews.fragment;
import static com.norberex.shop.ShopViews.text;
import static org.junit.Assert.assertEquals;

public class GalleryFragmentTest extends AppTestCase {

    /** The goods ids of the list, "ad" for an advert. */
    public static List<String> shown(RecyclerView list) {
        List<String> ids = new ArrayList<>();
        for (ProductsBean item : ((ClassifyAdapter) list.getAdapter()).getData()) {
            // Only item type 1 yields a goods id; every other type is recorded as "ad", so
            // expected lists also fix where adverts sit.
            ids.add(item.getItemType() == 1 ? item.getGoodsId() : "ad");
        }
        return ids;
    }

    @Test
    public void aCategoryShowsItsGoodsAndPagingBringsTheNextPage() {
        MainActivity main = startApp();
        main.findViewById(R.id.layoutTabGoods).performClick();
        View view = fragment(main, GalleryFragment.class).getView();
        RecyclerView list = view.findViewById(R.id.recyclerView);
        waitUntil("the first page", () -> !shown(list).isEmpty());
        // The first page has eight goods and two adverts, yet the count label reports 11, so
        // further goods must arrive on a later page.
        assertEquals(Arrays.asList("101", "102", "103", "104", "105", "106", "ad", "107", "108", "ad"), shown(list));
        assertEquals("共11款", text(view, R.id.txtCounts));

        // The second page is awaited only after scrolling to the last row, and its rows are
        // appended after the first ten.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitUntil("the second page", () -> shown(list).size() > 10);
        assertEquals(Arrays.asList("109", "110"), shown(list).subList(10, 12));

        list.scrollToPosition(1);
        idleFor(100);
        clickInRow(list, 2, 0);
        // The clicked row must pass its goods id, here 102, as an extra to the details activity.
        assertEquals("102", started(null, CommodityDetailsActivity.class).getStringExtra(CommodityDetailsActivity.EXTRA_GOODS_ID));
    }

    @Test
    public void filtersAndTheirChipsNarrowTheRingsAnEmptyCategoryRecommendsAndTheAssetHidesCategories() {
        // The category is hidden before startApp so the app's first read of the asset already
        // includes it.
        server.data().getAsJsonObject("asset").getAsJsonObject("hideCat").addProperty("hidecid", "38");
        MainActivity main = startApp();
        View view = fragment(main, GalleryFragment.class).getView();
        RecyclerView list = view.findViewById(R.id.recyclerView);
        waitUntil("the rings", () -> shown(list).size() == 10);
        waitUntil("the hidden category", () -> view.findViewById(R.id.txtHandChain).getVisibility() == View.GONE);

        view.findViewById(R.id.layoutMultipleDrill).performClick();
        waitUntil("multi-stone rings", () -> shown(list).equals(Arrays.asList("104", "107", "109", "ad")));
        view.findViewById(R.id.layoutStraightArm).performClick();
        // Two selected filters intersect: multi-stone 104, 107 and 109 narrowed by straight-arm
        // leaves 107 and 109.
        waitUntil("multi-stone straight-arm rings", () -> shown(list).equals(Arrays.asList("107", "109", "ad")));
        assertEquals("共2款", text(view, R.id.txtCounts));
        assertEquals("多钻", text(view, R.id.txtPitchOn1));
        // Tapping the first chip drops multi-stone, leaving straight-arm alone, so the second chip
        // slot is hidden.
        view.findViewById(R.id.layoutPitchOn1).performClick();
        waitUntil("straight-arm rings", () -> shown(list).equals(Arrays.asList("101", "102", "107", "109", "110", "ad")));
        assertEquals(View.GONE, view.findViewById(R.id.layoutPitchOn2).getVisibility());

        view.findViewById(R.id.txtBareDrill).performClick();
        waitUntil("no loose stones", () -> shown(list).isEmpty());
        // The recommendation list fills after the empty result, so a short idle comes before
        // comparing its size with the server's recommend array.
        idleFor(100);
        RecyclerView recommended = view.findViewById(R.id.erecommendRecyclerView);
        assertEquals(server.data().getAsJsonObject("gallery").getAsJsonArray("recommend").size(), recommended.getAdapter().getItemCount());
    }
}
