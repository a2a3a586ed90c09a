package com.solvoza.fut19draftpackopener;

import android.net.ConnectivityManager;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;

import com.solvoza.fut19draftpackopener.Classes.Squad;
import com.solvoza.fut19draftpackopener.MainMenu.MainActivity;
import com.solvoza.fut19draftpackopener.SharedPreferences.SharedPrefsQuickDraftRecord;
import com.solvoza.fut19draftpackopener.SharedPreferences.SharedPrefsSavedItems;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class OnlineTest extends AppTest {

    MainActivity other = start();

    static String shown(MainActivity activity) {
        return texts(screen(activity).getView());
    }

    String onlineMenus() {
        other.changeFragment("onlineDraftMenu");
        main.changeFragment("onlineDraftMenu");
        idle();
        return shown(main);
    }

    void quickMatch() {
        onlineMenus();
        main.findViewById(R.id.quickmatch_iv).performClick();
        other.findViewById(R.id.quickmatch_iv).performClick();
        idle();
    }

    static void pick(MainActivity activity) {
        ((ViewGroup) activity.onlineDraft.getView().findViewById(R.id.pick_strip)).getChildAt(0).performClick();
        idle();
    }

    @Test
    public void menuShowsRecordAndAverageRating() {
        SharedPrefsQuickDraftRecord record = new SharedPrefsQuickDraftRecord();
        record.addResult(main, 0);
        record.addResult(main, 2);
        record.addDraftRating(main, 84);
        record.addDraftRating(main, 85);
        assertTrue(onlineMenus().startsWith("WINS\n1\nDRAWS\n0\nLOSSES\n1\nAVERAGE SQUAD RATING\n85\n"));
    }

    @Test
    public void withoutNetworkEachActionOnlyToasts() {
        shadowOf(main.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        onlineMenus();
        for (int action : new int[]{R.id.quickmatch_iv, R.id.challengefriend_iv, R.id.save_iv}) {
            ShadowToast.reset();
            main.findViewById(action).performClick();
            assertEquals("Check your internet connection", ShadowToast.getTextOfLatestToast());
        }
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void quickMatchEndsWithOppositeResultsAndKeptSquads() {
        quickMatch();
        for (int i = 0; i < 11; i++) {
            pick(main);
            pick(other);
        }
        String results = shown(main).replaceAll("(?s).*\n(.+)\n", "$1") + shown(other).replaceAll("(?s).*\n(.+)\n", "$1");
        assertTrue(results, results.matches("WINLOSS|LOSSWIN|DRAWDRAW"));
        int[] record = new SharedPrefsQuickDraftRecord().getQuickDraftRecord(main);
        assertEquals("2 " + record[0], (record[0] + record[1] + record[2]) + " " + record[2]);

        Squad kept = new SharedPrefsSavedItems().readSquads(main).get(0);
        main.changeFragment("savedDrafts");
        idle();
        assertTrue(shown(main).contains("vs " + main.opponentsName) && shown(main).contains("vs " + other.opponentsName));
        tapRow(screen(main), 0);
        assertTrue(shown(main).startsWith(kept.getFormation() + "   CHEMISTRY " + kept.getChemistry() + "   RATING " + kept.getRating()));
    }

    @Test
    public void invitedPlayerAcceptsAndTheDraftStarts() {
        onlineMenus();
        other.findViewById(R.id.save_iv).performClick();
        assertEquals("You have no invitations", ShadowToast.getTextOfLatestToast());
        main.findViewById(R.id.challengefriend_iv).performClick();
        AlertDialog players = (AlertDialog) ShadowDialog.getLatestDialog();
        players.getListView().performItemClick(null, players.getListView().getCount() - 1, 0);
        other.findViewById(R.id.save_iv).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        idle();
        assertEquals(main.onlineDraft.squad.getFormation(), other.onlineDraft.squad.getFormation());
        assertTrue(shown(other).startsWith("MY DRAFT\n" + other.opponentsName));
    }

    @Test
    public void timeRunningOutEndsTheDraftWithTheSlotsFilled() {
        quickMatch();
        pick(main);
        shadowOf(main.getMainLooper()).idleFor(java.time.Duration.ofSeconds(120));
        assertTrue(shown(main).endsWith("WIN\n") && shown(other).endsWith("LOSS\n"));
        assertNull(main.onlineDraft.squad.getPlayers()[1]);
    }
}
