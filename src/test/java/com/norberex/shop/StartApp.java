package com.norberex.shop;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norberex.shop.mvp.ui.activity.MainActivity;

import org.junit.Test;

/**
 * Starts the app under Robolectric against the stand-in shop server (application, splash, main screen) and prints
 * what the main screen shows, the whole page down: {@code mvn -B -q test -Dtest=StartApp}. Not part of the test run.
 */
public class StartApp extends AppTestCase {

    @Test
    public void start() {
        MainActivity main = startApp();
        // The first new-arrival text marks the home page as loaded. The extra 3000 ms lets the
        // page's other loads finish before printing.
        waitUntil("the home page", () -> ((TextView) main.findViewById(R.id.txtNewArrival1)).length() > 0);
        idleFor(3000);
        StringBuilder shown = new StringBuilder("Main screen of the Norberex shop (server " + server.url() + "):\n");
        collect(main.getWindow().getDecorView(), shown);
        System.out.println(shown);
    }

    private static void collect(View view, StringBuilder shown) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // Only the x position is checked, so content below the screen is still printed, the whole
        // page down.
        if (!view.isShown() || at[0] < 0 || at[0] >= view.getRootView().getWidth()) {
            return; // hidden, or on a page beside the one shown
        }
        // Empty texts are skipped, but a skipped view's children are still walked.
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
