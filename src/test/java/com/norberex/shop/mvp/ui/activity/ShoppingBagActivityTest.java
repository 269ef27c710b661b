/*
 * Checks the bag page against the fake server's cart for member 1001. It covers listing, the total
 * and settle count, selection and hand size being written back, deletion, and the recommendations
 * shown once the bag is empty. line builds cart rows in the shape the server keeps them and is
 * shared with the checkout and address tests.
 */
package com.norberex.shop.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.NumberPicker;

import com.google.gson.JsonObject;
import com.norberex.shop.AppTestCase;
import com.norberex.shop.R;
import com.norberex.shop.ShopViews;
import com.norberex.shop.mvp.ui.adapter.ShoppingBagAdapter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static com.norberex.shop.ShopViews.click;
import static com.norberex.shop.ShopViews.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ShoppingBagActivityTest extends AppTestCase {

    /**
     * selected is stored as the string "true" or "false", not as a boolean. handinch is the hand
     * size as a bare number, or an empty string.
     */
    static JsonObject line(String goodsId, String productId, int num, String handinch, boolean selected) {
        JsonObject line = new JsonObject();
        line.addProperty("goods_id", goodsId);
        line.addProperty("product_id", productId);
        line.addProperty("num", num);
        line.addProperty("handinch", handinch);
        line.addProperty("selected", String.valueOf(selected));
        return line;
    }

    private List<JsonObject> bag() {
        return server.store().cart("1001");
    }

    private static String total(ShoppingBagActivity page) {
        // The selected total, read from the txtAmount inside layoutSelectedAll.
        return text(page.findViewById(R.id.layoutSelectedAll), R.id.txtAmount);
    }

    private ShoppingBagActivity openBag(int lines) {
        ShoppingBagActivity.startActivity(RuntimeEnvironment.getApplication());
        ShoppingBagActivity bag = opened(null, ShoppingBagActivity.class);
        ShoppingBagAdapter adapter = (ShoppingBagAdapter) ((RecyclerView) bag.findViewById(R.id.goodsLayoutRecyclerView)).getAdapter();
        // The page loads the cart asynchronously, so the wait is on the adapter's rows reaching
        // the seeded count.
        waitUntil("the bag", () -> adapter.getData().size() == lines);
        return bag;
    }

    @Test
    public void listsTheServersLinesAndSelectionAndHandSizeReachTheServer() {
        startApp();
        signIn("lina", "ring2024");
        bag().add(line("601", "1011", 1, "10", true));
        bag().add(line("602", "1021", 2, "18", true));
        ShoppingBagActivity page = openBag(2);
        RecyclerView list = page.findViewById(R.id.goodsLayoutRecyclerView);
        assertEquals("6998.0", total(page));
        assertTrue(ShopViews.shows(page.findViewById(R.id.txtSettleAccounts), "结算(3)"));
        assertEquals("赠 925银首饰盒", text(page, R.id.txtPresented));

        ShopViews.clickInRow(list, 0, R.id.layoutSelected);
        waitUntil("the line unselected", () -> "false".equals(bag().get(0).get("selected").getAsString()));
        assertEquals("3999.0", total(page));
        // When some lines are unselected, select-all selects every line. Pressed again, it
        // unselects every line and the total reads 0.00.
        click(page, R.id.layoutSelectedAll);
        waitUntil("all selected", () -> "true".equals(bag().get(0).get("selected").getAsString()));
        assertEquals("6998.0", total(page));
        click(page, R.id.layoutSelectedAll);
        waitUntil("none selected", () -> "false".equals(bag().get(1).get("selected").getAsString()));
        assertEquals("false", bag().get(0).get("selected").getAsString());
        assertEquals("0.00", total(page));

        // the picker opens at the line's hand size
        ShopViews.clickInRow(list, 1, R.id.handInchLayout);
        NumberPicker sizes = ShopViews.find(ShopViews.shownDialog(), NumberPicker.class).get(0);
        // The displayed values carry a # prefix, and the current index points at #18.
        assertEquals("#18", sizes.getDisplayedValues()[sizes.getValue()]);
        ShopViews.pick("#20");
        // The server receives the size without the #.
        waitUntil("the new hand size", () -> "20".equals(bag().get(1).get("handinch").getAsString()));
        waitUntil("the row's hand size", () -> ShopViews.shows(list, "#20"));
    }

    @Test
    public void deletingEmptiesTheBagWhichThenRecommendsGoods() {
        startApp();
        signIn("lina", "ring2024");
        bag().add(line("601", "1011", 1, "10", true));
        bag().add(line("602", "1021", 1, "18", false));
        bag().add(line("603", "1031", 1, "", true));
        ShoppingBagActivity page = openBag(3);
        RecyclerView list = page.findViewById(R.id.goodsLayoutRecyclerView);
        ShopViews.clickInRow(list, 1, R.id.right);
        waitUntil("the line deleted", () -> bag().size() == 2);
        assertEquals("603", bag().get(1).get("goods_id").getAsString());

        // txtDelete empties the bag here, with both remaining lines selected.
        click(page, R.id.txtDelete);
        waitUntil("the bag empty", () -> page.findViewById(R.id.emptyLayout).getVisibility() == View.VISIBLE && bag().isEmpty());
        RecyclerView recommended = page.findViewById(R.id.recommendRecyclerView);
        // Six recommendations are shown, and the first one opens the detail page for goods 601.
        waitUntil("the recommendations", () -> recommended.getAdapter().getItemCount() == 6);
        ShopViews.clickInRow(recommended, 0, 0);
        assertEquals("601", opened(null, CommodityDetailsActivity.class).getIntent().getStringExtra(CommodityDetailsActivity.EXTRA_GOODS_ID));
    }
}
