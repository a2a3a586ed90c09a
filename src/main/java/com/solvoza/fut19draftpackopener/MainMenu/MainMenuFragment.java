package com.solvoza.fut19draftpackopener.MainMenu;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

/** The main menu: a button per screen. */
public class MainMenuFragment extends Fragment {

    static final String[] BUTTONS = {"OPEN PACKS", "ONLINE DRAFT", "SAVED DRAFTS"};
    static final String[] SCREENS = {"openPacks", "onlineDraftMenu", "savedDrafts"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout menu = new LinearLayout(getActivity());
        menu.setOrientation(LinearLayout.VERTICAL);
        menu.setGravity(Gravity.CENTER);
        for (int i = 0; i < BUTTONS.length; i++) {
            String screen = SCREENS[i];
            Button button = new Button(getActivity());
            button.setText(BUTTONS[i]);
            button.setOnClickListener(v -> ((MainActivity) getActivity()).changeFragment(screen));
            menu.addView(button);
        }
        return menu;
    }
}
