package com.solvoza.fut19draftpackopener.Classes;

import java.util.ArrayList;
import java.util.Arrays;

/** A squad: eleven slots (null = empty) of a formation, GK first, then each row from the left. */
public class Squad {

    static final String[] FORMATIONS = {"4-4-2", "4-3-3", "3-5-2", "4-5-1"};
    static final String[] POSITIONS = {"GK LB CB CB RB LM CM CM RM ST ST", "GK LB CB CB RB CM CM CM LW ST RW",
            "GK CB CB CB LM CM CAM CM RM ST ST", "GK LB CB CB RB LM CM CAM CM RM ST"};
    static final String[] LINES = {"GK", "LB CB RB", "LM CM CAM RM", "LW ST RW"};

    String squadName;
    int formationIndex;
    Player[] players = new Player[11];

    public Squad(String squadName, int formationIndex) {
        this.squadName = squadName;
        this.formationIndex = formationIndex;
    }

    public String getSquadName() { return squadName; }

    public String getFormation() { return FORMATIONS[formationIndex]; }

    public Player[] getPlayers() { return players; }

    /** Slots per row: goalkeeper, defence, midfield, attack. */
    public int[] getRowSizes() {
        String[] rows = getFormation().split("-");
        return new int[]{1, Integer.parseInt(rows[0]), Integer.parseInt(rows[1]), Integer.parseInt(rows[2])};
    }

    public String[] getPositions() {
        return POSITIONS[formationIndex].split(" ");
    }

    /** The line of a position: 0 GK, 1 defence, 2 midfield, 3 attack. */
    public static int line(String position) {
        for (int i = 0; i < LINES.length; i++) {
            if (Arrays.asList(LINES[i].split(" ")).contains(position)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Linked slot pairs: neighbours in a row, and each slot with the nearest slot(s) of the next
     * row, slot k of a row of n sitting at (2k+1)/2n of the width.
     */
    public ArrayList<int[]> getLinks() {
        int[] sizes = getRowSizes();
        ArrayList<int[]> links = new ArrayList<>();
        for (int r = 0, first = 0; r < sizes.length; first += sizes[r++]) {
            int n = sizes[r];
            for (int k = 0; k < n; k++) {
                if (k + 1 < n) {
                    links.add(new int[]{first + k, first + k + 1});
                }
                if (r + 1 < sizes.length) {
                    int m = sizes[r + 1], nearest = Integer.MAX_VALUE;
                    for (int j = 0; j < m; j++) {
                        nearest = Math.min(nearest, Math.abs((2 * k + 1) * m - (2 * j + 1) * n));
                    }
                    for (int j = 0; j < m; j++) {
                        if (Math.abs((2 * k + 1) * m - (2 * j + 1) * n) == nearest) {
                            links.add(new int[]{first + k, first + n + j});
                        }
                    }
                }
            }
        }
        return links;
    }

    public static int linkValue(Player a, Player b) {
        boolean league = a.league.equals(b.league), nation = a.nation.equals(b.nation);
        if (a.club.equals(b.club) || league && nation) {
            return 2;
        }
        return league || nation ? 1 : 0;
    }

    /** 3 if the player plays his own position, plus twice his link values; at most 10. */
    public int getPlayerChemistry(int slot) {
        Player player = players[slot];
        if (player == null) {
            return 0;
        }
        int linkSum = 0;
        for (int[] link : getLinks()) {
            int other = link[0] == slot ? link[1] : link[1] == slot ? link[0] : -1;
            if (other >= 0 && players[other] != null) {
                linkSum += linkValue(player, players[other]);
            }
        }
        return Math.min(10, (player.position.equals(getPositions()[slot]) ? 3 : 0) + 2 * linkSum);
    }

    public int getChemistry() {
        int sum = 0;
        for (int slot = 0; slot < players.length; slot++) {
            sum += getPlayerChemistry(slot);
        }
        return Math.min(100, sum);
    }

    /** The rounded mean rating of the filled slots, 0 when none is filled. */
    public int getRating() {
        int sum = 0, count = 0;
        for (Player player : players) {
            if (player != null) {
                sum += player.rating;
                count++;
            }
        }
        return count == 0 ? 0 : Math.round((float) sum / count);
    }
}
