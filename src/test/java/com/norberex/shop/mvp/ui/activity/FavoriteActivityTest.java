/*
 * Checks the member's favourites screen against server.store(). Two stored goods are listed, each
 * delete removes both the row and the server entry, and once the list is empty a view appears
 * whose link opens MainActivity.
 */
package com.norberex.shop.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.norberex.shop.AppTestCase;
import com.norberex.shop.R;
import com.norberex.shop.ShopViews;
import com.norberex.shop.mvp.ui.adapter.FavoriteAdapter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;

public class FavoriteActivityTest extends AppTestCase {

    @Test
    public void listsTheMembersFavouritesDeletesThemAndTheEmptyViewLeadsToTheGoods() {
        startApp();
        signIn("lina", "ring2024");
        server.store().favorites("1001").addAll(Arrays.asList("603", "601"));
        FavoriteActivity.startActivity(RuntimeEnvironment.getApplication());
        FavoriteActivity favorites = opened(null, FavoriteActivity.class);
        RecyclerView list = favorites.findViewById(R.id.mRecyclerView);
        FavoriteAdapter adapter = (FavoriteAdapter) list.getAdapter();
        waitUntil("the favourites", () -> adapter.getData().size() == 2);
        // The adapter lists 603 before 601, the order in which the ids were added: the name is
        // 603's and the price is 601's.
        assertEquals("晨露 钻石吊坠", adapter.getData().get(0).getName());
        assertEquals("2999.00", adapter.getData().get(1).getPrice());

        ShopViews.clickInRow(list, 0, R.id.txtDelete);
        waitUntil("the row gone", () -> adapter.getData().size() == 1);
        // Deleting the first row leaves only 601 on the server.
        assertEquals(Collections.singletonList("601"), server.store().favorites("1001"));
        ShopViews.clickInRow(list, 0, R.id.txtDelete);
        // The empty layout holding txtLook exists only after the last delete, so finding it is the
        // wait condition.
        waitUntil("the empty view", () -> favorites.findViewById(R.id.txtLook) != null);
        assertEquals(Collections.emptyList(), server.store().favorites("1001"));
        ShopViews.click(favorites, R.id.txtLook);
        opened(null, MainActivity.class);
    }
}
