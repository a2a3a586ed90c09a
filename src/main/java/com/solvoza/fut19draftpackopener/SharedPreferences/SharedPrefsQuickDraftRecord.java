/*
 * Stores the quick-draft wins, draws and losses as three ints, and each draft's squad rating in a
 * JSON list, all in the preferences file of SharedPrefsSavedItems; a missing count reads as 0.
 */
package com.solvoza.fut19draftpackopener.SharedPreferences;

import android.content.Context;

import java.util.ArrayList;

/** Keeps the quick-draft record (wins, draws, losses) and the rating of each finished draft. */
public class SharedPrefsQuickDraftRecord {

    static final String[] RECORD_KEYS = {"wins", "draws", "losses"};

    public int[] getQuickDraftRecord(Context ctx) {
        int[] record = new int[RECORD_KEYS.length];
        for (int i = 0; i < record.length; i++) {
            record[i] = SharedPrefsSavedItems.prefs(ctx).getInt(RECORD_KEYS[i], 0);
        }
        return record;
    }

    /** Counts a result: 0 win, 1 draw, 2 loss. */
    public void addResult(Context ctx, int result) {
        // result indexes RECORD_KEYS, so only 0 to 2 are valid; the stored count is read and
        // rewritten plus one, so 3 wins become 4.
        SharedPrefsSavedItems.prefs(ctx).edit().putInt(RECORD_KEYS[result], getQuickDraftRecord(ctx)[result] + 1).apply();
    }

    public ArrayList<Integer> readDraftRatings(Context ctx) {
        return SharedPrefsSavedItems.readList(ctx, "draftRatings", Integer.class);
    }

    public void addDraftRating(Context ctx, int rating) {
        SharedPrefsSavedItems.addToList(ctx, "draftRatings", rating, Integer.class);
    }
}
