/*
 * Explores the app from the command line rather than checking it: there are no assertions, and it
 * fails only when a tap names text that is not on screen. Each tap is followed by settling, so the
 * printout shows the loaded screen.
 */
package com.bramerel.constitution;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric and does the taps of -Dtaps ("English|Part I. Foundations",
 * the word back presses Back), printing the action bar's title and the screen's texts after each:
 *
 *     mvn -q test -Dtest=StartApp -Dtaps="English|Part I. Foundations"
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppDriver.settle();
        show(activity, "start");
        String taps = System.getProperty("taps", "");
        // An empty or absent property means no taps. split on "" would yield one empty tap, which
        // matches no view and would throw.
        for (String tap : taps.isEmpty() ? new String[0] : taps.split("\\|")) {
            if (tap.equals("back")) {
                // Back goes through the dispatcher so fragment navigation handles it, and is
                // settled here; a tap settles by itself.
                activity.getOnBackPressedDispatcher().onBackPressed();
                AppDriver.settle();
            } else {
                AppDriver.tap(activity, tap);
            }
            show(activity, tap);
        }
    }

    private static void show(MainActivity activity, String after) {
        View content = activity.findViewById(android.R.id.content);
        System.out.println("== after " + after + ": [" + activity.getSupportActionBar().getTitle() + "]");
        for (String text : AppDriver.texts(content)) {
            System.out.println(text);
        }
        System.out.println();
    }
}
