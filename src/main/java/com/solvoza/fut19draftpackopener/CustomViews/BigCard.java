/*
 * A FrameLayout that inflates the small card layout, enlarges its rating, position and name text,
 * and adds six stat TextViews beside the name. The getters look the inflated parts up by id on
 * each call and return the stat views by index, and CardDetails.setBigCard fills them. setAlpha0
 * stops each part's running animation and makes it fully transparent.
 */
package com.solvoza.fut19draftpackopener.CustomViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvoza.fut19draftpackopener.R;

/** The big card: the parts of a small card (smallcardpercentage_cell) and six stats. */
public class BigCard extends FrameLayout {

    /**
     * Filled in the constructor, in the order pac, dri, sho, def, pas, phy that the stat getters
     * below use.
     */
    private final TextView[] stats = new TextView[6];

    public BigCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout must be inflated before the getters run, since they search the inflated
        // children by id.
        inflate(context, R.layout.smallcardpercentage_cell, this);
        for (TextView text : new TextView[]{getRating(), getPosition(), getName()}) {
            // setTextSize with a single argument takes scaled-pixel units.
            text.setTextSize(22);
        }
        // Each stat view joins the name view's parent, so that parent must be a ViewGroup in the
        // layout; the views get no explicit layout params.
        for (int i = 0; i < stats.length; i++) {
            stats[i] = new TextView(context);
            ((ViewGroup) getName().getParent()).addView(stats[i]);
        }
    }

    public void setAlpha0() {
        for (View part : new View[]{getCard(), getBadge(), getNation(), getFace(), getRating(), getPosition(), getName(), getPac(), getDri(), getSho(), getDef(), getPas(), getPhy()}) {
            // Cancelling first keeps a running alpha animation from overwriting the zero alpha set
            // next.
            part.animate().cancel();
            part.setAlpha(0f);
        }
    }

    public ImageView getCard() { return findViewById(R.id.card_s); }

    public TextView getRating() { return findViewById(R.id.rating_s); }

    public TextView getPosition() { return findViewById(R.id.position_s); }

    public TextView getName() { return findViewById(R.id.name_s); }

    public TextView getPac() { return stats[0]; }

    public TextView getDri() { return stats[1]; }

    public TextView getSho() { return stats[2]; }

    public TextView getDef() { return stats[3]; }

    public TextView getPas() { return stats[4]; }

    public TextView getPhy() { return stats[5]; }

    public ImageView getBadge() { return findViewById(R.id.badge_s); }

    public ImageView getNation() { return findViewById(R.id.country_s); }

    public ImageView getFace() { return findViewById(R.id.face_s); }
}
