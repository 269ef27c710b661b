/*
 * Tests the comment list of one buyer show, opened straight from an intent carrying the show id,
 * an author name and an empty head-image URL. Position 0 shows the comment total, and the comment
 * rows below it carry inline reply layouts with a more-replies link. The helpers read rows by
 * adapter position and fill the comment popup. The tests use them to add a comment and a reply,
 * and to like and unlike a comment and to like a reply.
 */
package com.norberex.shop.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.allen.library.SuperTextView;
import com.norberex.shop.AppTestCase;
import com.norberex.shop.R;
import com.norberex.shop.app.AppData;
import com.norberex.shop.mvp.model.bean.BuyerShowEvalBean;
import com.norberex.shop.mvp.ui.adapter.BuyerShowEvalAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.norberex.shop.ShopViews.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class BuyerShowEvalLstActivityTest extends AppTestCase {

    private static BuyerShowEvalLstActivity openComments(String sid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuyerShowEvalLstActivity.class)
                .putExtra("sid", sid).putExtra("buyerauthor", "Mia").putExtra("buyerheadimgurl", "");
        BuyerShowEvalLstActivity comments = Robolectric.buildActivity(BuyerShowEvalLstActivity.class, intent).setup().get();
        // The wait is for more than one item because item 0 is the row with the total.
        waitUntil("the comments", () -> adapter(comments).getData().size() > 1);
        return comments;
    }

    private static BuyerShowEvalAdapter adapter(BuyerShowEvalLstActivity comments) {
        return (BuyerShowEvalAdapter) ((RecyclerView) comments.findViewById(R.id.recyclerView)).getAdapter();
    }

    private static View row(BuyerShowEvalLstActivity comments, int position) {
        // Idles first so that a data change just made is laid out. A row that is not bound would
        // make findViewHolderForAdapterPosition return null, and itemView would then throw.
        idleFor(100);
        return ((RecyclerView) comments.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static void write(String comment) {
        Dialog popup = ShadowDialog.getLatestDialog();
        ((EditText) popup.findViewById(R.id.evalEt)).setText(comment);
        // The popup switches to the emoji panel, but no emoji is picked, so the text is sent as
        // typed.
        popup.findViewById(R.id.kbfacechangeIv).performClick();
        popup.findViewById(R.id.sendBtn).performClick();
    }

    @Test
    public void showsCommentsWithRepliesThenTakesACommentAndAReply() {
        startApp();
        signIn("lina", "ring2024");
        BuyerShowEvalLstActivity comments = openComments("101");
        assertEquals("共 5 条评论", text(row(comments, 0), R.id.txtTotalEval));
        // The header counts 5 while the adapter holds 3 items, so the total is not the item count.
        assertEquals(3, adapter(comments).getData().size());
        View first = row(comments, 2);
        assertEquals("小白", text(first, R.id.txtUserName));
        ViewGroup replies = first.findViewById(R.id.replyLayout);
        assertEquals(2, replies.getChildCount());
        // A reply reads as 回复, the replied-to name, a colon, the text and then the date and time.
        assertEquals("回复 小白:商品页就有哦 2024-05-12 11:02", text(replies.getChildAt(0), R.id.reply_txtComment));
        assertEquals(View.GONE, replies.getChildAt(0).findViewById(R.id.reply_txtMore).getVisibility());
        // Only the second reply offers more. Clicking it loads a third reply, on which the more
        // link is gone.
        replies.getChildAt(1).findViewById(R.id.reply_txtMore).performClick();
        waitUntil("the more replies", () -> adapter(comments).getData().get(2).getReplylst().size() == 3);
        assertEquals("我也想要", adapter(comments).getData().get(2).getReplylst().get(2).getComment());
        assertEquals(View.GONE, ((ViewGroup) row(comments, 2).findViewById(R.id.replyLayout)).getChildAt(2)
                .findViewById(R.id.reply_txtMore).getVisibility());

        comments.findViewById(R.id.toEvalSayBtn).performClick();
        write("真好看");
        waitUntil("the new comment", () -> adapter(comments).getData().size() == 4);
        // The new comment goes in at item 1, just under the header, and both the button's count
        // and the header rise from 5 to 6.
        BuyerShowEvalBean mine = adapter(comments).getData().get(1);
        assertEquals("Lina", mine.getAuthor());
        assertEquals("真好看", mine.getComment());
        assertEquals("6", ((SuperTextView) comments.findViewById(R.id.evalSayBtn)).getRightString());
        assertEquals("共 6 条评论", text(row(comments, 0), R.id.txtTotalEval));

        // With the new comment at item 1, position 2 now holds the comment that was at position 1,
        // whose author 阿青 the reply hint names.
        row(comments, 2).findViewById(R.id.txtComment).performClick();
        assertEquals("回复 @阿青", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.evalEt)).getHint().toString());
        write("谢谢");
        waitUntil("the reply", () -> adapter(comments).getData().get(2).getReplylst().size() == 1);
        ViewGroup reply = (ViewGroup) ((ViewGroup) row(comments, 2).findViewById(R.id.replyLayout)).getChildAt(0);
        // startsWith is used because a date follows the reply text.
        assertTrue(text(reply, R.id.reply_txtComment).startsWith("回复 阿青:谢谢"));
        assertEquals("305", server.store().showEvals("comment", "谢谢").get(0).get("p_id").getAsString());
        // The show's stored entries reach 7: the 5 counted before, the new comment and the reply.
        assertEquals(7, server.store().showEvals("s_id", "101").size());
    }

    @Test
    public void likingACommentTwiceTakesTheLikeBack() {
        startApp();
        BuyerShowEvalLstActivity comments = openComments("101");
        // No sign-in in this test, so liking is checked as a guest.
        row(comments, 2).findViewById(R.id.layoutDj).performClick();
        waitUntil("the like", () -> adapter(comments).getData().get(2).getLike_total() == 4);
        assertEquals("4", text(row(comments, 2), R.id.txtdjNum));
        // The liked ids are wrapped in commas so that only the whole id 301 matches, not 3011 or
        // 1301. The like raises the total from 3 to 4.
        assertTrue(("," + AppData.getInstance().getBuyerShowEvalIsLikeStr(comments) + ",").contains(",301,"));

        row(comments, 2).findViewById(R.id.layoutDj).performClick();
        waitUntil("the like taken back", () -> adapter(comments).getData().get(2).getLike_total() == 3);
        assertFalse(("," + AppData.getInstance().getBuyerShowEvalIsLikeStr(comments) + ",").contains(",301,"));
        // The second click takes the like back, to 3, both in the bean and in the stored entry.
        assertEquals(3, server.store().showEvals("eval_id", "301").get(0).get("like_total").getAsInt());

        ((ViewGroup) row(comments, 2).findViewById(R.id.replyLayout)).getChildAt(0).findViewById(R.id.reply_layoutDj).performClick();
        // A reply's like is kept on the reply bean: its total becomes 1 and islike becomes 1.
        waitUntil("the reply's like", () -> adapter(comments).getData().get(2).getReplylst().get(0).getLike_total() == 1);
        assertEquals(1, adapter(comments).getData().get(2).getReplylst().get(0).getIslike());
    }
}
