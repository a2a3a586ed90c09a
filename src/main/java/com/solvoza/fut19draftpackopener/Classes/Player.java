/*
 * Reads player cards from a bundled CSV asset, one Player per line, and keeps the whole list in a
 * static cache after the first successful load. Every later call to getAllPlayers gets the same
 * list instance. The constructor reads the fields by their position in the line.
 */
package com.solvoza.fut19draftpackopener.Classes;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * A player card. All players are the lines of assets/players.csv:
 * name,rating,position,nation,club,league,rare (0/1),pac,dri,sho,def,pas,phy
 */
public class Player {

    /**
     * Null until the first successful getAllPlayers call, then shared by every caller.
     */
    private static ArrayList<Player> allPlayers;

    String name, position, nation, club, league;
    int rating, pac, dri, sho, def, pas, phy;
    boolean rare;

    public Player(String csvLine) {
        // A plain split with no quoting, so a comma inside a name shifts every later field. A line
        // with fewer than 13 fields throws ArrayIndexOutOfBoundsException, and a non-numeric stat
        // throws NumberFormatException.
        String[] fields = csvLine.split(",");
        name = fields[0];
        rating = Integer.parseInt(fields[1]);
        position = fields[2];
        nation = fields[3];
        club = fields[4];
        league = fields[5];
        // Only the exact text "1" marks a rare card; "0", "true" or anything else gives false.
        rare = fields[6].equals("1");
        pac = Integer.parseInt(fields[7]);
        dri = Integer.parseInt(fields[8]);
        sho = Integer.parseInt(fields[9]);
        def = Integer.parseInt(fields[10]);
        pas = Integer.parseInt(fields[11]);
        phy = Integer.parseInt(fields[12]);
    }

    public static ArrayList<Player> getAllPlayers(Context ctx) {
        if (allPlayers == null) {
            ArrayList<Player> players = new ArrayList<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(ctx.getAssets().open("players.csv")))) {
                for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                    players.add(new Player(line));
                }
            } catch (IOException e) {
                // A missing or unreadable asset becomes an unchecked exception rather than an
                // empty list.
                throw new IllegalStateException(e);
            }
            // Set only after every line has parsed, so a failed load leaves the cache null and the
            // next call tries again.
            allPlayers = players;
        }
        return allPlayers;
    }

    public int getRating() { return rating; }

    public String getPosition() { return position; }

    public boolean isRare() { return rare; }
}
