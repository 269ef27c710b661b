/*
 * Builds the about screen alone under Robolectric, checks that its version line joins the version
 * with a channel name in brackets, and checks that the back image finishes the activity.
 */
package com.norberex.shop.mvp.ui.activity;

import android.widget.TextView;

import com.norberex.shop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void showsVersionAndChannelAndBackCloses() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        TextView version = activity.findViewById(R.id.txt_version);
        assertEquals("For Android V1.0.0(norberex)", version.getText().toString());

        activity.findViewById(R.id.img_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
