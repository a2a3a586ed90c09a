package com.solvoza.fut19draftpackopener.Online;

import java.util.ArrayList;

/**
 * Pairs the drafted rows with indexFormation, so the receiver can rebuild the formation the
 * players were drafted from.
 */
public class OnlineDraftObject {

    //Mit diesem Objekt Arbeiten wir beim Online Draft
    //anstatt nur die reinen Spieler-Objekte zu posten, sollen auch immer ob diese Spieler aus Formation 0,1,2 oder 3 gedrafted worden sind
    //dementsprechend muessen dann auch die Formations erstellt werden

    ArrayList<OnlineFivePlayers> onlineFivePlayersArrayList;
    int indexFormation;

    /**
     * The list is stored by reference, so later changes to it show through the getter.
     */
    public OnlineDraftObject(ArrayList<OnlineFivePlayers> onlineFivePlayersArrayList, int indexFormation) {
        this.onlineFivePlayersArrayList = onlineFivePlayersArrayList;
        this.indexFormation = indexFormation;
    }

    public ArrayList<OnlineFivePlayers> getOnlineFivePlayersArrayList() {
        return onlineFivePlayersArrayList;
    }

    public int getIndexFormation() {
        return indexFormation;
    }
}
