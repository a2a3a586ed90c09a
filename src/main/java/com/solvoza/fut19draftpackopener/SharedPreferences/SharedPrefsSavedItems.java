/*
 * Wraps one private preferences file in which each key holds a JSON array. Readers parse the whole
 * array; writers append one item and store the whole array back.
 */
package com.solvoza.fut19draftpackopener.SharedPreferences;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvoza.fut19draftpackopener.Classes.Pack;
import com.solvoza.fut19draftpackopener.Classes.Squad;

import java.util.ArrayList;

/** Keeps the opened packs (MY PACKS) and the drafted squads (SAVED DRAFTS) as JSON lists. */
public class SharedPrefsSavedItems {

    public static android.content.SharedPreferences prefs(Context ctx) {
        return ctx.getSharedPreferences("fut19draftpackopener", Context.MODE_PRIVATE);
    }

    static <T> ArrayList<T> readList(Context ctx, String key, Class<T> type) {
        // A missing key reads as an empty list; the parameterized type makes Gson build elements
        // of the given class instead of generic maps.
        return new Gson().fromJson(prefs(ctx).getString(key, "[]"), TypeToken.getParameterized(ArrayList.class, type).getType());
    }

    static <T> void addToList(Context ctx, String key, T item, Class<T> type) {
        // Read, append, rewrite: items keep the order they were saved in, so index 0 is the
        // oldest. apply() writes to disk in the background, but later reads see the new list at
        // once.
        ArrayList<T> list = readList(ctx, key, type);
        list.add(item);
        prefs(ctx).edit().putString(key, new Gson().toJson(list)).apply();
    }

    public ArrayList<Pack> readPacks(Context ctx) {
        return readList(ctx, "packs", Pack.class);
    }

    public void savePack(Context ctx, Pack pack) {
        addToList(ctx, "packs", pack, Pack.class);
    }

    public ArrayList<Squad> readSquads(Context ctx) {
        return readList(ctx, "squads", Squad.class);
    }

    public void saveSquad(Context ctx, Squad squad) {
        addToList(ctx, "squads", squad, Squad.class);
    }
}
