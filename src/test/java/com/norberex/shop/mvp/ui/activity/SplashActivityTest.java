/*
 * Covers the splash screen's first run with its privacy consent, a later run, and declining
 * consent. The first-run flag is kept by SpUtil under isFirstEnterApp: agreeing clears it, while
 * declining leaves it and finishes the screen. After consent, the splash images come from the
 * server's asset data and the screen moves on to the main screen.
 */
package com.norberex.shop.mvp.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import com.norberex.shop.AppTestCase;
import com.norberex.shop.R;
import com.norberex.shop.app.AppData;
import com.norberex.shop.utils.SpUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class SplashActivityTest extends AppTestCase {

    @Test
    public void firstRunAsksConsentThenShowsTheServersSplashAndOpensMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());

        privacy.findViewById(R.id.tv_agree).performClick();
        // Agreeing writes the flag at once.
        assertFalse(SpUtil.getInstance(splash).getBoolean("isFirstEnterApp", true));
        // The image pager is expected only after 2000 ms of idling.
        idleFor(2000);
        ViewPager pager = splash.findViewById(R.id.viewpagerSplash);
        waitUntil("the splash images", () -> pager.getAdapter() != null);
        // There is one page and one dot for each welcomeAdPlusImages entry.
        int images = server.data().getAsJsonObject("asset").getAsJsonArray("welcomeAdPlusImages").size();
        assertEquals(images, pager.getAdapter().getCount());
        assertEquals(images, ((LinearLayout) splash.findViewById(R.id.dotgroup)).getChildCount());

        // After a further 6000 ms, the splash opens the main screen and finishes.
        idleFor(6000);
        MainActivity main = opened(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
        // The main screen stores a nonempty visit_id in the visitor preferences.
        waitUntil("the visit id", () -> !main.getSharedPreferences("visitor", Context.MODE_PRIVATE).getString("visit_id", "").isEmpty());
        assertNotNull(main.findViewById(R.id.layout_rightbottom));
    }

    @Test
    public void laterRunGoesStraightThroughTheSplash() {
        // Both the stored flag and AppData's copy are set, so the consent dialog is skipped.
        SpUtil.getInstance(RuntimeEnvironment.getApplication()).putBoolean("isFirstEnterApp", false);
        AppData.getInstance().setiSFirstApp(false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Another dialog may be showing, so only the consent dialog, identified by its agree
        // button, is ruled out.
        assertTrue("no privacy dialog", dialog == null || dialog.findViewById(R.id.tv_agree) == null);
        ViewPager pager = splash.findViewById(R.id.viewpagerSplash);
        waitUntil("the splash images", () -> pager.getAdapter() != null);
        // Skip opens the main screen without waiting out the splash.
        splash.findViewById(R.id.btn_skip).performClick();
        opened(splash, MainActivity.class);
    }

    @Test
    public void decliningTheConsentFinishes() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertTrue(splash.isFinishing());
        // Declining leaves the flag unset or true.
        assertTrue(SpUtil.getInstance(splash).getBoolean("isFirstEnterApp", true));
    }
}
