/*
 * Runs searches from the home page's search box and checks three things: results land in the main
 * screen's gallery, the history keeps keywords newest first, and clearing the history persists an
 * empty list. The search page never shows results itself. Each search or style chip starts the
 * main screen, and the helpers resume the existing main activity and check it has switched pages
 * before the gallery is read.
 */
package com.norberex.shop.mvp.ui.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.norberex.shop.AppTestCase;
import com.norberex.shop.R;
import com.norberex.shop.mvp.ui.adapter.SearchHistoryAdapter;
import com.norberex.shop.mvp.ui.fragment.GalleryFragment;
import com.norberex.shop.mvp.ui.fragment.IndexMainFragment;
import com.norberex.shop.utils.ACache;

import org.junit.Test;
import org.robolectric.Shadows;

import java.util.Arrays;
import java.util.List;

import androidx.test.platform.app.InstrumentationRegistry;

import static com.norberex.shop.ShopViews.fragment;
import static com.norberex.shop.ShopViews.text;
import static com.norberex.shop.mvp.ui.fragment.GalleryFragmentTest.shown;
import static org.junit.Assert.assertEquals;

public class SearchClassifyActivityTest extends AppTestCase {

    /** Opens the search page from the home page's search box. */
    private static SearchClassifyActivity openSearch(MainActivity main) {
        // The home tab's search box is the entry point. The search page is what opened returns.
        fragment(main, IndexMainFragment.class).getView().findViewById(R.id.txtSearch).performClick();
        return opened(main, SearchClassifyActivity.class);
    }

    /** The search page hands over to the main screen (singleTask), which comes back to the front. */
    private static void backToMain(SearchClassifyActivity search, MainActivity main) {
        Intent intent = Shadows.shadowOf(search).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // The started intent is only recorded, so the main activity's onResume is called by hand
        // to play its return to the front. The pager is then expected on page index 1.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        assertEquals(1, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
    }

    private static SearchClassifyActivity search(MainActivity main, String keyword) {
        SearchClassifyActivity search = openSearch(main);
        EditText box = search.findViewById(R.id.txtSearch);
        Shadows.shadowOf(search).setCurrentFocus(box);
        box.setText(keyword);
        // The keyboard's search action runs the search, just as pressing the search key would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        backToMain(search, main);
        return search;
    }

    private static List<String> history(SearchClassifyActivity search) {
        // The history as the page's adapter holds it, with the newest keyword first.
        return ((SearchHistoryAdapter) ((RecyclerView) search.findViewById(R.id.recyclerView)).getAdapter()).getData();
    }

    @Test
    public void searchWithResultsAndOneWithNoneShowingTheRecommendations() {
        MainActivity main = startApp();
        search(main, "心形");
        View gallery = fragment(main, GalleryFragment.class).getView();
        RecyclerView list = gallery.findViewById(R.id.recyclerView);
        // In the fake server's data, 心形 matches goods 105, 108 and 352, in that order.
        waitUntil("the results", () -> shown(list).equals(Arrays.asList("105", "108", "352")));

        SearchClassifyActivity search = search(main, "翡翠");
        // Both keywords are kept, with the latest first.
        assertEquals(Arrays.asList("翡翠", "心形"), history(search));
        View empty = gallery.findViewById(R.id.emptyLayout);
        waitUntil("no results", () -> empty.getVisibility() == View.VISIBLE);
        // The empty view echoes the keyword inside curly quotes.
        assertEquals("“翡翠”", text(gallery, R.id.txtSearchContent));
        RecyclerView recommended = gallery.findViewById(R.id.recommendRecyclerView);
        // The number of recommendations shown equals the size of the server's gallery recommend
        // list.
        assertEquals(server.data().getAsJsonObject("gallery").getAsJsonArray("recommend").size(), recommended.getAdapter().getItemCount());
    }

    @Test
    public void aStyleChipOpensItsFilteredRingsAndTheHistoryClears() {
        MainActivity main = startApp();
        SearchClassifyActivity search = openSearch(main);
        // The third style chip searches by style instead of by a typed keyword, and it still
        // records 单钻款 in the history.
        search.findViewById(R.id.txtType3).performClick();
        backToMain(search, main);
        RecyclerView list = fragment(main, GalleryFragment.class).getView().findViewById(R.id.recyclerView);
        // The filtered list mixes goods ids with ad entries, which shown reports as "ad".
        waitUntil("single-stone rings", () -> shown(list).equals(Arrays.asList("101", "102", "103", "105", "106", "108", "ad", "110", "ad")));

        search = openSearch(main);
        assertEquals(Arrays.asList("单钻款"), history(search));
        search.findViewById(R.id.txtClear).performClick();
        assertEquals(0, history(search).size());
        // Clearing writes an empty JSON array to the cache under EXTRA_SEARCH instead of removing
        // the entry.
        assertEquals("[]", ACache.get(search).getAsString(SearchClassifyActivity.EXTRA_SEARCH));
    }
}
