/*
 * Deducts the pack price once when the pack screen first appears. When the cover image is tapped,
 * it generates a pack, loads the first player into the big card and hands the views to
 * OpeningAnimation. Values are read from MainActivity fields: newPackImage and pack_price when the
 * view is created, and specialCode at tap time. The paid flag stops an instance from charging
 * twice, and disabling the cover stops a second pack being opened from the same view.
 */
package com.solvoza.fut19draftpackopener.OpenPacks;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.percent.PercentRelativeLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.solvoza.fut19draftpackopener.Classes.CardDetails;
import com.solvoza.fut19draftpackopener.Classes.Player;
import com.solvoza.fut19draftpackopener.CustomViews.BigCard;
import com.solvoza.fut19draftpackopener.MainMenu.MainActivity;
import com.solvoza.fut19draftpackopener.R;

import java.util.ArrayList;

/**
 * Shown when a pack is opened. It calls rewardCoins with the negated pack price when the view is
 * first created, and reveals the pack when the cover image is tapped.
 */
public class PackOpen_LastFragment extends Fragment
{
    private Context ctx;

    PercentRelativeLayout left_walkout_layout, right_walkout_layout;
    RelativeLayout pack_layout;

    private ArrayList<Player> pack_ArrayList;
    private NewPack newpack;
    private ImageView deckblatt;
    private CardDetails cd;
    BigCard bigCard;
    private int walkouts[];
    /**
     * Set after the first charge so that a later onViewCreated on the same instance with no saved
     * state does not charge again.
     */
    private boolean paid;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.pack_rolemodel, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        ((MainActivity) getActivity()).setToolbar("packOpenLastFragment");

        ctx = getActivity();
        newpack = new NewPack(ctx);
        cd = new CardDetails(ctx);
        deckblatt = view.findViewById(R.id.deckblatt);

        bigCard = view.findViewById(R.id.bigcard_pack);
        // The big card stays invisible until a pack has been generated and its first player filled
        // in.
        bigCard.setAlpha0();

        deckblatt.setImageResource(((MainActivity) getActivity()).newPackImage);

        pack_layout = view.findViewById(R.id.pack_layout);
        pack_layout.setBackgroundResource(R.drawable.staddachnormal);
        // Charges only on a fresh creation: when the view is restored from saved state, such as
        // after rotation, the coins were already taken. With a pack price of 5000 this calls
        // rewardCoins(-5000).
        if (savedInstanceState == null && !paid) ((MainActivity) getActivity()).rewardCoins(((MainActivity) getActivity()).pack_price*-1);
        paid = true;

        left_walkout_layout = view.findViewById(R.id.walkout_left_layout);
        right_walkout_layout = view.findViewById(R.id.walkout_right_layout);

        // The walkout panels start hidden, like the big card.
        left_walkout_layout.setAlpha(0f);
        right_walkout_layout.setAlpha(0f);
        
        deckblatt.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The special code is pushed before newPack so the pack is generated with the code
                // current at tap time rather than at view creation.
                newpack.setSpecialCode(((MainActivity) getActivity()).specialCode);

                // Disabled before generating so that repeated taps cannot open and animate a
                // second pack from this view.
                deckblatt.setClickable(false);

                // The null check below covers a null result from newPack.
                pack_ArrayList = newpack.newPack(ctx);
                // Walkouts are read after newPack because they belong to the pack just generated.
                walkouts = newpack.getWalkouts();

                if (pack_ArrayList!=null && pack_ArrayList.size() > 0)
                {
                    // Fills the big card with the first player; its sub-views are then passed one
                    // by one to OpeningAnimation, which receives the whole pack and the walkouts.
                    cd.setBigCard(bigCard, pack_ArrayList.get(0));

                    new OpeningAnimation(pack_layout, ctx, bigCard, pack_ArrayList, walkouts, deckblatt, bigCard.getCard(), bigCard.getRating(), bigCard.getPosition(), bigCard.getName(), bigCard.getPac(), bigCard.getDri(), bigCard.getSho(), bigCard.getDef(), bigCard.getPas(), bigCard.getPhy(), bigCard.getBadge(), bigCard.getNation(), bigCard.getFace());
                }

                ((MainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                ((MainActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(false);
            }
        });
    }
}
