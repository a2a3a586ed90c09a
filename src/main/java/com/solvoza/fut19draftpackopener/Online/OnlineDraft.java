/*
 * A fragment that lays out a squad's card slots in formation rows and, while a draft runs, shows a
 * strip of candidates for the next empty slot. The squad must be set before onCreateView, which
 * builds one SmallCard per slot and then calls the shared redraw. The redraw fills the cards, the
 * chemistry lines, the summary text and the strip. Tapping a candidate fills slot picks, advances
 * picks, redraws and sends the pick through the activity's online helper. endDraft clears rows,
 * and refresh redraws only once the view exists.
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

import com.solvoza.fut19draftpackopener.Classes.Player;
import com.solvoza.fut19draftpackopener.Classes.Squad;
import com.solvoza.fut19draftpackopener.CustomViews.LineView;
import com.solvoza.fut19draftpackopener.CustomViews.SmallCard;
import com.solvoza.fut19draftpackopener.MainMenu.MainActivity;
import com.solvoza.fut19draftpackopener.R;

import java.util.ArrayList;

/** A squad in its formation; while drafting (rows set) a strip offers the next slot's candidates. */
public class OnlineDraft extends Fragment {

    public LineView lineView;
    public Squad squad;
    /**
     * One candidate group per slot, indexed by picks; null means no draft is running, so no strip
     * is shown.
     */
    ArrayList<OnlineFivePlayers> rows;
    /**
     * Index of the next slot to fill and of its candidate group; it equals the number of picks
     * made so far.
     */
    int picks;
    private SmallCard[] cards;
    private LinearLayout strip;
    private TextView chemistryRating_tv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.draft_layout, container, false);
        lineView = view.findViewById(R.id.lineView);
        strip = view.findViewById(R.id.pick_strip);
        chemistryRating_tv = view.findViewById(R.id.chemistryrating_tv);
        LinearLayout formation = view.findViewById(R.id.formation_layout);
        // The slot counter below assumes the row sizes add up to the length of the squad's player
        // array.
        int[] sizes = squad.getRowSizes();
        cards = new SmallCard[squad.getPlayers().length];
        // Each row goes on top of the ones before: the goalkeeper ends at the bottom.
        for (int r = 0, slot = 0; r < sizes.length; r++) {
            LinearLayout row = new LinearLayout(getActivity());
            row.setGravity(Gravity.CENTER);
            // Each card has weight 1 out of 5, so it takes a fifth of the row width; a row of 2
            // cards leaves three fifths empty, centred by the gravity.
            row.setWeightSum(5);
            for (int k = 0; k < sizes[r]; k++, slot++) {
                cards[slot] = new SmallCard(getActivity(), null);
                row.addView(cards[slot], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
            }
            // Height 0 with weight 1 gives every row an equal share of the formation height.
            formation.addView(row, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        }
        setCardChemLinksAllChemAndRating();
        return view;
    }

    public void setCardChemLinksAllChemAndRating() {
        for (int slot = 0; slot < cards.length; slot++) {
            Player player = squad.getPlayers()[slot];
            // Empty slots get chemistry -1, the same value candidate cards use.
            cards[slot].setUpCard(player, player == null ? -1 : squad.getPlayerChemistry(slot));
        }
        // The card views are passed so the lines can be drawn between the slots' cards.
        lineView.setSquad(squad, cards);
        chemistryRating_tv.setText(squad.getFormation() + "   CHEMISTRY " + squad.getChemistry() + "   RATING " + squad.getRating());
        // The strip is rebuilt on every redraw, so candidates for an earlier slot never remain.
        strip.removeAllViews();
        // The strip stops once picks reaches the slot count. rows needs a group for every index
        // picks can take before then.
        if (rows != null && picks < cards.length) {
            for (Player candidate : rows.get(picks).getFivePlayers()) {
                SmallCard card = new SmallCard(getActivity(), null);
                card.setUpCard(candidate, -1);
                // The slot is filled locally first, which redraws and replaces this strip, and
                // then the same player is sent on.
                card.setOnClickListener(v -> {
                    addPlayer(candidate);
                    ((MainActivity) getActivity()).playOnlineHelper.sendPick(candidate);
                });
                strip.addView(card, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
        }
    }

    void addPlayer(Player player) {
        // Post-increment writes slot picks and then advances it; with N slots, the Nth pick leaves
        // picks at N and the strip is no longer built. There is no bounds check here.
        squad.getPlayers()[picks++] = player;
        refresh();
    }

    /** Ends the drafting with the slots filled so far. */
    void endDraft() {
        // The next redraw builds no strip; slots not yet picked stay null and show as empty cards.
        rows = null;
        refresh();
    }

    private void refresh() {
        // lineView is set only by onCreateView, so calls made before the view exists change only
        // the data, and the view shows it when it is created.
        if (lineView != null) {
            setCardChemLinksAllChemAndRating();
        }
    }
}
