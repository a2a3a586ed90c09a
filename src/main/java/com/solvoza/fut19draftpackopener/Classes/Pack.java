package com.solvoza.fut19draftpackopener.Classes;

import java.util.ArrayList;

/** An opened pack as kept for MY PACKS: its title and its players, best first. */
public class Pack {

    String name;
    ArrayList<Player> playerArrayList;

    public Pack(String name, ArrayList<Player> playerArrayList) {
        this.name = name;
        this.playerArrayList = playerArrayList;
    }

    public String getName() { return name; }

    public ArrayList<Player> getPlayerArrayList() { return playerArrayList; }
}
