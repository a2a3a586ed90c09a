/*
 * Base of the Robolectric tests: each test gets a freshly set-up MainActivity in main. The helpers
 * advance the main looper, tap list rows, find the fragment shown in R.id.content and collect the
 * visible text of a view tree.
 */
package com.solvoza.fut19draftpackopener;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.*;
import android.widget.TextView;

import com.solvoza.fut19draftpackopener.MainMenu.MainActivity;

import org.junit.runner.RunWith;
import org.robolectric.*;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    MainActivity main = start();

    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static void idle() {
        // Three seconds of simulated time run posted tasks and let the card animations, delays
        // included, finish.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    static void tapRow(Fragment list, int row) {
        RecyclerView rows = (RecyclerView) list.getView();
        // A row's holder exists only once the row is laid out, so the list scrolls and idles
        // before the click.
        rows.scrollToPosition(row);
        idle();
        rows.findViewHolderForAdapterPosition(row).itemView.performClick();
        idle();
    }

    static Fragment screen(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    static String texts(View view) {
        // Depth-first, one line per visible TextView; a hidden view adds nothing, and neither do
        // its children, which are not shown either.
        String texts = !view.isShown() ? "" : view instanceof TextView ? ((TextView) view).getText() + "\n" : "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts += texts(((ViewGroup) view).getChildAt(i));
        }
        return texts;
    }
}
