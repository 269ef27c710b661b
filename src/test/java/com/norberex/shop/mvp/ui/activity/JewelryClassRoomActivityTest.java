/*
 * Exercises the article list screen: paging, the category popup, searching through
 * SearchCommonActivity, opening an article and the empty search. adapter reads the RecyclerView's
 * adapter on each call and titles maps its data to titles in list order, so both see the current
 * data. After the search action, the tests run controller.pause().resume() so the list screen
 * comes back to the front and shows the result.
 */
package com.norberex.shop.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.norberex.shop.AppTestCase;
import com.norberex.shop.R;
import com.norberex.shop.mvp.model.bean.JewelryClassRoomBean;
import com.norberex.shop.mvp.ui.adapter.JewelryClassRoomAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static com.norberex.shop.ShopViews.clickInRow;
import static com.norberex.shop.ShopViews.text;
import static org.junit.Assert.assertEquals;

public class JewelryClassRoomActivityTest extends AppTestCase {

    private static List<String> titles(JewelryClassRoomActivity room) {
        List<String> titles = new ArrayList<>();
        for (JewelryClassRoomBean article : adapter(room).getData()) {
            titles.add(article.getTitle());
        }
        return titles;
    }

    private static JewelryClassRoomAdapter adapter(JewelryClassRoomActivity room) {
        return (JewelryClassRoomAdapter) ((RecyclerView) room.findViewById(R.id.recyclerView)).getAdapter();
    }

    @Test
    public void listsPagesFiltersByCategoryAndSearchesArticles() {
        MainActivity main = startApp();
        main.findViewById(R.id.jcrIcon).performClick();
        // The Intent that MainActivity started is built into the activity through a controller, so
        // the test can pause and resume it later.
        ActivityController<JewelryClassRoomActivity> controller = Robolectric.buildActivity(JewelryClassRoomActivity.class,
                Shadows.shadowOf(main).getNextStartedActivity()).setup();
        JewelryClassRoomActivity room = controller.get();
        // The first page holds five articles; scrolling to the end adds a second page with one
        // more.
        waitUntil("the first page", () -> titles(room).size() == 5);
        assertEquals("钻石的4C标准", titles(room).get(0));
        RecyclerView list = room.findViewById(R.id.recyclerView);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitUntil("the second page", () -> titles(room).size() == 6);

        room.findViewById(R.id.imgMenuBag).performClick();
        // The menu button shows a popup window whose content is a LinearLayout of four buttons;
        // the third picks its category, whose two articles then replace the list.
        LinearLayout menu = (LinearLayout) Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(4, menu.getChildCount());
        assertEquals("莫桑石", ((Button) menu.getChildAt(2)).getText().toString());
        menu.getChildAt(2).performClick();
        waitUntil("the category", () -> titles(room).size() == 2);
        assertEquals("认识莫桑石", titles(room).get(0));

        idleFor(10);
        room.findViewById(R.id.imgSearchBag).performClick();
        SearchCommonActivity search = opened(room, SearchCommonActivity.class);
        EditText keyword = search.findViewById(R.id.txtSearch);
        // The search box's hint is filled in from the list screen, and searching the keyword finds
        // three articles.
        assertEquals("了解莫桑石", keyword.getHint().toString());
        keyword.setText("莫桑石");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        controller.pause().resume();
        waitUntil("the search", () -> titles(room).size() == 3);
        assertEquals("莫桑石会变色吗", titles(room).get(2));

        list.scrollToPosition(0);
        idleFor(10);
        // Clicking the first row opens the article in the web screen, with its title and the share
        // button visible.
        clickInRow(list, 0, R.id.jcrItem);
        CustomWebActivity article = opened(null, CustomWebActivity.class);
        assertEquals("认识莫桑石", text(article, R.id.txtTitle));
        assertEquals(View.VISIBLE, article.findViewById(R.id.rightBag).getVisibility());
    }

    @Test
    public void aSearchWithoutArticlesSaysSoAndBackShowsAll() {
        // Built without an Intent, the list screen loads its five articles without going through
        // the home screen.
        ActivityController<JewelryClassRoomActivity> controller = Robolectric.buildActivity(JewelryClassRoomActivity.class).setup();
        JewelryClassRoomActivity room = controller.get();
        waitUntil("the articles", () -> titles(room).size() == 5);
        room.findViewById(R.id.imgSearchBag).performClick();
        SearchCommonActivity search = opened(room, SearchCommonActivity.class);
        ((EditText) search.findViewById(R.id.txtSearch)).setText("黄金");
        ((EditText) search.findViewById(R.id.txtSearch)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        controller.pause().resume();
        View none = room.findViewById(R.id.nojcrdata);
        waitUntil("the empty search", () -> none.getVisibility() == View.VISIBLE);
        // The empty view quotes the searched word; its back button hides the empty view again and
        // restores the full first page of five.
        assertEquals("找不到“黄金”相关信息", text(room, R.id.jrcNoFindStr));

        room.findViewById(R.id.backalljcr).performClick();
        waitUntil("all articles", () -> none.getVisibility() == View.GONE && titles(room).size() == 5);
    }
}
