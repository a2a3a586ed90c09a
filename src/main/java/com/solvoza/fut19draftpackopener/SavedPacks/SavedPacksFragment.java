package com.solvoza.fut19draftpackopener.SavedPacks;

import android.support.v7.widget.RecyclerView;

import com.solvoza.fut19draftpackopener.Classes.Pack;
import com.solvoza.fut19draftpackopener.MainMenu.RecyclerFragment;
import com.solvoza.fut19draftpackopener.SharedPreferences.SharedPrefsSavedItems;

/** MY PACKS (the kept packs) or, with a pack, the "savedPack" screen: its players. */
public class SavedPacksFragment extends RecyclerFragment {

    public Pack pack;

    @Override
    protected RecyclerView.Adapter<?> adapter() {
        return pack == null ? new SavedPacksPick_Adapter(new SharedPrefsSavedItems().readPacks(getActivity())) : new SavedPack_Adapter(pack.getPlayerArrayList());
    }
}
