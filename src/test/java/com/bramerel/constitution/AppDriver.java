/*
 * Lets Robolectric tests step through the app. settle alternates between running the main looper
 * and waiting for loader threads, so a load a screen started has delivered its result before the
 * test looks. texts and tap both walk the visible view tree with collect: one to read it, the
 * other to find a view to click. closeDatabase resets the shared database so that each test opens
 * its own.
 */
package com.bramerel.constitution;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bramerel.constitution.data.ConstitutionDatabase;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Drives MainActivity as a person would: waits for the loaders, reads the screen, taps a text.
 */
public final class AppDriver {
    private AppDriver() {
    }

    /** Runs the main looper until the loaders' threads are idle and nothing is left to do. */
    public static void settle() throws InterruptedException {
        // Loops because loader threads may post work to the main looper and that work may start
        // further loads. It ends only when the looper has nothing queued after the threads are
        // quiet.
        do {
            shadowOf(getMainLooper()).idle();
            while (loading()) {
                Thread.sleep(5);
            }
        } while (!shadowOf(getMainLooper()).isIdle());
    }

    private static boolean loading() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            Thread.State state = thread.getState();
            // Threads from Executors.newSingleThreadExecutor are named pool-N-thread-M. One counts
            // as busy unless it is parked waiting, which is where an idle pool thread sits; any
            // other live thread named pool- is counted too.
            if (thread.getName().startsWith("pool-") && state != Thread.State.WAITING && state != Thread.State.TIMED_WAITING) {
                return true;
            }
        }
        return false;
    }

    /** The texts of the visible text views under the given view, in screen order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts, null);
        return texts;
    }

    /** Clicks the visible view that shows the text (or the row that holds it), then settles. */
    public static void tap(MainActivity activity, String text) throws InterruptedException {
        List<View> found = new ArrayList<>();
        collect(activity.findViewById(android.R.id.content), new ArrayList<>(), found);
        for (View view : found) {
            if (((TextView) view).getText().toString().equals(text)) {
                // A row's text view usually has no listener of its own, so the walk climbs to the
                // nearest ancestor that has one; a button has its own and is clicked directly.
                while (!view.hasOnClickListeners()) {
                    view = (View) view.getParent();
                }
                view.performClick();
                settle();
                return;
            }
        }
        throw new IllegalArgumentException("No view shows \"" + text + "\"");
    }

    private static void collect(View view, List<String> texts, List<View> views) {
        // A view that is not visible hides its whole subtree, so its children are never visited.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Text views are treated as leaves. views is null when only the texts are wanted, as in
        // texts().
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
            if (views != null) {
                views.add(view);
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts, views);
            }
        }
    }

    /** Closes and forgets the shared database, which would otherwise outlive the test's files. */
    public static void closeDatabase() throws ReflectiveOperationException {
        // getInstance offers no reset, so the companion's private field is read by reflection;
        // setting it to null makes the next getInstance build a new database.
        Field instance = ConstitutionDatabase.Companion.class.getDeclaredField("instance");
        instance.setAccessible(true);
        ConstitutionDatabase database = (ConstitutionDatabase) instance.get(ConstitutionDatabase.Companion);
        if (database != null) {
            database.close();
            instance.set(ConstitutionDatabase.Companion, null);
        }
    }
}
