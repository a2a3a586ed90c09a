/*
 * Draws one straight line for each linked slot pair of a squad, from the centre of one card view
 * to the centre of the other, coloured by link value. setSquad supplies the squad and the card
 * views, indexed by slot, and requests a redraw. onDraw asks the squad for its links on every
 * draw, so changed players show after the next invalidate.
 */
package com.solvoza.fut19draftpackopener.CustomViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.solvoza.fut19draftpackopener.Classes.Player;
import com.solvoza.fut19draftpackopener.Classes.Squad;

/**
 * Draws a squad's chemistry links between its slot cards: red, orange, green for link value 0, 1,
 * 2; grey where a slot is empty.
 */
public class LineView extends View {

    /**
     * Indexed by Squad.linkValue, which returns 0, 1 or 2; the middle entry is an opaque orange
     * ARGB value.
     */
    static final int[] LINK_COLOURS = {Color.RED, 0xFFFF9800, Color.GREEN};

    private final Paint paint = new Paint();
    private Squad squad;
    private View[] cards;

    public LineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(6f);
    }

    /**
     * cards must be indexed like the squad's slots, since links name slot numbers.
     */
    public void setSquad(Squad squad, View[] cards) {
        this.squad = squad;
        this.cards = cards;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn until setSquad has been called.
        if (squad == null) {
            return;
        }
        for (int[] link : squad.getLinks()) {
            Player a = squad.getPlayers()[link[0]], b = squad.getPlayers()[link[1]];
            paint.setColor(a == null || b == null ? Color.GRAY : LINK_COLOURS[Squad.linkValue(a, b)]);
            float[] from = centre(cards[link[0]]), to = centre(cards[link[1]]);
            canvas.drawLine(from[0], from[1], to[0], to[1], paint);
        }
    }

    /**
     * Converts a card's window position into this view's coordinates by subtracting this view's
     * own window position, then adds half the card's size; a view at (0,100) and an 80x120 card at
     * (40,300) give (80, 260).
     */
    private float[] centre(View card) {
        int[] mine = new int[2], its = new int[2];
        getLocationInWindow(mine);
        card.getLocationInWindow(its);
        return new float[]{its[0] - mine[0] + card.getWidth() / 2f, its[1] - mine[1] + card.getHeight() / 2f};
    }
}
