package com.norberex.shop;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norberex.shop.mvp.ui.activity.MainActivity;

import org.junit.Test;

/**
 * Starts the app under Robolectric against the stand-in shop server (application, splash, main screen) and prints
 * what the main screen shows: {@code mvn -B -q test -Dtest=StartApp}. Not part of the test run.
 */
public class StartApp extends AppTestCase {

    @Test
    public void start() {
        MainActivity main = startApp();
        idleFor(3000);
        waitUntil("the main screen", () -> true);
        StringBuilder shown = new StringBuilder("Main screen of the Norberex shop (server " + server.url() + "):\n");
        collect(main.getWindow().getDecorView(), shown);
        System.out.println(shown);
    }

    private static void collect(View view, StringBuilder shown) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            shown.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), shown);
            }
        }
    }
}
