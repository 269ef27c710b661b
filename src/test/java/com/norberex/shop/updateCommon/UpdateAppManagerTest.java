/*
 * Plays the app's update flow against the test server's release data. release() edits that data in
 * place to offer version 1.1.0, and startAndUpdate() starts the app, waits for the update dialog
 * and binds FileDownloader's service inside the test process. A test then presses the dialog's
 * download button. A download whose file matches the offer must be installed through a view intent
 * for an APK; a file changed after the offer must be refused with a toast and no activity started.
 */
package com.norberex.shop.updateCommon;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.MessageSnapshotGate;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.norberex.shop.AppTestCase;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class UpdateAppManagerTest extends AppTestCase {

    /**
     * Edits the server's own release object and returns it, so a test can still change the release
     * after the dialog has offered it, as the second test does.
     */
    private JsonObject release() {
        JsonObject release = server.data().getAsJsonObject("release");
        release.addProperty("version_name", "1.1.0");
        release.addProperty("apk_name", "norberex-1.1.0.apk");
        release.addProperty("update_log", "修复已知问题");
        return release;
    }

    /** Starts the app, which finds the release, and answers the update dialog with its download button. */
    private AlertDialog startAndUpdate() {
        startApp();
        AlertDialog[] dialog = new AlertDialog[1];
        waitUntil("the update dialog", () -> {
            for (Dialog shown : ShadowDialog.getShownDialogs()) {
                // Each AlertDialog overwrites the earlier one while other dialogs keep the
                // previous value, so the result is the latest AlertDialog shown.
                dialog[0] = shown instanceof AlertDialog ? (AlertDialog) shown : dialog[0];
            }
            return dialog[0] != null;
        });
        // FileDownloader's download service runs in a process of its own on a device: here it answers the binding, and
        // its messages go straight to the app's side (in one process both share FileDownloader's message flow)
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, FileDownloadService.SeparateProcessService.class),
                Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get().onBind(new Intent()));
        MessageSnapshotFlow.getImpl().setReceiver(new MessageSnapshotGate());
        return dialog[0];
    }

    /** FileDownloader keeps its binding in static state: the test's service goes with the test. */
    @After
    public void unbindDownloadService() {
        FileDownloader.getImpl().unBindService();
    }

    @Test
    public void theStartOffersTheNewReleaseAndInstallsTheDownloadedFile() throws Exception {
        release();
        AlertDialog dialog = startAndUpdate();
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().endsWith("修复已知问题"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent[] install = new Intent[1];
        // getNextStartedActivity takes the intent off Robolectric's list, so it is kept in the
        // array instead of being read a second time.
        waitUntil("the installation", () -> (install[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        File apk = new File(Environment.getExternalStorageDirectory(), "download/norberex-1.1.0.apk");
        // The file holds the version name and the update log, so its content shows which release
        // was fetched.
        assertEquals("Norberex 1.1.0\n修复已知问题", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void aFileOtherThanTheOfferedOneIsNotInstalled() {
        JsonObject release = release();
        AlertDialog dialog = startAndUpdate();
        // Changing the log after the offer makes the served file differ from the one offered, so
        // the check after the download must fail.
        release.addProperty("update_log", "另一个安装包");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the check", () -> "安装包校验失败".equals(ShadowToast.getTextOfLatestToast()));
        // No activity at all is started, the installer included.
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
