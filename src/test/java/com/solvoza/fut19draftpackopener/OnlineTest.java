/*
 * Tests the online draft with two activities in one process, main and other, each a player that
 * the game server pairs. Both sides write to the same preferences, so the record and the saved
 * squads cover both players. The last two tests check the positions, links, link values, chemistry
 * and rating of Squad directly, without any screen.
 */
package com.solvoza.fut19draftpackopener;

import android.net.ConnectivityManager;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;

import com.solvoza.fut19draftpackopener.Classes.*;
import com.solvoza.fut19draftpackopener.MainMenu.MainActivity;
import com.solvoza.fut19draftpackopener.SharedPreferences.*;

import org.junit.Test;
import org.robolectric.shadows.*;

import java.time.Duration;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class OnlineTest extends AppTest {

    /**
     * The second player, created for each test alongside main.
     */
    MainActivity other = start();

    static String shown(MainActivity activity) {
        return texts(screen(activity).getView());
    }

    String onlineMenus() {
        // Both players open the menu, so each is ready before any match.
        other.changeFragment("onlineDraftMenu");
        main.changeFragment("onlineDraftMenu");
        idle();
        return shown(main);
    }

    static void pick(MainActivity activity) {
        ((ViewGroup) activity.onlineDraft.getView().findViewById(R.id.pick_strip)).getChildAt(0).performClick();
        idle();
    }

    @Test
    public void menuShowsRecordAndAverageRatingAndNeedsTheNetwork() {
        SharedPrefsQuickDraftRecord record = new SharedPrefsQuickDraftRecord();
        record.addResult(main, 0);
        record.addResult(main, 2);
        record.addDraftRating(main, 84);
        record.addDraftRating(main, 85);
        // The mean of 84 and 85 is 84.5, shown as 85.
        assertTrue(onlineMenus().startsWith("WINS\n1\nDRAWS\n0\nLOSSES\n1\nAVERAGE SQUAD RATING\n85\n"));
        // With no active network, tapping save_iv must show a toast and open no invitation dialog.
        shadowOf(main.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        main.findViewById(R.id.save_iv).performClick();
        assertEquals("Check your internet connection", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void quickMatchEndsWithOppositeResultsAndKeptSquads() {
        onlineMenus();
        main.findViewById(R.id.quickmatch_iv).performClick();
        other.findViewById(R.id.quickmatch_iv).performClick();
        idle();
        // Eleven rounds, each player picking once per round.
        for (int i = 0; i < 11; i++) {
            pick(main);
            pick(other);
        }
        // The regex keeps the last line of each screen, so results reads, for example, "WINLOSS".
        String results = shown(main).replaceAll("(?s).*\n(.+)\n", "$1") + shown(other).replaceAll("(?s).*\n(.+)\n", "$1");
        assertTrue(results, results.matches("WINLOSS|LOSSWIN|DRAWDRAW"));
        int[] record = new SharedPrefsQuickDraftRecord().getQuickDraftRecord(main);
        // Both activities write one shared record, so it holds exactly two results; a win with a
        // loss, or two draws, gives as many wins as losses.
        assertEquals("2 " + record[0], (record[0] + record[1] + record[2]) + " " + record[2]);

        Squad kept = new SharedPrefsSavedItems().readSquads(main).get(0);
        main.changeFragment("savedDrafts");
        idle();
        // Both squads were saved, each labelled with its own opponent's name.
        assertTrue(shown(main).contains("vs " + main.opponentsName) && shown(main).contains("vs " + other.opponentsName));
        tapRow(screen(main), 0);
        assertTrue(shown(main).startsWith(kept.getFormation() + "   CHEMISTRY " + kept.getChemistry() + "   RATING " + kept.getRating()));
    }

    @Test
    public void invitedMatchEndsWhenTheTimeRunsOut() {
        onlineMenus();
        other.findViewById(R.id.save_iv).performClick();
        assertEquals("You have no invitations", ShadowToast.getTextOfLatestToast());
        main.findViewById(R.id.challengefriend_iv).performClick();
        AlertDialog players = (AlertDialog) ShadowDialog.getLatestDialog();
        players.getListView().performItemClick(null, players.getListView().getCount() - 1, 0);
        other.findViewById(R.id.save_iv).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        idle();
        // After accepting, other's draft screen names its opponent.
        assertTrue(shown(other).startsWith("MY DRAFT\n" + other.opponentsName));
        pick(main);
        // Two minutes of simulated time run the draft clock out after main's single pick, so slot
        // 1 of main's squad is still empty.
        shadowOf(main.getMainLooper()).idleFor(Duration.ofSeconds(120));
        assertTrue(shown(main).endsWith("WIN\n") && shown(other).endsWith("LOSS\n"));
        assertNull(main.onlineDraft.squad.getPlayers()[1]);
    }

    static Player player(String position, String nationClubLeague) {
        // Only position, nation, club and league vary; the other fields stay fixed.
        return new Player("P,80," + position + "," + nationClubLeague + ",0,1,1,1,1,1,1");
    }

    @Test
    public void positionsAndLinksOfTheFormations() {
        String shown = "";
        for (int formation = 0; formation < 4; formation++) {
            // Each formation's eleven positions, joined by spaces and ended with "|".
            shown += String.join(" ", new Squad("", formation).getPositions()) + "|";
        }
        // The links of formation 2, as pairs of slot indexes.
        for (int[] link : new Squad("", 2).getLinks()) {
            shown += link[0] + "-" + link[1] + " ";
        }
        assertEquals("GK LB CB CB RB LM CM CM RM ST ST|GK LB CB CB RB CM CM CM LW ST RW|GK CB CB CB LM CM CAM CM RM ST ST|GK LB CB CB RB LM CM CAM CM RM ST|"
                + "0-2 1-2 1-4 2-3 2-6 3-8 4-5 4-9 5-6 5-9 6-7 6-9 6-10 7-8 7-10 8-10 9-10 ", shown);
    }

    @Test
    public void linkValuesChemistryAndRating() {
        Player striker = player("ST", "ESP,Cost,LL");
        String values = "";
        // Against the ESP, Cost, LL striker: same club and league gives 2, same nation and league
        // 2, league only 1, nation only 1, nothing 0.
        for (String other : new String[]{"BRA,Cost,LL", "ESP,Sier,LL", "BRA,Sier,LL", "ESP,Torre,SA", "BRA,Torre,SA"}) {
            values += Squad.linkValue(striker, player("CB", other));
        }
        assertEquals("22110", values);

        Squad squad = new Squad("", 0);
        // An empty squad rates 0.
        assertEquals(0, squad.getRating());
        squad.getPlayers()[9] = striker;
        squad.getPlayers()[10] = new Player("P,85,ST,ESP,Sier,LL,0,1,1,1,1,1,1");
        squad.getPlayers()[5] = new Player("P,91,GK,BRA,Cost,LL,0,1,1,1,1,1,1");
        // 3 (own position) + 2 x (2 + 2), at most 10; 3 + 2 x 2; 0 (not his position) + 2 x 2; empty
        assertEquals("10 7 4 0 21 85", squad.getPlayerChemistry(9) + " " + squad.getPlayerChemistry(10) + " " + squad.getPlayerChemistry(5)
                + " " + squad.getPlayerChemistry(0) + " " + squad.getChemistry() + " " + squad.getRating());
        for (int slot = 0; slot < 11; slot++) {
            squad.getPlayers()[slot] = player(squad.getPositions()[slot], "ESP,Cost,LL");
        }
        // Eleven players in their own positions, all sharing nation, club and league, reach 100.
        assertEquals(100, squad.getChemistry());
    }
}
