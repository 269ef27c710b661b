/*
 * Exercises the settings screen while signed in: clearing the cache, the account-cancellation
 * dialog, the nickname dialog's length check and save, log-out, and the update check against the
 * fake server's release data. Outcomes are read from the screen, the server's member record,
 * AppData, the local user table and toasts.
 */
package com.norberex.shop.mvp.ui.activity;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.norberex.shop.AppTestCase;
import com.norberex.shop.R;
import com.norberex.shop.app.AppData;
import com.norberex.shop.app.User;
import com.norberex.shop.db.DatabaseManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static com.norberex.shop.ShopViews.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

public class SettingActivityTest extends AppTestCase {

    @Test
    public void settingsClearTheCacheChangeTheNicknameAndLogOut() throws Exception {
        startApp();
        signIn("lina", "ring2024");
        // A 4096-byte file in the cache directory makes the shown size nonzero before clearing.
        Files.write(new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.html").toPath(), new byte[4096]);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView cache = setting.findViewById(R.id.txtCacheSize);
        assertNotEquals("0B", cache.getText().toString());
        click(setting, R.id.layoutCacheSize);
        // Clearing takes effect at once: the label reads 0B right after the click, with no wait.
        assertEquals("0B", cache.getText().toString());
        click(setting, R.id.layoutAccountHandler);
        Dialog cancellation = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) cancellation.findViewById(R.id.tv_content)).getText().toString().contains("注销"));
        cancellation.findViewById(R.id.tv_cancel).performClick();
        // Cancelling only closes the dialog.
        assertFalse(cancellation.isShowing());

        click(setting, R.id.layoutNickName);
        Dialog nickname = ShadowDialog.getLatestDialog();
        ((EditText) nickname.findViewById(R.id.nickNameTv)).setText("L");
        // One character is below the 2 to 15 range named in the toast, so nothing is saved and the
        // dialog stays open.
        nickname.findViewById(R.id.saveNickNameBtn).performClick();
        assertEquals("昵称长度不能少于2,大于15！", ShadowToast.getTextOfLatestToast());
        ((EditText) nickname.findViewById(R.id.nickNameTv)).setText("Linette");
        // Linette has 7 characters, which is inside the range.
        nickname.findViewById(R.id.saveNickNameBtn).performClick();
        TextView shown = setting.findViewById(R.id.txtNickName);
        waitUntil("the new nickname", () -> "Linette".equals(shown.getText().toString()));
        // The new name reaches both the server's member record and AppData, and the dialog closes.
        assertEquals("Linette", server.store().memberById("1001").get("nickname").getAsString());
        assertEquals("Linette", AppData.getInstance().getmNickName());
        assertFalse(nickname.isShowing());

        click(setting, R.id.txtLogout);
        // Log-out is asynchronous. Once it is done, the screen finishes, the local user table is
        // empty and the main screen has been started.
        waitUntil("the log-out", () -> !User.getInstance().isLogin());
        assertTrue(setting.isFinishing());
        assertTrue(DatabaseManager.getInstance().getDaoSession().getUserBeanDao().loadAll().isEmpty());
        opened(setting, MainActivity.class);
    }

    @Test
    public void theUpdateCheckOffersOnlyANewerVersion() {
        startApp();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting, R.id.layoutUpgradeAPP);
        // With the seeded release data, the check answers with the up-to-date toast.
        waitUntil("the answer", () -> "当前为最新版本".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        // Raising the server's version_name to 1.1.0 and adding an update log makes the next check
        // show a dialog whose message contains that log.
        server.data().getAsJsonObject("release").addProperty("version_name", "1.1.0");
        server.data().getAsJsonObject("release").addProperty("update_log", "新增AR试戴");
        click(setting, R.id.layoutUpgradeAPP);
        waitUntil("the update dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString().contains("新增AR试戴"));
    }
}
