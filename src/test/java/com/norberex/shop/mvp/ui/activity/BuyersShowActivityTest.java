/*
 * Drives the buyer-show feed through the running app. openFeed clicks the second child of the home
 * navigation bar and takes the activity that opens. tab finds the category page inside the
 * fragment hosted in frameLayout, and list, shows and ids read that page's RecyclerView, its
 * adapter and the show ids in adapter order. Each tab fragment carries its category in a "type"
 * argument, and -1 selects the tab holding every show. search goes through the separate search
 * screen and expects it to finish after the search action, leaving the results to the feed's -1
 * tab.
 */
package com.norberex.shop.mvp.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.norberex.shop.AppTestCase;
import com.norberex.shop.R;
import com.norberex.shop.mvp.model.bean.BuyerShowBean;
import com.norberex.shop.mvp.ui.adapter.BuyerShowAdapter;
import com.norberex.shop.mvp.ui.fragment.BuyerShowItemFragment;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.norberex.shop.ShopViews.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class BuyersShowActivityTest extends AppTestCase {

    /** The buyer shows, reached from the home page's "经验" tab. */
    static BuyersShowActivity openFeed(MainActivity main) {
        ((ViewGroup) main.findViewById(R.id.navIndicator)).getChildAt(1).performClick();
        // The click must come first, because opened looks for the BuyersShowActivity that this
        // click starts.
        return opened(null, BuyersShowActivity.class);
    }

    /** The page of the tab showing this category. */
    static View tab(BuyersShowActivity feed, int catId) {
        Fragment host = feed.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        for (Fragment tab : host.getChildFragmentManager().getFragments()) {
            // Only BuyerShowItemFragment children are matched, by the category id stored in their
            // "type" argument.
            if (tab instanceof BuyerShowItemFragment && tab.getArguments().getInt("type") == catId) {
                return tab.getView();
            }
        }
        // Throwing AssertionError turns a missing tab into a test failure that names the category,
        // rather than a null view used further on.
        throw new AssertionError("no tab for " + catId);
    }

    static RecyclerView list(BuyersShowActivity feed, int catId) {
        return tab(feed, catId).findViewById(R.id.recyclerView);
    }

    static BuyerShowAdapter shows(RecyclerView list) {
        return (BuyerShowAdapter) list.getAdapter();
    }

    /**
     * The ids come out in adapter order, so comparing them with a list also checks the order in
     * which the shows are listed.
     */
    static List<String> ids(RecyclerView list) {
        List<String> ids = new ArrayList<>();
        for (BuyerShowBean show : shows(list).getData()) {
            ids.add(show.getS_id());
        }
        return ids;
    }

    private static void search(BuyersShowActivity feed, String text) {
        feed.findViewById(R.id.img_search).performClick();
        SearchBuyerShowActivity search = opened(null, SearchBuyerShowActivity.class);
        EditText box = search.findViewById(R.id.txtSearch);
        box.setText(text);
        // The box is made the current focus before the search action fires, so the activity sees
        // it as the focused view, as it would on a device.
        Shadows.shadowOf(search).setCurrentFocus(box);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search screen must finish after the action; the results are then checked on the
        // feed's -1 tab, not on the search screen.
        assertTrue(search.isFinishing());
    }

    @Test
    public void feedListsTheShowsByCategoryAndPages() {
        BuyersShowActivity feed = openFeed(startApp());
        RecyclerView all = list(feed, -1);
        // The first page holds four shows, newest id first, 109 down to 106.
        waitUntil("the first page", () -> shows(all).getData().size() == 4);
        assertEquals(Arrays.asList("109", "108", "107", "106"), ids(all));
        View first = all.getChildAt(0);
        assertEquals("Nana", text(first, R.id.txtName));
        assertEquals("2", text(first, R.id.txtLikeNumber));

        // Scrolling to the last item loads the next page, taking the count from 4 to 8 and then to
        // 9. The last page holds a single show, fewer than the four of a full page.
        all.scrollToPosition(shows(all).getItemCount() - 1);
        waitUntil("the second page", () -> shows(all).getData().size() == 8);
        all.scrollToPosition(shows(all).getItemCount() - 1);
        waitUntil("the last page", () -> shows(all).getData().size() == 9);
        assertEquals(Arrays.asList("109", "108", "107", "106", "105", "104", "103", "102", "101"), ids(all));
        // A further scroll after the short last page, plus a second of idle time, must load
        // nothing more, so the count stays 9.
        all.scrollToPosition(shows(all).getItemCount() - 1);
        idleFor(1000);
        assertEquals(9, shows(all).getData().size());

        ((ViewGroup) feed.findViewById(R.id.line_indicator)).getChildAt(1).performClick();
        RecyclerView rings = list(feed, 28);
        waitUntil("the rings", () -> shows(rings).getData().size() == 4);
        assertEquals(Arrays.asList("109", "108", "106", "104"), ids(rings));
    }

    @Test
    public void searchShowsTheFoundShowsOrTheEmptyPage() {
        BuyersShowActivity feed = openFeed(startApp());
        RecyclerView all = list(feed, -1);
        waitUntil("the first page", () -> shows(all).getData().size() == 4);

        // The search replaces the contents of the -1 tab and does not open a separate list: one
        // matching show, id 105.
        search(feed, "耳钉");
        waitUntil("the found show", () -> shows(all).getData().size() == 1);
        assertEquals("105", ids(all).get(0));

        search(feed, "手镯");
        // A search that finds nothing hides the list and shows the empty layout, which repeats the
        // searched text.
        View empty = tab(feed, -1).findViewById(R.id.emptyLayout);
        waitUntil("the empty page", () -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, all.getVisibility());
        assertEquals("手镯", text(tab(feed, -1), R.id.txtSearchContent));
    }

    @Test
    public void aGuestsLikeCountsOnceOnTheServer() {
        BuyersShowActivity feed = openFeed(startApp());
        RecyclerView all = list(feed, -1);
        waitUntil("the first page", () -> shows(all).getData().size() == 4);

        // A like while signed out records exactly one like on show 109, under an id starting with
        // guest:, and the adapter's is_like changes to 1.
        all.getChildAt(0).findViewById(R.id.imgLike).performClick();
        waitUntil("the like", () -> shows(all).getData().get(0).getIs_like() == 1);
        assertEquals(1, server.store().showLikes("109").size());
        String guest = server.store().showLikes("109").iterator().next();
        assertTrue(guest, guest.startsWith("guest:"));

        // A second tap, this time on the like count, is refused with a toast, and the server still
        // holds only that same guest's like.
        all.getChildAt(0).findViewById(R.id.txtLikeNumber).performClick();
        waitUntil("the refusal", () -> "您已经赞过了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Arrays.asList(guest), new ArrayList<>(server.store().showLikes("109")));
    }
}
