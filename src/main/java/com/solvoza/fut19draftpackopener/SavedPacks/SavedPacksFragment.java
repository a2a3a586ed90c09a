package com.solvoza.fut19draftpackopener.SavedPacks;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvoza.fut19draftpackopener.Classes.Pack;
import com.solvoza.fut19draftpackopener.SharedPreferences.SharedPrefsSavedItems;

/**
 * MY PACKS (the kept packs, read anew each time) or, with a pack, the "savedPack" screen.
 */
public class SavedPacksFragment extends Fragment {

    public Pack pack;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(getActivity());
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(pack == null ? new SavedPacksPick_Adapter(new SharedPrefsSavedItems().readPacks(getActivity())) : new SavedPack_Adapter(pack.getPlayerArrayList()));
        return list;
    }
}
