/*
 * Walks a review from the order list through publishing to reading it back. Publishing without
 * text is refused on the phone; then a review with a star rating, text and one photo chosen
 * through the Boxing picker is sent. Sending it changes the order's status on the server, and the
 * review is read back in the comments detail screen, down to the photo's bytes fetched from the
 * server. The picker is answered by hand: the intent the review screen starts for a result builds
 * a BoxingActivity, whose own started activity is answered with a file Uri, and Boxing's result is
 * fed back to the review screen.
 */
package com.norberex.shop.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.GridView;

import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.norberex.shop.AppTestCase;
import com.norberex.shop.R;
import com.norberex.shop.mvp.model.bean.ViewShaiDanGoodsBean;
import com.norberex.shop.mvp.ui.adapter.CommentsDetailGoodsShowAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static com.norberex.shop.ShopViews.click;
import static com.norberex.shop.ShopViews.clickInRow;
import static com.norberex.shop.ShopViews.text;
import static com.norberex.shop.mvp.ui.activity.OrderListActivityTest.inRow;
import static com.norberex.shop.mvp.ui.activity.OrderListActivityTest.rows;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class PublishCommentsActivityTest extends AppTestCase {

    @Test
    public void aReviewWithPointsAndAPhotoIsReadBackAndOneWithoutTextIsRefused() throws Exception {
        startApp();
        signIn("lina", "ring2024");
        OrderListActivity list = OrderListActivityTest.orderList(3);
        // Row 2 is scrolled into view first; its right button opens the review screen for that
        // order.
        clickInRow(rows(list, 2), 2, R.id.txtRight);
        PublishCommentsActivity publish = opened(null, PublishCommentsActivity.class);
        RecyclerView goods = publish.findViewById(R.id.recyclerView);
        // The order holds one item, so one goods row means the screen has loaded.
        waitUntil("the order's goods", () -> goods.getAdapter().getItemCount() == 1);
        click(publish, R.id.txtPublish);
        assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast());
        // The refusal happens before any request: the server's order has no "review" field.
        assertFalse(server.store().order("20240415093002").has("review"));

        // Clicking the fourth star in the goods row sets the rating later read back as 4 points.
        clickInRow(goods, 0, R.id.imgStar4);
        ((EditText) publish.findViewById(R.id.edtContent)).setText("吊坠很亮，链子也细致");
        clickInRow(publish.findViewById(R.id.photoRecyclerView), 0, R.id.layoutHint);
        Intent picker = Shadows.shadowOf(publish).getNextStartedActivityForResult().intent;
        BoxingActivity boxing = Robolectric.buildActivity(BoxingActivity.class, picker).setup().get();
        // These bytes are written to a cache file and picked as the photo; they are compared with
        // what the server serves back at the end.
        byte[] photo = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3};
        File file = new File(publish.getCacheDir(), "pendant.png");
        Files.write(file.toPath(), photo);
        ShadowActivity box = Shadows.shadowOf(boxing);
        // Boxing's own started activity is answered with RESULT_OK and the file's Uri; the result
        // code and intent Boxing then sets are passed back to the review screen as the answer to
        // the picker intent.
        box.receiveResult(box.getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Shadows.shadowOf(publish).receiveResult(picker, box.getResultCode(), box.getResultIntent());
        click(publish, R.id.txtPublish);
        // The review screen closes only once the server has taken the review.
        waitUntil("the review", publish::isFinishing);
        assertEquals("14", server.store().order("20240415093002").get("status").getAsString());

        // A fresh list is built so the reviewed order's new status is loaded.
        OrderListActivity again = OrderListActivityTest.orderList(3);
        assertEquals("交易完成(已评价)", inRow(again, 2, R.id.txtPayStatus));
        clickInRow(rows(again, 2), 2, R.id.txtCheck);
        CommentsDetailActivity review = opened(null, CommentsDetailActivity.class);
        waitUntil("the review", () -> "吊坠很亮，链子也细致".equals(text(review, R.id.txtContent)));
        RecyclerView goodsRated = review.findViewById(R.id.recyclerView);
        ViewShaiDanGoodsBean rated = ((CommentsDetailGoodsShowAdapter) goodsRated.getAdapter()).getData().get(0);
        assertEquals("晨露 钻石吊坠", rated.getName());
        assertEquals(4, rated.getPoint());
        GridView photos = review.findViewById(R.id.gridView);
        assertEquals(1, photos.getAdapter().getCount());
        // The grid item is a URL string; only its path is reused against the test server, and the
        // body downloaded there must equal the bytes that were picked.
        String path = new URL((String) photos.getAdapter().getItem(0)).getPath();
        Request kept = new Request.Builder().url(server.url() + path).build();
        assertArrayEquals(photo, new OkHttpClient().newCall(kept).execute().body().bytes());
    }
}
