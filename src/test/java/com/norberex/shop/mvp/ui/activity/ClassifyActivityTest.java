/*
 * Opens the category screen directly with GalleryFragment.EXTRA_DATA set to 2 and checks that its
 * list shows goods 301 and 302 followed by an advert row. A click in the advert row must start the
 * goods page for 302.
 */
package com.norberex.shop.mvp.ui.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.norberex.shop.AppTestCase;
import com.norberex.shop.R;
import com.norberex.shop.mvp.ui.fragment.GalleryFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static com.norberex.shop.ShopViews.clickInRow;
import static com.norberex.shop.mvp.ui.fragment.GalleryFragmentTest.shown;
import static org.junit.Assert.assertEquals;

public class ClassifyActivityTest extends AppTestCase {

    @Test
    public void theLinkedCategoryShowsWithItsAdvertWhichOpensItsGoods() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassifyActivity.class).putExtra(GalleryFragment.EXTRA_DATA, 2);
        ClassifyActivity classify = Robolectric.buildActivity(ClassifyActivity.class, intent).setup().get();
        RecyclerView list = classify.findViewById(R.id.recyclerView);
        waitUntil("the wedding rings", () -> shown(list).equals(Arrays.asList("301", "302", "ad")));

        // The advert sits at position 2, so it is scrolled into view and laid out before
        // clickInRow reaches its row.
        list.scrollToPosition(2);
        idleFor(100);
        clickInRow(list, 2, 0);
        assertEquals("302", started(null, CommodityDetailsActivity.class).getStringExtra(CommodityDetailsActivity.EXTRA_GOODS_ID));
    }
}
