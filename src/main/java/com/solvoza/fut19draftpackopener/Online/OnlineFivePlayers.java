package com.solvoza.fut19draftpackopener.Online;

import com.solvoza.fut19draftpackopener.Classes.Player;

import java.util.ArrayList;

/**
 * Holds one row's drafted players. Nothing here checks that the list really has five entries.
 */
class OnlineFivePlayers {

    //Ist ein Objekt was die einzelnen Reihen beinhaltet. Es hat einfach nur eine Pos-Liste was die 5 gedrafteten Spieler der jeweiligen Reihe beinhaltet
    //Die Klasse ist wichtig um ein DraftObjekt zu bauen

    ArrayList<Player> fivePlayers;

    public OnlineFivePlayers(ArrayList<Player> fivePlayers) {
        this.fivePlayers = fivePlayers;
    }

    public ArrayList<Player> getFivePlayers() {
        return fivePlayers;
    }


}
