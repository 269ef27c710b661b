/*
 * Exercises the lucky-draw wheel against the server's draw data. The server picks a prize by
 * per-gift weights, grants it and lowers the member's remaining draws, while the screen shows the
 * used/total count, a result dialog and the winners line. The helpers rewrite the first draw's
 * gift weights and chance count in the server's JSON, spin the wheel and idle through the spin,
 * and read the title of the latest dialog. The second test opens two screens on the same draw to
 * show the server refusing a draw that an out-of-date screen still offers.
 */
package com.norberex.shop.mvp.ui.activity;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.norberex.shop.AppTestCase;
import com.norberex.shop.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.norberex.shop.ShopViews.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class LuckDrawActivityTest extends AppTestCase {

    /** Leaves a weight only on the prize with this id, so the server's wheel always stops there. */
    private void onlyPrize(String id) {
        // Only the gifts of the first entry in luckDraws are reweighted; each gets rate 1 if its
        // id matches and 0 otherwise.
        for (JsonElement gift : server.data().getAsJsonArray("luckDraws").get(0).getAsJsonObject().getAsJsonArray("giftlst")) {
            gift.getAsJsonObject().addProperty("rate", gift.getAsJsonObject().get("id").getAsString().equals(id) ? 1 : 0);
        }
    }

    /**
     * Sets member 1001's chance count on the first draw; addProperty replaces any earlier value.
     */
    private void chances(int chances) {
        server.data().getAsJsonArray("luckDraws").get(0).getAsJsonObject().getAsJsonObject("chances").addProperty("1001", chances);
    }

    private static void turn(LuckDrawActivity draw) {
        ((ViewGroup) draw.findViewById(R.id.luckPan)).getChildAt(1).performClick();
        // Idles 4000 ms so the spin animation and the server reply are done before callers assert.
        idleFor(4000);
    }

    /**
     * Returns an empty string when there is no dialog, no tv_title view, or the dialog is hidden,
     * so callers can compare with equals without null checks and never match a dismissed dialog.
     */
    private static String dialogTitle() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView title = dialog == null ? null : dialog.findViewById(R.id.tv_title);
        return title != null && dialog.isShowing() ? title.getText().toString() : "";
    }

    @Test
    public void theWheelStopsAtTheServersPrizeWhichIsGrantedThenDrawsAgain() {
        // The weights are set before the app starts, so the first spin's outcome is fixed.
        onlyPrize("73");
        MainActivity main = startApp();
        signIn("lina", "ring2024");
        main.findViewById(R.id.layoutTabMember).performClick();
        idleFor(10);
        main.findViewById(R.id.imgIconLuckDraw).performClick();
        LuckDrawActivity draw = opened(main, LuckDrawActivity.class);
        TextView count = draw.findViewById(R.id.tv_drawcount);
        waitUntil("the wheel", () -> count.getText().length() > 0);
        // The count reads draws used over draws allowed: 0 used of 2.
        assertEquals("本轮抽奖：0 / 2", count.getText().toString());
        assertEquals("下单抽好礼", text(draw, R.id.luckdraw_title));

        turn(draw);
        // With only gift 73 weighted, the wheel must come to rest at 180 degrees, modulo full
        // turns and within 0.01.
        assertEquals(180f, draw.findViewById(R.id.rotatePan).getRotation() % 360, 0.01f);
        waitUntil("the prize", () -> dialogTitle().equals("恭喜获得100元券"));
        // The grant is checked on the server: one draw left of two, and the gift recorded as the
        // first winner.
        assertEquals(1, server.store().drawsLeft("7", "1001"));
        assertEquals("100元券", server.store().winners("7").get(0).get("gift").getAsString());
        assertEquals("本轮抽奖：1 / 2", count.getText().toString());
        assertTrue(text(draw, R.id.hit_user_tv).contains("Lina 100元券"));

        // The weights and the new total are changed before the prize dialog is closed, so the
        // round that follows reads them.
        onlyPrize("72");
        chances(3);
        // Closing the prize dialog is what brings up the dialog asking whether to go on.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_close).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        assertEquals("你还有 1 轮抽奖机会，是否继续？", ((TextView) again.findViewById(R.id.tv_content)).getText().toString());
        again.findViewById(R.id.tv_agree).performClick();
        // Agreeing reloads the round, which now shows 1 used of the 3 set by chances(3).
        waitUntil("the next round", () -> count.getText().toString().equals("本轮抽奖：1 / 3"));
        turn(draw);
        waitUntil("no prize", () -> dialogTitle().equals("很遗憾没抽中！"));
        // After the losing spin the server still reports one draw left and still one winner, while
        // the screen moves to 2 used of 3.
        assertEquals(1, server.store().drawsLeft("7", "1001"));
        assertEquals(1, server.store().winners("7").size());
        assertEquals("本轮抽奖：2 / 3", count.getText().toString());
    }

    @Test
    public void aDrawWithNoneLeftIsRefused() {
        // A single chance, so one granted spin uses it up.
        chances(1);
        startApp();
        signIn("lina", "ring2024");
        // Both screens load before any spin, so each shows 0 of 1 and the second keeps that count
        // after the first screen draws.
        LuckDrawActivity first = Robolectric.buildActivity(LuckDrawActivity.class).setup().get();
        LuckDrawActivity second = Robolectric.buildActivity(LuckDrawActivity.class).setup().get();
        for (LuckDrawActivity draw : new LuckDrawActivity[]{first, second}) {
            TextView count = draw.findViewById(R.id.tv_drawcount);
            waitUntil("the wheel", () -> count.getText().toString().equals("本轮抽奖：0 / 1"));
        }
        turn(first);
        // Waits for both the server's count to reach zero and a result dialog to appear, so the
        // grant is done before the second screen tries.
        waitUntil("the grant", () -> server.store().drawsLeft("7", "1001") == 0 && dialogTitle().length() > 0);

        // Clears earlier toasts so the next check sees only the refusal.
        ShadowToast.reset();
        turn(second);
        // The second screen still shows a draw left, so its request reaches the server, which
        // refuses it and leaves the count at zero.
        waitUntil("the refusal", () -> "您的抽奖次数已用完".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, server.store().drawsLeft("7", "1001"));

        ShadowToast.reset();
        turn(first);
        // The first screen's own count is used up, so it refuses on the phone; the toast is
        // checked without waiting.
        assertEquals("您已没可用的抽奖，下单可获得更多抽奖机会", ShadowToast.getTextOfLatestToast());
    }
}
