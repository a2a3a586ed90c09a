/*
 * Binds a Player to the views of a card: setSmallCard writes the name, rating and position text
 * and picks the card background, and setBigCard reuses it for a BigCard's parts before writing the
 * six stat lines. For setSmallCard, a null player clears the text, shows the empty background and
 * hides the nation, badge and face images.
 */
package com.solvoza.fut19draftpackopener.Classes;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvoza.fut19draftpackopener.CustomViews.BigCard;
import com.solvoza.fut19draftpackopener.R;

/** Fills the views of a small or a big card with a player. */
public class CardDetails {

    /**
     * The context argument is not stored or used.
     */
    public CardDetails(Context ctx) {
    }

    /** A null player gives an empty card. */
    public void setSmallCard(TextView name, TextView rating, TextView position, ImageView nation, ImageView badge, ImageView face, ImageView card, Player player) {
        boolean empty = player == null;
        name.setText(empty ? "" : player.name);
        rating.setText(empty ? "" : String.valueOf(player.rating));
        position.setText(empty ? "" : player.position);
        // With no player the background is card_empty; otherwise rare players get card_rare and
        // all others card_gold.
        card.setImageResource(empty ? R.drawable.card_empty : player.rare ? R.drawable.card_rare : R.drawable.card_gold);
        // These three drawables are the same for every player; only their visibility below depends
        // on the player.
        nation.setImageResource(R.drawable.nation);
        badge.setImageResource(R.drawable.badge);
        face.setImageResource(R.drawable.face);
        for (ImageView image : new ImageView[]{nation, badge, face}) {
            // INVISIBLE rather than GONE keeps the images' space, so an empty card keeps its
            // layout.
            image.setVisibility(empty ? View.INVISIBLE : View.VISIBLE);
        }
    }

    public void setBigCard(BigCard bigCard, Player player) {
        setSmallCard(bigCard.getName(), bigCard.getRating(), bigCard.getPosition(), bigCard.getNation(), bigCard.getBadge(), bigCard.getFace(), bigCard.getCard(), player);
        // The three arrays are parallel, so index i pairs a stat view with its value and label;
        // for example, pac 91 becomes "91 PAC".
        TextView[] stats = {bigCard.getPac(), bigCard.getDri(), bigCard.getSho(), bigCard.getDef(), bigCard.getPas(), bigCard.getPhy()};
        int[] values = {player.pac, player.dri, player.sho, player.def, player.pas, player.phy};
        String[] labels = {" PAC", " DRI", " SHO", " DEF", " PAS", " PHY"};
        for (int i = 0; i < stats.length; i++) {
            stats[i].setText(values[i] + labels[i]);
        }
    }
}
