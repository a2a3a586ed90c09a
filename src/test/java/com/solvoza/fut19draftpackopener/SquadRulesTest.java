package com.solvoza.fut19draftpackopener;

import com.solvoza.fut19draftpackopener.Classes.Player;
import com.solvoza.fut19draftpackopener.Classes.Squad;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class SquadRulesTest {

    static Player player(String position, String nationClubLeague) {
        return new Player("P,80," + position + "," + nationClubLeague + ",0,1,1,1,1,1,1");
    }

    @Test
    public void positionsAndLinksOfTheFormations() {
        String shown = "";
        for (int formation = 0; formation < 4; formation++) {
            shown += String.join(" ", new Squad("", formation).getPositions()) + "|";
        }
        for (int formation : new int[]{0, 2}) {
            for (int[] link : new Squad("", formation).getLinks()) {
                shown += link[0] + "-" + link[1] + " ";
            }
        }
        assertEquals("GK LB CB CB RB LM CM CM RM ST ST|GK LB CB CB RB CM CM CM LW ST RW|GK CB CB CB LM CM CAM CM RM ST ST|GK LB CB CB RB LM CM CAM CM RM ST|"
                + "0-2 0-3 1-2 1-5 2-3 2-6 3-4 3-7 4-8 5-6 5-9 6-7 6-9 7-8 7-10 8-10 9-10 "
                + "0-2 1-2 1-4 2-3 2-6 3-8 4-5 4-9 5-6 5-9 6-7 6-9 6-10 7-8 7-10 8-10 9-10 ", shown);
    }

    @Test
    public void linkValuesChemistryAndRating() {
        Player striker = player("ST", "ESP,Costa,LaLiga");
        String values = "";
        for (String other : new String[]{"BRA,Costa,LaLiga", "ESP,Sierra,LaLiga", "BRA,Sierra,LaLiga", "ESP,Torre,SerieA", "BRA,Torre,SerieA"}) {
            values += Squad.linkValue(striker, player("CB", other));
        }
        assertEquals("22110", values);

        Squad squad = new Squad("", 0);
        assertEquals(0, squad.getRating());
        squad.getPlayers()[9] = striker;
        squad.getPlayers()[10] = new Player("P,85,ST,ESP,Sierra,LaLiga,0,1,1,1,1,1,1");
        squad.getPlayers()[5] = new Player("P,91,GK,BRA,Costa,LaLiga,0,1,1,1,1,1,1");
        // 3 (own position) + 2 x (2 + 2), at most 10; 3 + 2 x 2; 0 (not his position) + 2 x 2; empty
        assertEquals("10 7 4 0 21 85", squad.getPlayerChemistry(9) + " " + squad.getPlayerChemistry(10) + " " + squad.getPlayerChemistry(5)
                + " " + squad.getPlayerChemistry(0) + " " + squad.getChemistry() + " " + squad.getRating());
        for (int slot = 0; slot < 11; slot++) {
            squad.getPlayers()[slot] = player(squad.getPositions()[slot], "ESP,Costa,LaLiga");
        }
        assertEquals(100, squad.getChemistry());
    }
}
