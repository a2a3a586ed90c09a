/*
 * Draws a nine-player pack from the shared player list. The special code sets a minimum rating, a
 * rare-only filter and how many random draws compete for each place. The pack is sorted best
 * first, a walkout flag is kept for each player, and the pack is saved under every pack title
 * whose code matches. setSpecialCode must be called before newPack, and getWalkouts reflects the
 * last pack drawn.
 */
package com.solvoza.fut19draftpackopener.OpenPacks;

import android.content.Context;

import com.solvoza.fut19draftpackopener.Classes.Pack;
import com.solvoza.fut19draftpackopener.Classes.Player;
import com.solvoza.fut19draftpackopener.SharedPreferences.SharedPrefsSavedItems;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/** Draws the players of a pack by the rules of its special code (see PacksDetails). */
public class NewPack {

    private final ArrayList<Player> allPlayers;
    private final Random random = new Random();
    /**
     * Defaults to 0, which means no minimum rating and one draw per place.
     */
    private int specialCode;
    private int[] walkouts;

    public NewPack(Context ctx) {
        allPlayers = Player.getAllPlayers(ctx);
    }

    public void setSpecialCode(int specialCode) {
        this.specialCode = specialCode;
    }

    /** Nine distinct players, best first, each the best of k draws; the pack is kept for MY PACKS. */
    public ArrayList<Player> newPack(Context ctx) {
        // Code 17 needs 83 or more, codes 9 and 7 need 80, and every other code has no minimum.
        int minRating = specialCode == 17 ? 83 : specialCode == 9 || specialCode == 7 ? 80 : 0;
        // For example, code 13 gives 4 draws and code 9 gives 3 draws on top of its 80 minimum;
        // any code from 15 upward gives 5.
        int k = specialCode >= 15 ? 5 : specialCode == 13 ? 4 : specialCode == 11 || specialCode == 9 ? 3 : specialCode == 3 ? 2 : 1;
        ArrayList<Player> allowed = new ArrayList<>();
        for (Player player : allPlayers) {
            if (player.getRating() >= minRating && (specialCode != 5 || player.isRare())) {
                allowed.add(player);
            }
        }
        ArrayList<Player> pack = new ArrayList<>();
        // Needs at least nine allowed players; otherwise the list empties and nextInt(0) throws.
        while (pack.size() < 9) {
            Player best = null;
            for (int i = 0; i < k; i++) {
                Player drawn = allowed.get(random.nextInt(allowed.size()));
                // Strict comparison keeps the first of tied draws. The same player can be drawn
                // more than once within one round, because removal happens only afterward.
                if (best == null || drawn.getRating() > best.getRating()) {
                    best = drawn;
                }
            }
            // Removing each winner keeps the nine players distinct.
            allowed.remove(best);
            pack.add(best);
        }
        // b minus a puts the highest rating first.
        Collections.sort(pack, (a, b) -> b.getRating() - a.getRating());
        walkouts = new int[pack.size()];
        for (int i = 0; i < walkouts.length; i++) {
            walkouts[i] = pack.get(i).getRating() >= 86 ? 1 : 0;
        }
        PacksDetails details = new PacksDetails();
        // Each matching entry saves the pack once; a code with no entry saves nothing.
        for (int i = 0; i < details.special_code.length; i++) {
            if (details.special_code[i] == specialCode) {
                new SharedPrefsSavedItems().savePack(ctx, new Pack(details.packtitles[i], pack));
            }
        }
        return pack;
    }

    /** Per player of the last pack: 1 for a walkout (rating 86 or more), else 0. */
    public int[] getWalkouts() {
        return walkouts;
    }
}
