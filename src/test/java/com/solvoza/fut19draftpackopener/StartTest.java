package com.solvoza.fut19draftpackopener;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvoza.fut19draftpackopener.MainMenu.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

/** Job 1 and the README's start command: the launcher intent opens the main menu. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    static String texts(View view) {
        String texts = !view.isShown() ? "" : view instanceof TextView ? ((TextView) view).getText() + "\n" : "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts += texts(((ViewGroup) view).getChildAt(i));
        }
        return texts;
    }

    @Test
    public void launcherIntentShowsMainMenuAndCoins() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        String activity = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0).activityInfo.name;
        MainActivity main = Robolectric.buildActivity(Class.forName(activity).asSubclass(MainActivity.class), launcher).setup().get();
        String screen = texts(main.getWindow().getDecorView());
        System.out.println(screen);
        assertTrue(screen, screen.contains("OPEN PACKS\nONLINE DRAFT\nSAVED DRAFTS") && screen.contains("200000"));
    }
}
