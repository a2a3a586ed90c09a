/*
 * Starts the activity the manifest declares as launcher, the way the system would. It then prints
 * and checks the visible text of its window: the 200000 coins, the title and the three menu
 * entries, in that order.
 */
package com.solvoza.fut19draftpackopener;

import android.content.Intent;

import com.solvoza.fut19draftpackopener.MainMenu.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertTrue;

/** Also the README's start command: it prints the main screen. */
public class StartTest extends AppTest {

    @Test
    public void launcherIntentOpensMainMenuWithCoins() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(main.getPackageName());
        // Resolved from the launcher intent, so the test fails if MAIN and LAUNCHER lead anywhere
        // other than a MainActivity.
        String name = main.getPackageManager().resolveActivity(launcher, 0).activityInfo.name;
        MainActivity started = Robolectric.buildActivity(Class.forName(name).asSubclass(MainActivity.class), launcher).setup().get();
        String shown = texts(started.getWindow().getDecorView());
        System.out.println(shown);
        assertTrue(shown, shown.contains("200000\nFUT 19 Draft & Pack Opener\nOPEN PACKS\nONLINE DRAFT\nSAVED DRAFTS"));
    }
}
