/*
 * Steps through an opened pack one player per tap on the big card, counting with shown. Each step
 * hides the card, loads the player's details, and fades the walkout layouts in or out. It then
 * fades the detail views in, with delays when the player is a walkout. The constructor shows the
 * first player at once. walkouts needs an entry for every player in the pack.
 */
package com.solvoza.fut19draftpackopener.OpenPacks;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvoza.fut19draftpackopener.Classes.CardDetails;
import com.solvoza.fut19draftpackopener.Classes.Player;
import com.solvoza.fut19draftpackopener.CustomViews.BigCard;
import com.solvoza.fut19draftpackopener.MainMenu.MainActivity;
import com.solvoza.fut19draftpackopener.R;

import java.util.ArrayList;

/**
 * Reveals a pack on the big card, a player per tap. A walkout gets the walkout layouts first, then
 * nation, position and badge, then the rest. With the last player the up button comes back.
 */
public class OpeningAnimation {

    private final BigCard bigCard;
    private final ArrayList<Player> pack;
    private final int[] walkouts;
    private final CardDetails cardDetails;
    private final View[] walkoutLayouts, walkoutParts, otherParts;
    /**
     * Index of the player on display; it starts at 0, only grows and stops at the last player.
     */
    private int shown;

    public OpeningAnimation(RelativeLayout pack_layout, Context ctx, BigCard bigCard, ArrayList<Player> pack, int[] walkouts, ImageView deckblatt, ImageView card, TextView rating, TextView position, TextView name, TextView pac, TextView dri, TextView sho, TextView def, TextView pas, TextView phy, ImageView badge, ImageView nation, ImageView face) {
        this.bigCard = bigCard;
        this.pack = pack;
        this.walkouts = walkouts;
        cardDetails = new CardDetails(ctx);
        walkoutLayouts = new View[]{pack_layout.findViewById(R.id.walkout_left_layout), pack_layout.findViewById(R.id.walkout_right_layout)};
        walkoutParts = new View[]{nation, position, badge};
        otherParts = new View[]{card, rating, name, pac, dri, sho, def, pas, phy, face};
        // Hides the pack cover so the card underneath can be tapped.
        deckblatt.setVisibility(View.GONE);
        bigCard.setOnClickListener(v -> {
            // Taps after the last player do nothing.
            if (shown + 1 < pack.size()) {
                shown++;
                reveal();
            }
        });
        reveal();
    }

    private void reveal() {
        boolean walkout = walkouts[shown] == 1;
        bigCard.setAlpha0();
        cardDetails.setBigCard(bigCard, pack.get(shown));
        for (View layout : walkoutLayouts) {
            // Both layouts are set on every step, so a normal player fades out layouts left
            // visible by an earlier walkout.
            layout.animate().alpha(walkout ? 1f : 0f).setDuration(500);
        }
        for (View part : walkoutParts) {
            // For a walkout, nation, position and badge fade from 700 ms to 1100 ms and the rest
            // from 1500 ms to 1900 ms; for other players everything fades over the first 400 ms.
            part.animate().alpha(1f).setStartDelay(walkout ? 700 : 0).setDuration(400);
        }
        for (View part : otherParts) {
            part.animate().alpha(1f).setStartDelay(walkout ? 1500 : 0).setDuration(400);
        }
        // The cast assumes the big card's context is MainActivity.
        if (shown == pack.size() - 1) {
            ((MainActivity) bigCard.getContext()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }
}
