package com.norberex.shop.mvp.ui.activity;

import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.norberex.shop.R;
import com.norberex.shop.mvp.presenter.AboutPresenter;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void showsVersionAndChannelAndBackCloses() throws Exception {
        ActivityController<AboutActivity> controller = Robolectric.buildActivity(AboutActivity.class).setup();
        AboutActivity activity = controller.get();
        Field presenter = BaseActivity.class.getDeclaredField("mPresenter");
        presenter.setAccessible(true);
        assertTrue("presenter injected through DaggerAboutComponent", presenter.get(activity) instanceof AboutPresenter);
        TextView version = activity.findViewById(R.id.txt_version);
        assertEquals("For Android V1.0.0(norberex)", version.getText().toString());

        activity.findViewById(R.id.img_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
