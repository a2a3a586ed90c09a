/*
 * Builds the end-of-match screen from the two squads held by the activity's onlineDraft and
 * onlineGegnerDraft fragments. It shows one line per side with chemistry plus rating, then the
 * result word that result() picks by comparing those totals.
 */
package com.solvoza.fut19draftpackopener.Online;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvoza.fut19draftpackopener.Classes.Squad;
import com.solvoza.fut19draftpackopener.MainMenu.MainActivity;

/** The end of an online draft: both squads' chemistry + rating, and WIN, DRAW or LOSS. */
public class OnlineDraftSummaryFragment extends Fragment {

    /**
     * Indexed by the value of result().
     */
    static final String[] RESULTS = {"WIN", "DRAW", "LOSS"};

    /** 0 win, 1 draw, 2 loss. */
    static int result(Squad mine, Squad opponents) {
        // The sign of the opponent's total minus mine, plus one: mine 90+85 against theirs 80+84
        // gives signum(164-175) = -1, so 0, a WIN; equal totals give 1, and a lower own total
        // gives 2.
        return Integer.signum(opponents.getChemistry() + opponents.getRating() - mine.getChemistry() - mine.getRating()) + 1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MainActivity activity = (MainActivity) getActivity();
        Squad mine = activity.onlineDraft.squad, opponents = activity.onlineGegnerDraft.squad;
        LinearLayout summary = new LinearLayout(activity);
        summary.setOrientation(LinearLayout.VERTICAL);
        summary.setGravity(Gravity.CENTER);
        for (String line : new String[]{"MY DRAFT: " + total(mine), activity.opponentsName + ": " + total(opponents), RESULTS[result(mine, opponents)]}) {
            TextView text = new TextView(activity);
            text.setText(line);
            summary.addView(text);
        }
        return summary;
    }

    private static String total(Squad squad) {
        // The sum shown is the same total that result() compares.
        return "CHEMISTRY " + squad.getChemistry() + " + RATING " + squad.getRating() + " = " + (squad.getChemistry() + squad.getRating());
    }
}
