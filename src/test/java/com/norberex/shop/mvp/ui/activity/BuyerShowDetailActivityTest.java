/*
 * Tests the buyer-show detail screen, a pager of show pictures and videos with the current page's
 * comment, goods and counters. It is reached either from the buyer-show feed, where likes and
 * favourites then show up in the feed's beans, or started alone by openDetail. swipeTo and
 * pullPastTheEnd drive the ViewPager by hand, and pulling past the last page loads the next page
 * of shows. The tests cover liking and favouriting, paging with the this-stone-only filter, and
 * commenting first as a guest and then signed in.
 */
package com.norberex.shop.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.norberex.shop.AppTestCase;
import com.norberex.shop.R;
import com.norberex.shop.mvp.model.bean.BuyerShowImageInfoBean;
import com.norberex.shop.mvp.ui.adapter.DiamondPreviewAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class BuyerShowDetailActivityTest extends AppTestCase {

    /**
     * An id that names a TextView is read directly; any other view is taken as a group whose child
     * 1 holds the wanted text.
     */
    private static String text(BuyerShowDetailActivity detail, int id) {
        View view = detail.findViewById(id);
        // SuperTextView: left, centre and right texts
        return ((TextView) (view instanceof TextView ? view : ((ViewGroup) view).getChildAt(1))).getText().toString();
    }

    /** The detail screen started by itself on all the shows: it loads its first page. */
    private static BuyerShowDetailActivity openDetail() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuyerShowDetailActivity.class).putExtra("cat_id", -1);
        BuyerShowDetailActivity detail = Robolectric.buildActivity(BuyerShowDetailActivity.class, intent).setup().get();
        // txtTotal stays empty until the first page arrives, so a non-empty total marks the load.
        waitUntil("the shows", () -> !text(detail, R.id.txtTotal).isEmpty());
        return detail;
    }

    /** Moves the pager to the page, running its scroll frames (Robolectric draws none). */
    private static void swipeTo(ViewPager pager, int page) {
        // setCurrentItem starts a smooth scroll. Forty computeScroll calls with 16 ms idles, about
        // 640 ms of frames, carry the scroller to its end so that the page settles as current.
        pager.setCurrentItem(page);
        for (int i = 0; i < 40; i++) {
            pager.computeScroll();
            idleFor(16);
        }
    }

    /** Drags the last page to the left, past the end of the pager, and lets go. */
    private static void pullPastTheEnd(View pager) {
        long t = SystemClock.uptimeMillis();
        // Each pair is an action and an x. The finger goes down at 600, moves to 500 and then to
        // 100, and lifts at 100, a 500 px drag to the left at y 300.
        float[][] moves = {{MotionEvent.ACTION_DOWN, 600}, {MotionEvent.ACTION_MOVE, 500}, {MotionEvent.ACTION_MOVE, 100},
                {MotionEvent.ACTION_UP, 100}};
        for (float[] move : moves) {
            // All four events share one time stamp. Casting the stored float back to int restores
            // the MotionEvent action code.
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t, (int) move[0], move[1], 300, 0));
        }
    }

    @Test
    public void showsTheShowAndItsGoodsThenLikesAndFavouritesIt() {
        MainActivity main = startApp();
        signIn("lina", "ring2024");
        BuyersShowActivity feed = BuyersShowActivityTest.openFeed(main);
        RecyclerView list = BuyersShowActivityTest.list(feed, -1);
        waitUntil("the shows", () -> BuyersShowActivityTest.shows(list).getData().size() == 4);
        // Row 1 is the second of four shows, so the detail opens at index 2 of 4.
        list.getChildAt(1).performClick();
        BuyerShowDetailActivity detail = opened(null, BuyerShowDetailActivity.class);
        assertEquals("2", text(detail, R.id.txtIndex));
        assertEquals("4", text(detail, R.id.txtTotal));
        assertEquals("心语的切工真的好，灯下超闪", text(detail, R.id.txtComment));
        assertEquals("18K白金女士钻戒 心语", text(detail, R.id.txtGoodsName));
        assertEquals("5280.00", text(detail, R.id.txtPlace));
        // This show has no try-on stone, so the AR button is hidden but keeps its space.
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.txtAr).getVisibility());

        detail.findViewById(R.id.txtLike).performClick();
        waitUntil("the like", () -> BuyersShowActivityTest.shows(list).getData().get(1).getIs_like() == 1);
        // The like is stored under the key member:1001 for show 108.
        assertTrue(server.store().showLikes("108").contains("member:1001"));
        detail.findViewById(R.id.txtCollege).performClick();
        waitUntil("the favourite", () -> "1".equals(BuyersShowActivityTest.shows(list).getData().get(1).getIsfav()));
        assertTrue(server.store().favorites("1001").contains("101"));
        // A second favourite click takes it back, so the bean reads "0" and member 1001's
        // favourites are empty.
        detail.findViewById(R.id.txtCollege).performClick();
        waitUntil("the favourite taken back", () -> "0".equals(BuyersShowActivityTest.shows(list).getData().get(1).getIsfav()));
        assertTrue(server.store().favorites("1001").isEmpty());

        detail.findViewById(R.id.layoutGoods).performClick();
        // The goods row starts the commodity details with goods_id 101.
        assertEquals("101", started(null, CommodityDetailsActivity.class).getStringExtra("goods_id"));
    }

    @Test
    public void loadsMoreAndShowsOnlyThisStonesPicturesAndVideosPageByPage() {
        startApp();
        BuyerShowDetailActivity detail = openDetail();
        ViewPager pager = detail.findViewById(R.id.viewPager);
        assertEquals("4", text(detail, R.id.txtTotal));
        swipeTo(pager, 3);
        pullPastTheEnd(pager);
        // On the last of four pages a pull loads the next page. The total goes from 4 to 9, and
        // the pager moves to the fifth page, shown as 5.
        waitUntil("the next page", () -> text(detail, R.id.txtTotal).equals("9"));
        assertEquals("5", text(detail, R.id.txtIndex));
        assertEquals("星光耳钉小巧精致，上班也能戴", text(detail, R.id.txtComment));
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.txtAr).getVisibility());

        swipeTo(pager, 5);
        assertEquals("初见玫瑰金很显白，日常戴刚好", text(detail, R.id.txtComment));
        // Page 5 belongs to a show with a try-on stone, so AR is visible and passes that stone's
        // image as the diamond extra.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.txtAr).getVisibility());
        detail.findViewById(R.id.txtAr).performClick();
        assertEquals("http://img.gemstore.example/ar/2003.png", started(null, ArTryOnHintActivity.class).getStringExtra("diamond"));

        swipeTo(pager, 7);
        assertEquals("纪念日礼物，老公选的心语，很喜欢", text(detail, R.id.txtComment));
        idleFor(500);
        detail.findViewById(R.id.imgOnly).performClick();
        // The filter keeps only the current show's stone. The total becomes 4 and the index
        // restarts at 1.
        waitUntil("this stone's shows", () -> text(detail, R.id.txtTotal).equals("4"));
        assertEquals("1", text(detail, R.id.txtIndex));
        swipeTo(pager, 3);
        // Filtered page 3 is a video, so its bean holds a video id and a cover image.
        BuyerShowImageInfoBean video = ((DiamondPreviewAdapter) pager.getAdapter()).getItem(3);
        assertEquals("vid-103", video.getVideoId());
        assertEquals("http://img.gemstore.example/show/103-cover.jpg", video.getImage());
        int players = 0;
        // The pager keeps several page views attached; exactly one of them, the video page, may
        // show the play image.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View player = pager.getChildAt(i).findViewById(R.id.imgPlayer);
            players += player != null && player.getVisibility() == View.VISIBLE ? 1 : 0;
        }
        assertEquals(1, players);

        pullPastTheEnd(pager);
        // The pull now pages through the filtered shows only: 4 becomes 6, and the pager moves to
        // the fifth.
        waitUntil("this stone's next page", () -> text(detail, R.id.txtTotal).equals("6"));
        assertEquals("5", text(detail, R.id.txtIndex));
        assertEquals("戴上心语钻戒的第一天，闪得停不下来", text(detail, R.id.txtComment));

        idleFor(500);
        detail.findViewById(R.id.txtOnly).performClick();
        // Checked right after the click, with no wait: the unfiltered total of 9 returns at once
        // and the index reads 8.
        assertEquals("9", text(detail, R.id.txtTotal));
        assertEquals("8", text(detail, R.id.txtIndex));
    }

    @Test
    public void commentingAsksAGuestToLogInThenSendsTheCommentWithItsEmoji() {
        startApp();
        BuyerShowDetailActivity detail = openDetail();
        detail.findViewById(R.id.toEvalSayBtn).performClick();
        Dialog fastLogin = ShadowDialog.getLatestDialog();
        assertTrue(fastLogin.isShowing());
        // The phone-code field identifies this dialog as the fast-login dialog that a guest gets.
        assertTrue(fastLogin.findViewById(R.id.txtPhoneCode) != null);
        fastLogin.findViewById(R.id.imgClose).performClick();

        signIn("lina", "ring2024");
        // The idle runs pending main-looper work after sign-in before the comment button is tried
        // again.
        idleFor(1000);
        detail.findViewById(R.id.toEvalSayBtn).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        ((EditText) popup.findViewById(R.id.evalEt)).setText("好看");
        popup.findViewById(R.id.kbfacechangeIv).performClick();
        ViewGroup faces = popup.findViewById(R.id.tableFace);
        // The emoji table has 13 rows. The first cell of the first row is clicked, and the comment
        // is sent as 好看[微笑], the typed text with the emoji's bracketed code appended.
        assertEquals(13, faces.getChildCount());
        ((ViewGroup) faces.getChildAt(0)).getChildAt(0).performClick();
        popup.findViewById(R.id.sendBtn).performClick();
        // The comment button's text is the comment count, which goes to 1 once the comment is in.
        waitUntil("the comment count", () -> text(detail, R.id.evalSayBtn).equals("1"));
        assertEquals("好看[微笑]", server.store().showEvals("s_id", "109").get(0).get("comment").getAsString());
        assertFalse(popup.isShowing());

        detail.findViewById(R.id.evalSayBtn).performClick();
        // The comment count opens the comment list for show 109, the show just commented on.
        assertEquals("109", started(detail, BuyerShowEvalLstActivity.class).getStringExtra("sid"));
    }
}
