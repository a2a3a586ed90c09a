package com.solvoza.fut19draftpackopener.CustomViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The big card: the card art under rating, position, nation, badge, face, name and six stats.
 */
public class BigCard extends FrameLayout {

    private final ImageView card, badge, nation, face;
    private final TextView rating, position, name, pac, dri, sho, def, pas, phy;

    public BigCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        card = image(this, LayoutParams.MATCH_PARENT);
        card.setScaleType(ImageView.ScaleType.FIT_XY);
        LinearLayout column = row(this, LinearLayout.VERTICAL);
        rating = text(column, 30);
        position = text(column, 16);
        LinearLayout icons = row(column, LinearLayout.HORIZONTAL);
        nation = image(icons, dp(24));
        badge = image(icons, dp(24));
        face = image(column, dp(80));
        name = text(column, 20);
        LinearLayout stats = row(column, LinearLayout.HORIZONTAL), stats2 = row(column, LinearLayout.HORIZONTAL), stats3 = row(column, LinearLayout.HORIZONTAL);
        pac = text(stats, 14);
        dri = text(stats, 14);
        sho = text(stats2, 14);
        def = text(stats2, 14);
        pas = text(stats3, 14);
        phy = text(stats3, 14);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private LinearLayout row(ViewGroup parent, int orientation) {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(orientation);
        row.setGravity(Gravity.CENTER);
        parent.addView(row);
        return row;
    }

    private ImageView image(ViewGroup parent, int size) {
        ImageView image = new ImageView(getContext());
        parent.addView(image, new LinearLayout.LayoutParams(size, size));
        return image;
    }

    private TextView text(ViewGroup parent, int sp) {
        TextView text = new TextView(getContext());
        text.setTextSize(sp);
        text.setTextColor(0xFF000000);
        text.setPadding(dp(6), 0, dp(6), 0);
        parent.addView(text);
        return text;
    }

    /**
     * Hides every part of the card.
     */
    public void setAlpha0() {
        for (View part : new View[]{card, badge, nation, face, rating, position, name, pac, dri, sho, def, pas, phy}) {
            part.animate().cancel();
            part.setAlpha(0f);
        }
    }

    public ImageView getCard() { return card; }

    public TextView getRating() { return rating; }

    public TextView getPosition() { return position; }

    public TextView getName() { return name; }

    public TextView getPac() { return pac; }

    public TextView getDri() { return dri; }

    public TextView getSho() { return sho; }

    public TextView getDef() { return def; }

    public TextView getPas() { return pas; }

    public TextView getPhy() { return phy; }

    public ImageView getBadge() { return badge; }

    public ImageView getNation() { return nation; }

    public ImageView getFace() { return face; }
}
