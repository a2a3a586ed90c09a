/*
 * A FrameLayout holding the small card layout, filled through CardDetails.setSmallCard with the
 * views it finds by id, plus a chemistry label that shows only when a chemistry value is given.
 */
package com.solvoza.fut19draftpackopener.CustomViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.solvoza.fut19draftpackopener.Classes.CardDetails;
import com.solvoza.fut19draftpackopener.Classes.Player;
import com.solvoza.fut19draftpackopener.R;

/** A small card (layout smallcardpercentage_cell) with the player's chemistry. */
public class SmallCard extends FrameLayout {

    private final CardDetails cardDetails;

    public SmallCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.smallcardpercentage_cell, this);
        cardDetails = new CardDetails(context);
    }

    /** A null player gives an empty card; chemistry -1 shows none. */
    public void setUpCard(Player player, int chemistry) {
        cardDetails.setSmallCard(findViewById(R.id.name_s), findViewById(R.id.rating_s), findViewById(R.id.position_s), findViewById(R.id.country_s), findViewById(R.id.badge_s), findViewById(R.id.face_s), findViewById(R.id.card_s), player);
        TextView chemistry_tv = findViewById(R.id.chem_s);
        // Any negative chemistry hides the label with GONE; the text is still set, so a hidden
        // label holds, for example, "CHEM -1".
        chemistry_tv.setVisibility(chemistry < 0 ? View.GONE : View.VISIBLE);
        chemistry_tv.setText("CHEM " + chemistry);
    }
}
