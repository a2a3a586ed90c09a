/*
 * Parses player cards from comma-separated lines and keeps one shared list of every player read
 * from the players.csv asset. getAllPlayers reads the asset on its first call and returns the same
 * list object on later calls. Other classes in the package read the package-private fields
 * directly.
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
     * Null until the first successful getAllPlayers call, then the cached list that every caller
     * shares.
     */
    private static ArrayList<Player> allPlayers;

    String name, position, nation, club, league;
    int rating, pac, dri, sho, def, pas, phy;
    boolean rare;

    public Player(String csvLine) {
        // Fields are split on every comma, so no field may contain one, and a line with fewer than
        // thirteen fields throws ArrayIndexOutOfBoundsException.
        String[] f = csvLine.split(",");
        name = f[0];
        rating = Integer.parseInt(f[1]);
        position = f[2];
        nation = f[3];
        club = f[4];
        league = f[5];
        // Only the exact text "1" marks a rare card; any other value, such as "0" or " 1", reads
        // as not rare.
        rare = f[6].equals("1");
        pac = Integer.parseInt(f[7]);
        dri = Integer.parseInt(f[8]);
        sho = Integer.parseInt(f[9]);
        def = Integer.parseInt(f[10]);
        pas = Integer.parseInt(f[11]);
        phy = Integer.parseInt(f[12]);
    }

    public static ArrayList<Player> getAllPlayers(Context ctx) {
        if (allPlayers == null) {
            ArrayList<Player> players = new ArrayList<>();
            // try-with-resources closes the reader, and the asset stream under it, on every exit.
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(ctx.getAssets().open("players.csv")))) {
                for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                    players.add(new Player(line));
                }
            } catch (IOException e) {
                // A read failure becomes an unchecked exception, so callers need no try block;
                // allPlayers stays null, so a later call tries the file again.
                throw new IllegalStateException(e);
            }
            // The field is set only after the whole file has parsed, so a failed load never leaves
            // a partial list cached.
            allPlayers = players;
        }
        return allPlayers;
    }

    public int getRating() { return rating; }

    public String getPosition() { return position; }

    public boolean isRare() { return rare; }
}
