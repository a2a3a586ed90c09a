/*
 * Drives the app through the main activity from the shared test base. The first test buys and
 * opens a pack, checks it is saved, and reopens its last card in a dialog. The second checks the
 * halved lightning price and that a purchase the coins can't cover changes nothing. The third
 * draws 20 packs for each special code and checks NewPack's rules.
 */
package com.solvoza.fut19draftpackopener;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import com.solvoza.fut19draftpackopener.Classes.*;
import com.solvoza.fut19draftpackopener.CustomViews.BigCard;
import com.solvoza.fut19draftpackopener.OpenPacks.*;
import com.solvoza.fut19draftpackopener.SharedPreferences.SharedPrefsSavedItems;

import org.junit.Test;
import org.robolectric.shadows.*;

import java.util.*;

import static org.junit.Assert.*;

public class PacksTest extends AppTest {

    @Test
    public void boughtPackOpensAndIsKeptInMyPacks() {
        main.changeFragment("openPacks");
        idle();
        // Buys the pack in row 5; tapping the cover then starts the opening.
        tapRow(main.fragment1_packs, 5);
        main.findViewById(R.id.deckblatt).performClick();
        BigCard card = main.findViewById(R.id.bigcard_pack);
        // Nine idles and nine clicks. The ninth click is on the last player and does nothing, so
        // the card ends on the ninth player.
        for (int i = 0; i < 9; i++, card.performClick()) {
            idle();
        }
        // Records the shown name, rating and name alpha for comparison with the dialog later; by
        // now the fade-in has finished.
        String last = card.getName().getText() + " " + card.getRating().getText() + " " + card.getName().getAlpha();
        Pack kept = new SharedPrefsSavedItems().readPacks(main).get(0);
        // One joined string checks the coins left, the saved title, and that the shown rating
        // equals the ninth kept player's rating.
        assertEquals("170000 80+ PLAYERS PACK " + kept.getPlayerArrayList().get(8).getRating(), main.getCoins() + " " + kept.getName() + " " + card.getRating().getText());
        // The navigation icon returns only after the last player has been revealed.
        assertNotNull(((Toolbar) main.findViewById(R.id.toolbar)).getNavigationIcon());

        main.changeFragment("openPacks");
        idle();
        ((ViewPager) main.findViewById(R.id.viewpager_openpacks)).setCurrentItem(2);
        idle();
        tapRow(main.fragment3_mySavedPacks, 0);
        // Row 8 is the pack's last player, because saved packs are sorted best first.
        tapRow(screen(main), 8);
        BigCard dialogCard = ShadowDialog.getLatestDialog().findViewById(R.id.bigCardDialog);
        assertEquals(last, dialogCard.getName().getText() + " " + dialogCard.getRating().getText() + " 1.0");
        dialogCard.performClick();
        // Tapping the card in the dialog closes the dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void lightningRoundHalvesPricesAndTooFewCoinsBuyNothing() {
        main.changeFragment("openPacks");
        idle();
        tapRow(main.fragment2_lightningRound, 0);
        main.changeFragment("openPacks");
        idle();
        tapRow(main.fragment1_packs, 0);
        assertEquals("Not enough coins for this pack", ShadowToast.getTextOfLatestToast());
        // Only one charge of half of 175000 is taken, 87500, leaving 112500 of 200000, so the
        // refused purchase cost nothing.
        assertEquals(200000 - 175000 / 2, main.getCoins());
        assertTrue(screen(main) instanceof OpenPacksFragment);
    }

    @Test
    public void everyPackFollowsTheRulesOfItsCode() {
        NewPack newPack = new NewPack(main);
        // Indexed by the code itself, so codes up to 17 fit.
        int[] ratingSums = new int[18];
        for (int code : new PacksDetails().getSpecialCodes()) {
            newPack.setSpecialCode(code);
            for (int n = 0; n < 20; n++) {
                ArrayList<Player> pack = newPack.newPack(main);
                // The set keeps only distinct players, so a size of 9 rules out repeats.
                assertEquals(9, new HashSet<>(pack).size());
                for (int i = 0; i < 9; i++) {
                    Player player = pack.get(i);
                    ratingSums[code] += player.getRating();
                    // Each rating is no higher than the one before it.
                    assertTrue(i == 0 || pack.get(i - 1).getRating() >= player.getRating());
                    assertTrue(player.getRating() >= (code == 17 ? 83 : code == 9 || code == 7 ? 80 : 0));
                    assertTrue(code != 5 || player.isRare());
                    // The walkout flag at each position matches that player's rating.
                    assertEquals(player.getRating() >= 86 ? 1 : 0, newPack.getWalkouts()[i]);
                }
            }
        }
        // More draws per player (5, 3, 2, 1) give better packs.
        assertTrue(ratingSums[15] > ratingSums[11] && ratingSums[11] > ratingSums[3] && ratingSums[3] > ratingSums[1]);
    }
}
