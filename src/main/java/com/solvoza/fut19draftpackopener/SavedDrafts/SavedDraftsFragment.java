/*
 * Lists the drafted squads kept in preferences through SavedDraftsPick_Adapter, reading them
 * afresh each time the adapter is built.
 */
package com.solvoza.fut19draftpackopener.SavedDrafts;

import android.support.v7.widget.RecyclerView;

import com.solvoza.fut19draftpackopener.MainMenu.RecyclerFragment;
import com.solvoza.fut19draftpackopener.SharedPreferences.SharedPrefsSavedItems;

public class SavedDraftsFragment extends RecyclerFragment {

    @Override
    protected RecyclerView.Adapter<?> adapter() {
        return new SavedDraftsPick_Adapter(new SharedPrefsSavedItems().readSquads(getActivity()));
    }
}
