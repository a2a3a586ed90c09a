package com.solvoza.fut19draftpackopener;

import com.solvoza.fut19draftpackopener.Classes.Player;
import com.solvoza.fut19draftpackopener.OpenPacks.NewPack;
import com.solvoza.fut19draftpackopener.OpenPacks.PacksDetails;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashSet;

import static org.junit.Assert.*;

public class PackRulesTest extends AppTest {

    @Test
    public void everyPackFollowsTheRulesOfItsCode() {
        NewPack newPack = new NewPack(main);
        int[] ratingSums = new int[18];
        for (int code : new PacksDetails().getSpecialCodes()) {
            newPack.setSpecialCode(code);
            for (int n = 0; n < 20; n++) {
                ArrayList<Player> pack = newPack.newPack(main);
                assertEquals(9, new HashSet<>(pack).size());
                for (int i = 0; i < 9; i++) {
                    Player player = pack.get(i);
                    ratingSums[code] += player.getRating();
                    assertTrue(i == 0 || pack.get(i - 1).getRating() >= player.getRating());
                    assertTrue(player.getRating() >= (code == 17 ? 83 : code == 9 || code == 7 ? 80 : 0));
                    assertTrue(code != 5 || player.isRare());
                    assertEquals(player.getRating() >= 86 ? 1 : 0, newPack.getNewArray()[i]);
                }
            }
        }
        // More draws per player (5, 3, 2, 1) give better packs.
        assertTrue(ratingSums[15] > ratingSums[11] && ratingSums[11] > ratingSums[3] && ratingSums[3] > ratingSums[1]);
    }
}
