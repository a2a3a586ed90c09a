package com.solvoza.fut19draftpackopener.SavedDrafts;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvoza.fut19draftpackopener.SharedPreferences.SharedPrefsSavedItems;

/**
 * SAVED DRAFTS: the kept squads.
 */
public class SavedDraftsFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(getActivity());
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(new SavedDraftsPick_Adapter(new SharedPrefsSavedItems().readSquads(getActivity())));
        return list;
    }
}
