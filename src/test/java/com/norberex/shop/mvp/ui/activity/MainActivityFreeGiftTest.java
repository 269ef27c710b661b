/*
 * Checks the home page's free-gift entry. Its dialog shows a QR code image downloaded from the
 * test server and a WeChat id, and its save button closes the dialog, copies the id to the
 * clipboard and inserts the image into the media store. Once the server marks the gift off,
 * clicking the entry again shows the same dialog as ended, with the save button hidden.
 */
package com.norberex.shop.mvp.ui.activity;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norberex.shop.AppTestCase;
import com.norberex.shop.R;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class MainActivityFreeGiftTest extends AppTestCase {

    /** The gift's dialog among those shown (the home page's own popup may open after it). */
    private static Dialog giftDialog() {
        // Picks out the gift's dialog by its imgQrCode view among every dialog shown so far, and
        // returns null until it has appeared.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.findViewById(R.id.imgQrCode) != null) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void theFreeGiftShowsTheWechatCodeWhichIsSavedAndItsIdCopied() {
        // The qrcode address points at the test server, so the image is really fetched over HTTP.
        server.data().getAsJsonObject("scanGift").addProperty("qrcode", server.url() + "/wechat/qrcode.png");
        MainActivity main = startApp();
        main.findViewById(R.id.layout_rightbottom).findViewById(R.id.imgIcon).performClick();
        waitUntil("the code", () -> giftDialog() != null
                && ((ImageView) giftDialog().findViewById(R.id.imgQrCode)).getDrawable() instanceof BitmapDrawable);
        Dialog gift = giftDialog();
        assertEquals("微信号：norberex-service", ((TextView) gift.findViewById(R.id.txtWechat)).getText().toString());
        gift.findViewById(R.id.btnSaveWechat).performClick();
        assertFalse(gift.isShowing());
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("norberex-service", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The first insert recorded by the shadow content resolver is the saved image.
        ShadowContentResolver.InsertStatement saved = Shadows.shadowOf(main.getContentResolver()).getInsertStatements().get(0);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.getUri());
        assertEquals("wechat_qrcode", saved.getContentValues().getAsString(MediaStore.Images.Media.DISPLAY_NAME));

        server.data().getAsJsonObject("scanGift").addProperty("status", "off");
        idleFor(10);
        main.findViewById(R.id.layout_rightbottom).findViewById(R.id.imgIcon).performClick();
        // The wait is on the Dialog instance kept from before, so the ended state is expected to
        // reuse that same dialog.
        waitUntil("the ended gift", () -> gift.isShowing());
        assertEquals("活动已结束", ((TextView) gift.findViewById(R.id.txtWechatTitle)).getText().toString());
        assertEquals(View.GONE, gift.findViewById(R.id.btnSaveWechat).getVisibility());
    }
}
