package com.solvoza.fut19draftpackopener;

import android.support.v4.view.ViewPager;

import com.solvoza.fut19draftpackopener.Classes.Pack;
import com.solvoza.fut19draftpackopener.CustomViews.BigCard;
import com.solvoza.fut19draftpackopener.OpenPacks.OpenPacksFragment;
import com.solvoza.fut19draftpackopener.SharedPreferences.SharedPrefsSavedItems;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;

public class PacksTest extends AppTest {

    @Test
    public void boughtPackOpensAndIsKeptInMyPacks() {
        main.changeFragment("openPacks");
        idle();
        tapRow(main.fragment1_packs, 5);
        assertEquals(200000 - 30000, main.getCoins());
        main.findViewById(R.id.deckblatt).performClick();
        BigCard card = main.findViewById(R.id.bigcard_pack);
        for (int i = 0; i < 9; i++, card.performClick()) {
            idle();
        }
        String last = card.getName().getText() + " " + card.getRating().getText();
        Pack kept = new SharedPrefsSavedItems().readPacks(main).get(0);
        assertEquals("80+ PLAYERS PACK " + kept.getPlayerArrayList().get(8).getRating(), kept.getName() + " " + card.getRating().getText());
        assertEquals(1f, card.getName().getAlpha(), 0f);
        assertNotNull(main.<android.support.v7.widget.Toolbar>findViewById(R.id.toolbar).getNavigationIcon());

        main.changeFragment("openPacks");
        idle();
        ((ViewPager) main.findViewById(R.id.viewpager_openpacks)).setCurrentItem(2);
        idle();
        tapRow(main.fragment3_mySavedPacks, 0);
        tapRow(screen(main), 8);
        BigCard dialogCard = ShadowDialog.getLatestDialog().findViewById(R.id.bigCardDialog);
        assertEquals(last, dialogCard.getName().getText() + " " + dialogCard.getRating().getText());
        dialogCard.performClick();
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
        assertEquals(200000 - 175000 / 2, main.getCoins());
        assertTrue(screen(main) instanceof OpenPacksFragment);
    }
}
