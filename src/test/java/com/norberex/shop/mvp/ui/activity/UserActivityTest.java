/*
 * Drives the member activity against the test server after a sign-in: the nickname and a draw
 * count of 2 must appear, and a typed suggestion, once sent, must bring the thank-you toast and be
 * stored by the server.
 */
package com.norberex.shop.mvp.ui.activity;

import com.norberex.shop.AppTestCase;
import com.norberex.shop.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static com.norberex.shop.ShopViews.text;
import static com.norberex.shop.ShopViews.type;
import static org.junit.Assert.assertEquals;

public class UserActivityTest extends AppTestCase {

    @Test
    public void theMemberIsShownAndFeedbackIsSent() {
        startApp();
        signIn("lina", "ring2024");
        UserActivity user = Robolectric.buildActivity(UserActivity.class).setup().get();
        // the name is shown from the log-in at once; the draw count comes with the member info
        waitUntil("the member info", () -> "2".equals(text(user, R.id.txtLuckdrawcount)));
        assertEquals("Lina", text(user, R.id.txtName));
        type(user, R.id.edtSuggestion, "包装很精美");
        user.findViewById(R.id.txtSend).performClick();
        waitUntil("the feedback", () -> "感谢您的建议".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The server keeps each feedback as a JSON object, and the sent text must come back
        // unchanged in the "content" field of the first one.
        assertEquals("包装很精美", server.store().feedback().get(0).get("content").getAsString());
    }
}
