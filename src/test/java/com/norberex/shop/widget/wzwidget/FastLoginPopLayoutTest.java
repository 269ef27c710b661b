/*
 * Drives the quick-login popup on the main activity: a phone number asks the test server for a
 * code, the countdown showing "60s" marks the request, and the code the server stored for that
 * phone logs member 1001 in, which the listener's loginSuccess reports.
 */
package com.norberex.shop.widget.wzwidget;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.norberex.shop.AppTestCase;
import com.norberex.shop.R;
import com.norberex.shop.app.User;
import com.norberex.shop.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

public class FastLoginPopLayoutTest extends AppTestCase {

    @Test
    public void theQuickLoginLogsAPhoneInWithTheServersCode() {
        MainActivity main = startApp();
        // A one-element array, so the anonymous listener can set the flag that the wait condition
        // reads.
        boolean[] loggedIn = {false};
        FastLoginPopLayout popup = new FastLoginPopLayout(main);
        popup.setListener(new FastLoginPopLayout.OnListener() {
            @Override
            public void onClose() {
            }

            @Override
            public void loginSuccess() {
                loggedIn[0] = true;
            }
        });
        popup.show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edtPhone)).setText("13800138000");
        dialog.findViewById(R.id.txtPhoneCode).performClick();
        TextView countdown = dialog.findViewById(R.id.txtPhoneCode);
        waitUntil("the countdown", () -> "60s".equals(countdown.getText().toString()));

        ((EditText) dialog.findViewById(R.id.edtPhoneCode)).setText(server.store().smsCode("13800138000"));
        dialog.findViewById(R.id.txtPhoneLogin).performClick();
        waitUntil("the log-in", () -> loggedIn[0]);
        assertEquals("1001", User.getInstance().getMemberId());
    }
}
